package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code (FenceTransport): the short
 * form of an id for a log text, logEvent(12, id) is id.take(12), as StringUtils.logEvent.
 */
public final class EventLogger {

    private EventLogger() {
    }

    /** The first n chars of s, all of s when shorter; a negative n throws IllegalArgumentException. */
    public static final String logEvent(int n, String s) {
        return StringsKt.take(s, n);
    }
}
