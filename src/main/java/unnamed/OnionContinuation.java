package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Brings the onion services up again after the Tor watchdog (ActionContinuation label 18, its only
 * user, kind 1) restarted Tor: TorTransport.start() already published the app's own onion service,
 * so this registers the channel onion services of the unlocked app (ChatManager in the ref) on the
 * new Tor instance.
 */
public final class OnionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef serviceRef;
    public final byte kind;

    public OnionContinuation(Ref.ObjectRef serviceRef, Continuation completion, byte kind) {
        super(2, completion);
        this.serviceRef = serviceRef;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OnionContinuation(serviceRef, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OnionContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatManager manager = (ChatManager) serviceRef.element;
        if (manager != null) {
            manager.canalStore.restoreServices();
        }
        return Unit.INSTANCE;
    }
}
