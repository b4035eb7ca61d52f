package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState2 extends ContinuationImpl {
    public Function1 callback;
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
        // Sets the high bit of label while keeping its low bits, so the saved step survives
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return GestureHelpers.awaitGesture(null, 0L, null, this);
    }
}
