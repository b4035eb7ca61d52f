package unnamed;

import kotlin.ranges.RangesKt;

/** Inlined Kotlin stdlib under its short name: o is coerceIn(value, min, max) (PageContent). */
public final class dd2 {
    private dd2() {
    }

    public static int o(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
