package unnamed;

/**
 * Adapter: Kotlin's {@code CharSequence.indexOf(char, startIndex = 0, ignoreCase = false)}
 * (kotlin.text.StringsKt.indexOf with its defaults mask) under the name StringSearch that
 * BleAdvertiser uses to read hex digits. Mask bit 2 takes the default startIndex (0), bit 4 the
 * default ignoreCase (false).
 */
public final class StringSearch {

    private StringSearch() {
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        return kotlin.text.StringsKt.indexOf(text, c, start, false);
    }
}
