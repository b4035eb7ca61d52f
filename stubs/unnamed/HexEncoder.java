package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/** Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.toHexString() (lower case; GroupCodec ids). */
public final class HexEncoder {

    private HexEncoder() {
    }

    public static final String encode(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
