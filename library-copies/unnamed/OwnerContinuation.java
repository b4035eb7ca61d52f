/*
 * Continuation that stores the resumed result and hands control back to its StateMachine owner,
 * which receives this object itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public PendingBuffer buffer;
    public Object result;
    public int state;
    public final StateMachine owner;

    public OwnerContinuation(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of state as a flag while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
