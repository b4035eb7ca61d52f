/*
 * Continuation for a SuspendFunction: resume stores the value in result, sets label's sign bit and
 * re-enters the owner's execute with this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public SuspendState spilledState;
    public SuspendFunction spilledFunction;
    public int label;
    public final SuspendFunction owner;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }

    public SuspendContinuation(SuspendFunction suspendFunction, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }
}
