package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A group chat message row callback over two of the screen's states (StoryItemContent, its only
 * user, kind 1): the value the row reports goes into the first state and the second (the row's
 * click target, shared with ToggleAction kind 12) is cleared, so only one of the two is open at a
 * time. The third state is the screen parameter the row remembers this callback by.
 */
public final class DualStateAction implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState key;
    public final byte kind;

    public DualStateAction(MutableState first, MutableState second, MutableState key, byte kind) {
        this.first = first;
        this.second = second;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 1) {
            throw new IllegalStateException("DualStateAction kind " + this.kind);
        }
        this.first.setValue(value);
        this.second.setValue(null);
        return Unit.INSTANCE;
    }
}
