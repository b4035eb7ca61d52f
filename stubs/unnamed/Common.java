package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.toHexString() in
 * the app's id form (ObjectEquality.toHex) and ByteArray.decodeToString() (UTF-8).
 */
public final class Common {

    private Common() {
    }

    public static final String toHex(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }

    public static final String decodeText(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
