package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Avatar click of a group row (ComposeContentLambda kind 18, kind 14 here): only built when the
 * group has a photo, it raises the row's flag that shows the photo full size.
 */
public final class GroupLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public GroupLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
