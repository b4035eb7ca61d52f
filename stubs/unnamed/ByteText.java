package unnamed;

import kotlin.text.StringsKt;

/** Helper under the name ChatEngine uses for kotlin.text's ByteArray.decodeToString (UTF-8). */
public final class ByteText {
    private ByteText() {
    }

    public static String decodeToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
