/*
 * Saves the state of a suspended Futures.fling call. invokeSuspend stores the resumed value, sets
 * the sign bit of label and re-enters fling with this continuation, whose fields carry the
 * animatable, decay and start coordinates between calls.
 */
package unnamed;

public final class FlingContinuation extends ContinuationImpl {
    public AnimatableValue animatable;
    public DecayAnimation decay;
    public float startX;
    public float startY;
    public Object result;
    public int label;

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Futures.fling(null, 0.0f, 0.0f, null, null, null, this);
    }
}
