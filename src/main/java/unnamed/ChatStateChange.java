package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A change of one flag of a chat's chats_estado row for ChatStateStore.setChatState (built by
 * SettingsUpdateTask): kind 0 sets muted, kind 1 pinned, kind 2 archived to value; the other
 * fields are kept.
 */
public final class ChatStateChange implements Function1 {
    public final byte kind;
    public final boolean value;

    public ChatStateChange(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object current) {
        ChatState state = (ChatState) current;
        switch (this.kind) {
            case 0:
                return new ChatState(this.value, state.pinned, state.archived, state.draft, state.note);
            case 1:
                return new ChatState(state.muted, this.value, state.archived, state.draft, state.note);
            default:
                return new ChatState(state.muted, state.pinned, this.value, state.draft, state.note);
        }
    }
}
