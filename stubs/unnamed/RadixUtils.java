package unnamed;

import kotlin.text.CharsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the radix check that
 * String.toInt(radix) runs first (a radix outside 2..36 throws IllegalArgumentException).
 */
public final class RadixUtils {

    private RadixUtils() {
    }

    public static final int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
