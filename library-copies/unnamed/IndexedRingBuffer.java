/*
 * Tracks an index and an offset, each held in an ImageLoadCallback, and feeds every index change
 * to a NearestRangeState. kind is fixed at construction and picks that range's two parameters and
 * the wording of the log message.
 */
package unnamed;

public final class IndexedRingBuffer {
    public boolean initialized;
    public Object lastKey;
    public final byte kind;
    public final ImageLoadCallback index;
    public final ImageLoadCallback offset;
    public final NearestRangeState nearestRange;

    public IndexedRingBuffer(int index, int offset, byte kind) {
        this.kind = kind;
        // Kind 1 builds the range with 30 and 100; any other kind, 0 included, uses 90 and 200.
        // Both callbacks start from the given values.
        switch (kind) {
            case 1:
                this.index = new ImageLoadCallback(index);
                this.offset = new ImageLoadCallback(offset);
                this.nearestRange = new NearestRangeState(index, 30, 100);
                return;
            default:
                this.index = new ImageLoadCallback(index);
                this.offset = new ImageLoadCallback(offset);
                this.nearestRange = new NearestRangeState(index, 90, 200);
                return;
        }
    }

    public final void update(int index, int offset) {
        switch (this.kind) {
            case 0:
                // A negative index is only reported, and it is still stored below; the int is
                // compared as a float.
                if (!(index >= 0.0f)) {
                    Logger.report("Index should be non-negative");
                }
                this.index.set(index);
                this.nearestRange.update(index);
                this.offset.set(offset);
                return;
            default:
                if (!(index >= 0.0f)) {
                    Logger.report("Index should be non-negative (" + index + ")");
                }
                this.index.set(index);
                this.nearestRange.update(index);
                this.offset.set(offset);
                return;
        }
    }
}
