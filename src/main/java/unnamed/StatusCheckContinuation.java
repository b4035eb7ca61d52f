package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The IO step of ActionContinuation label 13 (the "doctor" service check that ChatBackgroundTask
 * kind 5 starts): asks the unlocked app whether its own onion service answers (Tor self-test).
 * Returns Boolean.
 */
public final class StatusCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatManager manager;
    public final byte kind;

    public StatusCheckContinuation(ChatManager manager, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StatusCheckContinuation(manager, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StatusCheckContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return manager.checkService();
    }
}
