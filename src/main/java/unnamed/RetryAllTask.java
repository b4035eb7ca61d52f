package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ActionTask opcode 16 launches on the IO dispatcher when the user asks to sync the
 * mailbox now: it uploads everything pending (MailboxSync.uploadAll) while {@link #syncing} shows
 * true, and clears it again however the upload ends; the outcome is kept in MailboxSync.lastUpload
 * for the panel to show.
 */
public final class RetryAllTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailboxSync sync;
    public final MutableState syncing;
    public final byte kind;

    public RetryAllTask(MailboxSync sync, MutableState syncing, Continuation continuation, byte kind) {
        super(2, continuation);
        this.sync = sync;
        this.syncing = syncing;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryAllTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RetryAllTask(sync, syncing, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        syncing.setValue(Boolean.TRUE);
        try {
            boolean uploaded = sync.uploadAll();
            // Without a nearby link to the mailbox, it is looked for nearby for two minutes; the
            // link, once made, uploads (ActiveCallback kind 0).
            if (!uploaded) {
                sync.scheduleUpload(System.currentTimeMillis() + 120_000L);
            }
            sync.lastUpload = uploaded;
        } finally {
            syncing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
