package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.toHexString() in
 * the app's id form (ObjectEquality.toHex) and its inverse String.hexToByteArray() (either case;
 * an odd length or a non-hex char throws IllegalArgumentException).
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static final String encode(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }

    public static final byte[] hexToBytes(String hex) {
        return HexExtensionsKt.hexToByteArray(hex, HexFormat.Companion.getDefault());
    }
}
