/*
 * Four default methods that ignore their arguments: the two long methods return 0L, and the two
 * Object methods return a new ea4 holding 0L.
 */
package unnamed;

public interface ol2 {
    default long s0(final int i, final long j) {
        return 0L;
    }

    default long N(final int i, final long j, final long j2) {
        return 0L;
    }

    default Object g0(final long j, final eo0 continuation) {
        return new ea4(0L);
    }

    default Object j0(final long j, final long j2, final eo0 continuation) {
        return new ea4(0L);
    }
}
