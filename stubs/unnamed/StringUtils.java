package unnamed;

import java.util.List;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.text string functions
 * (take, trim, isBlank, padStart, split, substringAfterLast ...) and string templates. Lengths
 * come first where the code passes them first: take(8, s) is s.take(8).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The first n chars of s, all of s when shorter; a negative n throws IllegalArgumentException. */
    public static final String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    // The short forms of ids in log texts: the first n chars.
    public static final String abbreviate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final String shortId(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final String prefix(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final String logEvent(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** The last n chars of s, all of s when shorter. */
    public static final String takeLast(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    public static final CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static final CharSequence normalize(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** The text without surrounding whitespace (the stored invitation text). */
    public static final CharSequence hexString(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** True when s is empty or only whitespace. */
    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** isNullOrBlank, under the short name one caller still uses. */
    public static final boolean X(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    /** s.padStart(length, '0'): "7" with 2 gives "07"; a longer s is kept as it is. */
    public static final String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** Exactly length chars: '0' added at the end of a shorter s, a longer s cut to its first length chars. */
    public static final String padEnd(int length, String s) {
        return StringsKt.take(StringsKt.padEnd(s, length, '0'), length);
    }

    /** The part after the last delimiter, or missing when there is none: "a/b.txt" and '.' give "txt". */
    public static final String afterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static final String i0(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    // Same as afterLast: the callers take a file's base name ('/') and its extension ('.').
    public static final String replaceAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static final String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static final boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static final boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static final boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static final int indexOf(CharSequence s, char c) {
        return StringsKt.indexOf(s, c, 0, false);
    }

    public static final int positionOf(CharSequence s, char c) {
        return StringsKt.indexOf(s, c, 0, false);
    }

    /** indexOf with Kotlin's default mask: bit 2 resets startIndex to 0, bit 4 ignoreCase to false. */
    public static final int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static final int lastIndexOf(CharSequence s, char c) {
        return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false);
    }

    public static final List<String> split(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static final List<String> split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** Lines split at \n, \r\n or \r. */
    public static final List<String> splitLines(CharSequence s) {
        return StringsKt.lines(s);
    }

    public static final String concat(String a, String b) {
        return a + b;
    }

    public static final String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value (the value comes first at the call sites). */
    public static final String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** Lower-case hex, two digits per byte. */
    public static final String bytesToHex(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
