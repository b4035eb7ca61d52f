package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: UTF-8 conversions
 * (encodeToByteArray, decodeToString) and startsWith (PreKeyStore, ChatActionTask, ChannelTask).
 */
public final class TextBytes {

    private TextBytes() {
    }

    public static final byte[] encode(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    public static final byte[] toBytes(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    public static final String decodeUtf8(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
