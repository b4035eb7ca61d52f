package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Store de chats; publica su estado como flujo de solo lectura. */
public final class ChatStateStore {

    public final byte kind;

    public final ChatStore database;

    /** Estado reactivo del store. */
    public final MutableStateFlow mutableState;

    /** Vista de solo lectura del estado. */
    public final StateFlow state;

    public ChatStateStore(ChatStore database, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.database = database;
                this.mutableState = InviteIdCodec.mutableStateOf(new ChatTabsState(EmptyList.INSTANCE, "todo"));
                this.state = FlowKt.asStateFlow(this.mutableState);
                return;
            default:
                this.database = database;
                this.mutableState = InviteIdCodec.mutableStateOf(MapsKt.emptyMap());
                this.state = FlowKt.asStateFlow(this.mutableState);
                return;
        }
    }

    /** Actualiza el estado de un chat por chat_id. */
    public void setChatState(Function1 estado, String chatId) {
        ChatStore database = this.database;
        database.runInTransaction(new ActionTask(database, chatId, estado, (byte) 18));
        // Every write is followed by a full reload of the published state.
        this.publishState();
    }

    /** Estado de un chat; vacío si no hay fila. */
    public ChatState getChatState(String chatId) {
        // The state is cast to Map, so this only fits a store whose state holds the chat map.
        Object result = ((Map) this.mutableState.getValue()).get(chatId);
        if (result == null) {
            result = new ChatState();
        }
        return (ChatState) result;
    }

    /** The stored state of a chat, or null when it has no row. */
    public ChatState find(String chatId) {
        return (ChatState) ((Map) this.mutableState.getValue()).get(chatId);
    }

    public void updateEstado(String chatId, String borrador) {
        // The draft is trimmed before comparing, so a change in surrounding whitespace alone
        // writes nothing.
        String draft = Analytics.trimmed(borrador).toString();
        if (Intrinsics.areEqual(this.getChatState(chatId).draft, draft)) {
            return;
        }
        this.setChatState(new StateUpdate(draft, (byte) 11), chatId);
    }

    /** Borra la fila de estado de un chat. */
    public void deleteChatState(String chatId) {
        ChatStore database = this.database;
        DbLock guard = database.transactions;
        guard.lock();
        try {
            // The delete runs directly under the store's transaction lock instead of through
            // runInTransaction.
            database.db.execute("DELETE FROM chats_estado WHERE chat_id = ?", new String[]{chatId});
        } finally {
            guard.unlock();
        }
        this.publishState();
    }

    public final void publishState() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                Map conversationKeys = (Map) this.database.runInTransaction(new StoreQueryTask(this.database, (byte) 16));
                this.mutableState.setValue(conversationKeys);
                return;
            default: {
                Iterable chats = (List) this.database.runInTransaction(new StoreQueryTask(this.database, (byte) 6));
                ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(chats, 10));
                for (TabItem tabItem : (Iterable<TabItem>) chats) {
                    String id = tabItem.id;
                    // This makes one extra query per tab.
                    destination.add(new TabEntry(id, tabItem.name, (Set) this.database.runInTransaction(new ChatQuery(this.database, id, (byte) 15))));
                }
                String candidate = this.database.getSetting("pestana_activa");
                if (candidate == null || Analytics.isBlank(candidate)) {
                    candidate = "todo";
                }
                // La pestaña guardada vale si es fija o si existe entre las pestañas cargadas.
                boolean known = ChatTabsState.knownTabs.contains(candidate);
                if (!known) {
                    for (Object entry : destination) {
                        if (((TabEntry) entry).id.equals(candidate)) {
                            known = true;
                            break;
                        }
                    }
                }
                this.mutableState.setValue(new ChatTabsState(destination, known ? candidate : "todo"));
                return;
            }
        }
    }
}
