/*
 * Continuation frame for ResumableOperation.execute: the fields hold values kept across
 * suspension, and t stores the resumed value, sets the top bit of labelBits and re-enters execute
 * with this frame.
 */
package unnamed;

public final class ResumableCall2 extends fo0 {
    public String key;
    public Counter request;
    public ActionHandler callback;
    public Layout2 cache;
    public AutoCloseable closeable;
    public CallHandle next;
    public long timestamp;
    public Object lastValue;
    public int labelBits;
    public final ResumableOperation owner;

    public ResumableCall2(ResumableOperation owner, fo0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        lastValue = obj;
        labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
