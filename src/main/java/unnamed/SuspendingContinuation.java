package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Function0 scope;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Setting the top bit marks this call as a resumption carrying result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AsyncOps.await(null, null, this);
    }
}
