package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The follow-up that ChatStartupContinuation state 7 (its only user) launches once Tor is online:
 * with the unlocked app in the box, the envelopes the service kept in "buzon" while the app was
 * locked (MailboxBridgeUtil.deliverMailbox) reach the engine, which then retries everything still
 * pending, as PrivChatService.reintentarTodo does once Tor is ready.
 */
public final class TorOnlineContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueBox box;
    public final byte kind;

    public TorOnlineContinuation(ValueBox box, Continuation completion, byte kind) {
        super(2, completion);
        this.box = box;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TorOnlineContinuation(box, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TorOnlineContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatManager manager = (ChatManager) box.value;
        if (manager != null) {
            // First what the service's mailbox mode kept while the app was locked, oldest first.
            MailboxBridgeUtil.deliverMailbox(manager.context, envelope -> manager.app.receiveEnvelope(envelope, false));
            manager.app.retryAll("tor listo");
        }
        return Unit.INSTANCE;
    }
}
