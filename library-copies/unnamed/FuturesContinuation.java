/*
 * Holds the saved state of a suspended FutureOps.await call and re-enters that call when the call
 * resumes.
 */
package unnamed;

// Continuation state of the suspending FutureOps.await call.
public final class FuturesContinuation extends ContinuationImpl {
    public float scale;
    public SourceValue source;
    public TargetValue target;
    public Object input;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of state, then re-enters await with this object and null or zero
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return FutureOps.await(null, 0.0f, null, null, null, this);
    }

    public FuturesContinuation(Continuation continuation) {
        super(continuation);
    }
}
