/*
 * Continuation that, on resume, stores the value in result, ORs Integer.MIN_VALUE into label and
 * re-enters AsyncOps.await with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Task scope;

    public SuspendingContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        this.label |= Integer.MIN_VALUE;
        return AsyncOps.await(null, null, this);
    }
}
