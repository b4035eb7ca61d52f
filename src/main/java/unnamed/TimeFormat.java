package unnamed;

/**
 * The time label of a message (ChatEngine.buildMessageItems, loadConversations): the time of day for
 * today, day and time otherwise (TimeFormats.formatTimestamp). The time is in seconds.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(double seconds) {
        return TimeFormats.formatTimestamp(seconds);
    }
}
