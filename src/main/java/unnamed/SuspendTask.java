package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background part of the mailbox sharing switch (SwitchLambda tag 13, the per-contact switch
 * of ComposableLambda kind 13): stores whether the mailbox is shared with the contact
 * (MailboxSync.setShared) after the switch's state has already been set on the UI thread.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailboxSync sync;
    public final Contact contact;
    public final boolean shared;

    public SuspendTask(MailboxSync sync, Contact contact, boolean shared, Continuation continuation) {
        super(2, continuation);
        this.sync = sync;
        this.contact = contact;
        this.shared = shared;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendTask(this.sync, this.contact, this.shared, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.sync.setShared(this.contact.id, this.shared);
        return Unit.INSTANCE;
    }
}
