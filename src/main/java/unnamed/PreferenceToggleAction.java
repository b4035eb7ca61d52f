/*
 * A no-argument callback that saves a boolean setting under one of four keys chosen by kind, then
 * runs that setting's follow-up work on the engine. Kind 0 and the default branch reload
 * conversations after saving. Kind 1 reloads too, and when turned off it first refreshes peers.
 * Kind 2 does not reload; when turned off it submits an engine action instead.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceToggleAction implements Function0 {

    public final byte kind;

    public final ChatEngine viewModel;

    public final boolean enabled;

    public PreferenceToggleAction(ChatEngine viewModel, boolean enabled, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // str starts as "0" and each branch replaces it with "1" only when enabled, so the stored
        // value is always one of those two strings.
        String str = "0";
        boolean z = this.enabled;
        ChatEngine chatEngine = this.viewModel;
        switch (kind) {
            case 0: {
                ChatDatabase chatDatabase = chatEngine.store;
                if (z) {
                    str = "1";
                }
                chatDatabase.saveSetting("reels.fila", str);
                chatEngine.loadConversations();
                return unit;
            }
            case 1: {
                ChatDatabase chatDatabase2 = chatEngine.store;
                if (z) {
                    str = "1";
                }
                chatDatabase2.saveSetting("perfil.solo_verificados", str);
                if (!z) {
                    // When kind 1 is turned off, each entry returned for the filter "caducado = 0"
                    // has its peer refreshed before conversations reload. An empty result goes
                    // straight to the reload.
                    for (StoredContact contact : (List<StoredContact>) chatDatabase2.listTransfers("caducado = 0")) {
                        chatEngine.refreshPeer(contact.peerId);
                    }
                }
                chatEngine.loadConversations();
                return unit;
            }
            case 2: {
                ChatDatabase chatDatabase3 = chatEngine.store;
                if (z) {
                    str = "1";
                }
                chatDatabase3.saveSetting("reels.solo_wifi", str);
                if (!z) {
                    chatEngine.dispatcher.submit(new EngineAction(chatEngine, (byte) 13));
                }
                return unit;
            }
            default: {
                ChatDatabase chatDatabase4 = chatEngine.store;
                if (z) {
                    str = "1";
                }
                chatDatabase4.saveSetting("reels.solo_verificados", str);
                chatEngine.loadConversations();
                return unit;
            }
        }
    }
}
