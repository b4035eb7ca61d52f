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
}
