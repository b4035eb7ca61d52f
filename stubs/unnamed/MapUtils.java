package unnamed;

import kotlin.collections.MapsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections map
 * functions (FenceTransport.publishState).
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** The HashMap capacity that holds expectedSize entries without resizing (stdlib mapCapacity). */
    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The name PaintWrapper.extract uses for mapCapacity. */
    public static final int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** map[key] for a key that must be present (stdlib Map.getValue; throws NoSuchElementException otherwise). */
    public static final Object getValue(Object key, java.util.Map map) {
        return MapsKt.getValue(map, key);
    }
}
