package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * From the group chat's message options sheet (ChatComponents.showGroupChat, kind 1): shows the
 * message's second options dialog by putting the message in its state.
 */
@SuppressWarnings("rawtypes")
public final class MessageConfirmLambda implements Function0 {
    public final MessageUi message;
    public final MutableState confirmState;
    public final byte kind;

    public MessageConfirmLambda(MessageUi message, MutableState confirmState, byte kind) {
        this.message = message;
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        confirmState.setValue(message);
        return Unit.INSTANCE;
    }
}
