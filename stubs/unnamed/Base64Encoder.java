package unnamed;

import kotlin.text.CharsKt;

/**
 * Inlined Kotlin stdlib: the radix check of String.toInt(radix) (AppUtilsKt.hexToBytes).
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
