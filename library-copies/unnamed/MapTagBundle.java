/*
 * TagBundle backed by an ArrayMap; empty() wraps a new, empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class MapTagBundle extends TagBundle {
    public static final MapTagBundle empty() {
        return new MapTagBundle(new ArrayMap());
    }

    public MapTagBundle(ArrayMap map) {
        super(map);
    }
}
