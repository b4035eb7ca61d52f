package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code and library checks: the
 * throwing ends of require, check, an exhaustive when and next() past the end. Despite the name
 * nothing is logged: every member throws, and the callers' "return null" after a call is never
 * reached.
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    /**
     * require(...) failing: "Failed requirement.", key and vote bounds, HKDF length, channel
     * capacity, index ranges.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failing on a package's limits. */
    public static final void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failing on a document's size. */
    public static final void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) failing (WorkManager Data: magic number, version). */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** WorkManager Data: "Unsupported value type " + type name. */
    public static final void throwUnsupported(String typeName, String prefix) {
        throw new IllegalArgumentException(prefix + typeName);
    }

    /** next() with no element left. */
    public static final void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** The else branch of an exhaustive when. */
    public static final void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** The else branch of an exhaustive when. */
    public static final void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    /** The else branch of an exhaustive when. */
    public static final void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** The else branch of an exhaustive when (ItemRowContent). */
    public static final void t() {
        throw new NoWhenBranchMatchedException();
    }
}
