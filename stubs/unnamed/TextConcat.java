package unnamed;

/** Adapter: a Kotlin string template of a text and a value under the name TextConcat.concat that ActionTask uses. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
