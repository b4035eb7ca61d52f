/*
 * Continuation frame for SuspendingLayout.run: it keeps two temporary values, the resumed result
 * and the label, and on resumption feeds itself back into run.
 */
package unnamed;

public final class LayoutSuspendContinuation extends ContinuationImpl {
    public ValueBox tmpStateA;
    public ValueBox tmpStateB;
    public Object result;
    public int label;
    public final SuspendingLayout owner;

    public LayoutSuspendContinuation(SuspendingLayout owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
