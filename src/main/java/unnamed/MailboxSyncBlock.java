package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine MultiTask kind 2 launches on the default dispatcher: one periodic mailbox sync
 * (MailboxSync.periodicSync, which itself skips when the last sync is too recent).
 */
public final class MailboxSyncBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailboxSync sync;
    public final byte kind;

    public MailboxSyncBlock(MailboxSync sync, Continuation continuation, byte kind) {
        super(2, continuation);
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MailboxSyncBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MailboxSyncBlock(sync, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        sync.periodicSync();
        return Unit.INSTANCE;
    }
}
