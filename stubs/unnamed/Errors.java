package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing ends of
 * require / requireNotNull, check, error, an exhaustive when and reduce on an empty collection.
 * Every member throws; the callers' "return null" after a call is never reached.
 */
public final class Errors {

    private Errors() {
    }

    /**
     * require(...) / requireNotNull(...) failing: a short passphrase, an unknown group, a bad key
     * or header length, a missing surface or size ("Required value was null.").
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failing on a frame's payload limit. */
    public static final void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static final void error(String message) {
        throw new IllegalStateException(message);
    }

    /** reduce {} on an empty collection. */
    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** The else branch of an exhaustive when. */
    public static final void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
