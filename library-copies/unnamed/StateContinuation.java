/*
 * Holds the state of one suspended call of owner.run: the public fields keep its values across a
 * suspension. Resuming stores the incoming result, sets the sign bit of labelBits and calls
 * owner.run again with null, zero and false arguments and this object as the continuation.
 */
package unnamed;

import java.util.List;

public final class StateContinuation extends ContinuationImpl {
    public StepOwner request;
    public ResultListener listener;
    public List items;
    public AutoCloseable closeable;
    public int attempt;
    public int retryCount;
    public boolean finished;
    public int step;
    public long startTime;
    public final StepOwner owner;
    public Object result;
    public int labelBits;

    public StateContinuation(StepOwner stepOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stepOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.run(null, 0, 0L, null, false, this);
    }
}
