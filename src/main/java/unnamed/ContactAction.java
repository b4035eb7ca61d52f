package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The background part of SwitchLambda tag 12 (a contact's name typed in): the engine renames the
 * contact (ChatEngine.renameContact, a blank name falling back to "Peer " and the id's start),
 * then the state shows the name. That tag is its only user.
 */
public final class ContactAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatEngine engine;
    public final String contactId;
    public final String name;
    public final MutableState state;
    public final byte kind;

    public ContactAction(ChatEngine engine, String contactId, String name, MutableState state, Continuation continuation, byte kind) {
        super(2, continuation);
        this.engine = engine;
        this.contactId = contactId;
        this.name = name;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactAction(this.engine, this.contactId, this.name, this.state, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.engine.renameContact(this.contactId, this.name);
        this.state.setValue(this.name);
        return Unit.INSTANCE;
    }
}
