/*
 * Suspension frame for SuspendingToggle.execute: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters execute with this frame.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingToggle owner;

    public CallbackContinuation(SuspendingToggle suspendingToggle, Continuation continuation) {
        super(continuation);
        this.owner = suspendingToggle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
