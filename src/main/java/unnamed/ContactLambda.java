package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Avatar click of a contact row (ComposeContentLambda kind 8, kind 23 here): only built when the
 * contact has avatar bytes, it raises the row's flag that shows the avatar full size.
 */
public final class ContactLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ContactLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
