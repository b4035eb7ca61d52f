package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.text functions
 * (trim, isBlank, take) and String.toByteArray(Charsets.ISO_8859_1).
 * (TextUtil.areEqual at the call sites is Intrinsics.areEqual.)
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** s.trim(): leading and trailing whitespace removed. */
    public static final CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** s.isBlank(): empty or only whitespace. */
    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** s.take(n): the first n characters (all of s when shorter), for short id prefixes in logs. */
    public static final String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /**
     * code.toByteArray(Charsets.ISO_8859_1): a channel invite pasted in its text form, whose
     * characters are the invite's bytes one for one (raw "PCC" magic first, while the Base64 form
     * starts "UEND"); the bytes are then read with the invite layout (ChatActionTask).
     */
    public static final byte[] decodeInviteCode(String code) {
        return code.getBytes(StandardCharsets.ISO_8859_1);
    }
}
