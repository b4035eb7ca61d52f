package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: Int.coerceIn(min, max)
 * (GeometryUtilsKt.perspectiveCorrect clamps sample positions and colour channels with it).
 */
public final class IntClamping {

    private IntClamping() {
    }

    /** The value held within min..max; throws IllegalArgumentException when min > max. */
    public static final int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
