package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin string templates: "$prefix$value$suffix"
 * (TaggedWrapper.writeUtf's length message).
 */
public final class MessageText {

    private MessageText() {
    }

    public static final String build(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
