package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object savedResult;
    public Object lastResult;
    public int state;
    public final Mailbox owner;

    public SuspendStateMachine(Mailbox mailbox, Continuation continuation) {
        super(continuation);
        this.owner = mailbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of state before re-entering owner.resume with this object, which
        // carries lastResult.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
