/*
 * Continuation for GestureHelpers.awaitGesture. invokeSuspend saves the resumed value and sets
 * label's sign bit, then calls awaitGesture again with null, 0L, null and itself.
 */
package unnamed;

public final class SuspendResumeState2 extends ContinuationImpl {
    public Function callback;
    public SuspendScope firstScope;
    public EventInput input;
    public SuspendScope secondScope;
    public EventResult output;
    public Object result;
    public int label;

    public SuspendResumeState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GestureHelpers.awaitGesture(null, 0L, null, this);
    }
}
