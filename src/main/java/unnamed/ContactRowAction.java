package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click actions of a contact row (ComposeScreenLambda kind 4, its only user). Kind 21, built
 * with the screen's handler: a tap on the row hands the contact to it. Kinds 0 and 1, built with
 * one of the screen's two dialog states: the row's two buttons put the contact in that state, so
 * the screen shows its dialog for this contact.
 */
public final class ContactRowAction implements Function0 {
    public final byte kind;
    public final Contact contact;
    public final Function1 handler;
    public final MutableState state;

    public ContactRowAction(Function1 handler, Contact contact, byte kind) {
        this.kind = kind;
        this.contact = contact;
        this.handler = handler;
        this.state = null;
    }

    public ContactRowAction(Contact contact, MutableState state, byte kind) {
        this.kind = kind;
        this.contact = contact;
        this.handler = null;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (this.handler != null) {
            this.handler.invoke(this.contact);
        } else {
            this.state.setValue(this.contact);
        }
        return Unit.INSTANCE;
    }
}
