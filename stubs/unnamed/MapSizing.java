package unnamed;

import kotlin.collections.MapsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the initial capacity that
 * associate/associateBy give a LinkedHashMap for an expected number of entries (mapCapacity).
 */
public final class MapSizing {

    private MapSizing() {
    }

    public static final int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static final int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
