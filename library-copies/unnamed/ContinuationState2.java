/*
 * Holds suspension state for TimedOperation.execute and routes each resumption back into it.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
    public short flags;
    public EventQueue lock;
    public Object result;
    public int label;
    public final TimedOperation owner;

    public ContinuationState2(TimedOperation operation, ContinuationImpl completion) {
        super(completion);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return resume(result);
    }

    public final Object resume(Object result) {
        this.result = result;
        // The sign bit is set on label, so 2 becomes 0x80000002, before execute is re-entered with
        // 0L and this same state object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, this);
    }
}
