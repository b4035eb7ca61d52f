/*
 * A continuation frame for Suspender.process: resuming it stores the resumed value in result, sets
 * the top bit of state and calls process again with this same frame, which carries label and state
 * between calls.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Suspender owner;
    public int state;

    public ContinuationState3(Suspender suspender, ContinuationImpl continuation) {
        super(continuation);
        owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before process runs so that process finds the value this frame was resumed with.
        this.result = result;
        // marks the continuation as resumed before re-entering the owner
        state |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
