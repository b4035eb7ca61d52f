package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks of one group chat message row (StoryItemContent, its only user).
 * Kind 1 selects the message (its id added to the selected-ids set), kind 2 unselects it (removed);
 * the set is replaced, not changed in place, so the state reports the change. Kind 3 puts the message
 * into the state (the screen's flag/confirm dialog reads it).
 */
public final class MessageTask implements Function0 {
    public final MessageUi message;
    public final MutableState state;
    public final byte kind;

    public MessageTask(MessageUi message, MutableState state, byte kind) {
        this.message = message;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                Set ids = new LinkedHashSet((Set) this.state.getValue());
                ids.add(this.message.messageId);
                this.state.setValue(ids);
                return Unit.INSTANCE;
            }
            case 2: {
                Set ids = new LinkedHashSet((Set) this.state.getValue());
                ids.remove(this.message.messageId);
                this.state.setValue(ids);
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MessageTask kind " + this.kind);
        }
    }
}
