package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing ends of require,
 * check and error, of exhaustive when and of first/max on an empty collection. Every member throws.
 */
public final class AssertionHelper {

    private AssertionHelper() {
    }

    /** A state that cannot occur (a missing delegate, an unhandled kind). */
    public static final void fail() {
        throw new IllegalStateException();
    }

    /** require(...) failing: input lengths, names, PINs and the like. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error("$prefix$value"). */
    public static final void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static final void A(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failing on an encoder's size limit. */
    public static final void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failState() {
        throw new IllegalStateException();
    }

    public static final void unreachable() {
        throw new IllegalStateException("Unreachable code reached");
    }

    public static final void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static final void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static final void failNoElement() {
        throw new NoSuchElementException();
    }

    public static final void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** maxOf / first on an empty collection. */
    public static final void failEmpty() {
        throw new NoSuchElementException();
    }
}
