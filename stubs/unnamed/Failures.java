package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code and library checks: the
 * throwing ends of require / requireNotNull, check, an exhaustive when and first {} on no match,
 * and the AutoCloseable.close() backport's rejection of a type it cannot close. Every member
 * throws; the callers' "return null" after a call is never reached.
 */
public final class Failures {

    private Failures() {
    }

    /** require(...) failing (a null saved state, a missing database name). */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** first { ... } finding no element (LayoutMeasurePolicy). */
    public static final void fail() {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** requireNotNull / require(...) failing: "Required value was null." and camera checks. */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Room: "A required auto migration spec (" + name + ") is missing in the database configuration." */
    public static final void missingSpec(String prefix, String name, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The else branch of an exhaustive when. */
    public static final void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** close() on an object that is neither AutoCloseable, ExecutorService nor TypedArray. */
    public static final void unsupported() {
        throw new IllegalArgumentException();
    }
}
