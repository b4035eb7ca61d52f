package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: Map.getValue (the value for
 * the key, NoSuchElementException when the key is missing). TaskFunction kind 6 reads the archive's
 * on-disk files with it.
 */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object fileFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
