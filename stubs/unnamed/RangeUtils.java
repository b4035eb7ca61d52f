package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Adapter: kotlin.ranges coerceIn under the name RangeUtils that AgendaScreens (buildRecurrence)
 * and MemberStatusScreen use: clamp(value, min, max).
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The value held within min..max (coerceIn); throws when min > max. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
