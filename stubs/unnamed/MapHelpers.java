package unnamed;

import kotlin.collections.MapsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the LinkedHashMap capacity
 * for an expected number of entries (mapCapacity).
 */
public final class MapHelpers {

    private MapHelpers() {
    }

    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
