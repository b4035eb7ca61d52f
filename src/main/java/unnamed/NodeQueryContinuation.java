package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The IO step of ActionContinuation label 17 (started by ChatBackgroundTask kind 10): reads this
 * node's onion address from the unlocked app's Tor transport. Returns it, or null while no onion
 * service is published (label 17 then sets its "unavailable" flag). The state is the one the
 * caller passed along with the manager (label 17's second); this step only keeps it.
 */
public final class NodeQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatManager manager;
    public final MutableState state;
    public final byte kind;

    public NodeQueryContinuation(ChatManager manager, MutableState state, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NodeQueryContinuation(manager, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NodeQueryContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String address = manager.torTransport.myAddress();
        return address != null && !address.trim().isEmpty() ? address : null;
    }
}
