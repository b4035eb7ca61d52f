package unnamed;

import java.util.Arrays;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: string templates built with a
 * StringBuilder, and the data-class hashCode step for an array field. Argument order is the call
 * sites': a value passed before its text is appended after that text, so concat(3, "q-") is "q-3".
 */
public final class Strings {

    private Strings() {
    }

    public static final String concat(String a, String b) {
        return a + b;
    }

    public static final String concat(int value, String prefix) {
        return prefix + value;
    }

    public static final String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** text1 + first + text2 + second: "desborde: se escriben " 5 " bytes y caben " 3. */
    public static final String concat(int first, int second, String text1, String text2) {
        return text1 + first + text2 + second;
    }

    public static final String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static final String concatPair(int first, int second, String text1, String text2) {
        return text1 + first + text2 + second;
    }

    public static final String joinInts(int first, int second, String text1, String text2) {
        return text1 + first + text2 + second;
    }

    public static final String joinInt(String a, int b, String c) {
        return a + b + c;
    }

    public static final String wrapInt(String a, int b, String c) {
        return a + b + c;
    }

    public static final String build(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String buildQuery(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String format(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String formatMessage(String a, Object b, String c) {
        return a + b + c;
    }

    public static final String join(String a, Object b, String c) {
        return a + b + c;
    }

    /** A builder holding a + b + c, for the caller to go on appending. */
    public static final StringBuilder builderOf(String a, Object b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static final String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static final String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static final String withNumber(int value, String prefix) {
        return prefix + value;
    }

    public static final String suffixInt(int value, String prefix) {
        return prefix + value;
    }

    public static final String formatIndex(int value, String prefix) {
        return prefix + value;
    }

    /** Appends value and the closing char, and returns the builder's text. */
    public static final String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static final String appendClosing(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    public static final String l(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** One data-class hashCode step for an array field: (hash + contentHashCode) * multiplier. */
    public static final int combine(int hash, int multiplier, byte[] field) {
        return (hash + Arrays.hashCode(field)) * multiplier;
    }

    public static final int mixBytes(int hash, int multiplier, byte[] field) {
        return combine(hash, multiplier, field);
    }

    public static final int hashBytes(int hash, int multiplier, byte[] field) {
        return combine(hash, multiplier, field);
    }
}
