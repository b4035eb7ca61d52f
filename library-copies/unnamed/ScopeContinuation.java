/*
 * Suspension frame for ScopedLoader.load: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and re-enters load with this frame.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int label;
    public final ScopedLoader owner;

    public ScopeContinuation(ScopedLoader scopedLoader, Continuation continuation) {
        super(continuation);
        this.owner = scopedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
