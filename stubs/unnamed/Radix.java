package unnamed;

import kotlin.text.CharsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the radix check that
 * String.toInt(radix) runs first (a radix outside 2..36 throws IllegalArgumentException).
 */
public final class Radix {

    private Radix() {
    }

    public static final int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
