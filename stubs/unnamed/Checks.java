package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing ends of require,
 * check, error and checkNotNull, index checks, and coerceIn / until. Every void member throws.
 * (Checks.areEqual at the call sites is Intrinsics.areEqual.)
 */
public final class Checks {

    private Checks() {
    }

    /** require(...) failing: key and length checks, whose callers catch IllegalArgumentException. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error("$prefix$value"). */
    public static final void throwIllegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** error(prefix + value + suffix). */
    public static final void failWith(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** check(ok) { message }. */
    public static final void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    /** check(...) failing on an internal count. */
    public static final void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * error(message) where a required value is missing; the caller dereferences the result, so
     * this cannot just log and return.
     */
    public static final void log(String message) {
        throw new IllegalStateException(message);
    }

    public static final void nullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static final void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** The stdlib's range-end check: "toIndex (5) is greater than size (3)." */
    public static final void indexOutOfRange(String first, int index, String second, int size) {
        throw new IndexOutOfBoundsException(first + index + second + size + ").");
    }

    public static final void failRange(String first, int index, String second, int size) {
        indexOutOfRange(first, index, second, size);
    }

    /** value.coerceIn(min, max); throws IllegalArgumentException when max < min. */
    public static final float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to: from..to-1, empty when to <= from. */
    public static final IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
