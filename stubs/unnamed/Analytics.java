package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib string functions (kotlin.text) and
 * WorkManager's {@code Logger.get()} (R8 outlines).
 */
public final class Analytics {
    private Analytics() {
    }

    /** {@code androidx.work.Logger.get()}; the log call that followed was stripped from the build. */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    /** {@code s.isBlank()}. */
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** {@code s.isBlank()} under its short name. */
    public static boolean X(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** {@code s.trim()}. */
    public static CharSequence trimmed(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** {@code s.take(n)}: the first n characters (fewer when s is shorter). */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /**
     * {@code s.take(n)} under the name SwitchLambda uses (tag 5 cuts the node's short name to 4
     * characters before sending and storing it).
     */
    public static String formatId(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** {@code s.padStart(length, '0')}: digits left-padded with zeros. */
    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** {@code s.substringAfterLast(delimiter, missing)}. */
    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }
}
