/*
 * Enumerates a MapCollection's maps and hands out each as a new HashMap, so callers get a shallow
 * copy instead of the stored map.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapCopyEnumeration implements Enumeration {

    public final Enumeration enumeration;

    public MapCopyEnumeration(MapCollection source) {
        enumeration = Collections.enumeration(source.maps);
    }

    @Override
    public final boolean hasMoreElements() {
        return enumeration.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        return new HashMap((Map) enumeration.nextElement());
    }
}
