/*
 * No-argument callback that writes to a Compose state according to mode. Modes 0 and 2 replace the
 * state with a set holding only the message's id. Mode 1 toggles that id in the current set. Any
 * other mode stores the message object itself.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SelectionStateUpdater implements Function0 {
    public final MutableState state;
    public final MessageUi filter;
    public final byte mode;
    public SelectionStateUpdater(MessageUi filter, MutableState state, byte mode) {
        this.mode = mode;
        this.filter = filter;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MessageUi filter = this.filter;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                Set set = TypeIndex.singletonSet(filter.messageId);
                List emojis = ChatComposablesKt.REACTION_EMOJIS;
                state.setValue(set);
                return unit;
            case 1:
                List emojis2 = ChatComponents.reactionEmojis;
                Set value = (Set) state.getValue();
                String messageId = filter.messageId;
                // If the id is present it is removed, otherwise it is added; e.g. {a} with id b
                // becomes {a, b}, and a second call gives {a} again.
                state.setValue(value.contains(messageId) ? TypeIndex.removeItem((Set) state.getValue(), messageId) : TypeIndex.addItem((Set) state.getValue(), messageId));
                return unit;
            case 2:
                Set set2 = TypeIndex.singletonSet(filter.messageId);
                List emojis3 = ChatComponents.reactionEmojis;
                state.setValue(set2);
                return unit;
            default:
                List emojis4 = ChatComponents.reactionEmojis;
                // Unlike the other modes, the whole MessageUi goes into the state rather than a
                // set of ids.
                state.setValue(filter);
                return unit;
        }
    }
}
