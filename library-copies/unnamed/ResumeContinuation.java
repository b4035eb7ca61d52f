/*
 * Continuation frame for a suspended StateFlowOwner.collect call. On resume it stores the result,
 * marks flags, and calls collect again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
    public ValueCollector collector;
    public Object result;
    public final StateFlowOwner owner;
    public String key;
    public int flags;

    public ResumeContinuation(StateFlowOwner owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, 0x80000000, leaving the other flag bits as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
