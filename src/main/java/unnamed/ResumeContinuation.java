package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public Object result;
    public final StateFlowOwner owner;
    public String key;
    public int flags;

    public ResumeContinuation(StateFlowOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of `flags`, then re-enters `collect` with
        // this same frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
