package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A change of one chat's chats_estado row for ChatStateStore.setChatState: kind 11 replaces the
 * draft with value and keeps the other fields.
 */
public final class StateUpdate implements Function1 {
    public final Object value;
    public final byte kind;

    public StateUpdate(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        ChatState state = (ChatState) current;
        return new ChatState(state.muted, state.pinned, state.archived, (String) value, state.note);
    }
}
