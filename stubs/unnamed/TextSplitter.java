package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Helper under the name CloseUtil uses for inlined kotlin.text code: split(delimiters) and
 * indexOf(char) with their default arguments filled in.
 */
public final class TextSplitter {
    private TextSplitter() {
    }

    /** split(text, *delimiters) with ignoreCase false and no limit. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf$default(text, c, startIndex, ignoreCase, mask): mask bit 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
