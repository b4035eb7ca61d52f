package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Suspension frame for ResumableOperation.execute. Its fields keep locals alive between
 * resumptions.
 */
public final class ResumableCall2 extends ContinuationImpl {
    public String key;
    public Counter request;
    public Function1 callback;
    public Layout2 cache;
    public AutoCloseable closeable;
    public CallHandle next;
    public long timestamp;
    public Object lastValue;
    public int labelBits;
    public final ResumableOperation owner;

    public ResumableCall2(ResumableOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastValue = obj;
        // Stores the result and sets the top bit of labelBits, then re-enters execute with this
        // frame as the only argument.
        labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
