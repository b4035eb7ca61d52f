/*
 * Scans spans in order and records the first one that contains a fixed offset.
 */
package unnamed;

public final class OffsetMatcher implements e11 {
    public final int offset;
    public int matchStart = -1;
    public int matchEnd = -1;

    public OffsetMatcher(int offset) {
        this.offset = offset;
    }

    @Override
    public final Object a() {
        return this;
    }

    @Override
    public final boolean i(CharSequence charSequence, int start, int end, k64 metadata) {
        // With offset 5, span 3..6 is recorded and stops the scan, span 0..5 returns true to
        // continue, and span 6..8 stops with nothing recorded.
        if (start <= this.offset && this.offset < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= this.offset;
    }
}
