/*
 * No-argument task that writes one chat state change for the stored chat id through the manager's
 * ChatStateStore. The kind byte picks the change type, and the stored flag is its value: kind 0
 * sends type 2, kind 1 sends type 0, and any other kind sends type 1. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsUpdateTask implements Function0 {
    public final byte kind;
    public final ChatManager chatManager;
    public final String chatId;
    public final boolean flag;

    public SettingsUpdateTask(ChatManager chatManager, String str, boolean z, byte b) {
        this.kind = b;
        this.chatManager = chatManager;
        this.chatId = str;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        boolean z = this.flag;
        String str = this.chatId;
        ChatManager chatManager = this.chatManager;
        switch (b) {
            case 0:
                ChatStateStore chatStateStore = chatManager.chatStateStore;
                // Throws a NullPointerException before any change is built if the manager has no
                // store.
                chatStateStore.getClass();
                chatStateStore.setChatState(new ChatStateChange((byte) 2, z), str);
                return unit;
            case 1:
                ChatStateStore chatStateStore2 = chatManager.chatStateStore;
                chatStateStore2.getClass();
                chatStateStore2.setChatState(new ChatStateChange((byte) 0, z), str);
                return unit;
            default:
                ChatStateStore chatStateStore3 = chatManager.chatStateStore;
                chatStateStore3.getClass();
                chatStateStore3.setChatState(new ChatStateChange((byte) 1, z), str);
                return unit;
        }
    }
}
