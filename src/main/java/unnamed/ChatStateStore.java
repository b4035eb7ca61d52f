package unnamed;

import android.database.Cursor;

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

    /**
     * The stored state of a chat with its marks (ChatEngine.markChat), read from its chats_estado
     * row; null when it has no row. A chat whose id is a group_id of groups gets its group.
     */
    public ChatState find(String chatId) {
        ChatStore database = this.database;
        DbLock guard = database.transactions;
        guard.lock();
        try (QueryResult result = database.db.query("SELECT silenciado, fijado, archivado, borrador, nota, origen, marcado, marca_lectura, actualizado, "
                + "EXISTS (SELECT 1 FROM groups WHERE group_id = chats_estado.chat_id) FROM chats_estado WHERE chat_id = ?", new String[]{chatId})) {
            Cursor cursor = result.cursor;
            if (!cursor.moveToFirst()) {
                return null;
            }
            String draft = cursor.isNull(3) ? "" : cursor.getString(3);
            String note = cursor.isNull(4) ? "" : cursor.getString(4);
            boolean isGroup = cursor.getInt(9) != 0;
            Timestamp since = cursor.isNull(5) ? null : new Timestamp(cursor.getLong(5));
            return new ChatState(cursor.getInt(0) != 0, cursor.getInt(1) != 0, cursor.getInt(2) != 0, draft, note, chatId,
                    isGroup ? new GroupRef(chatId) : null,
                    isGroup || since != null ? new ChatOrigin(since) : null,
                    cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)),
                    cursor.isNull(7) ? null : new Timestamp(cursor.getLong(7)),
                    cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
        } finally {
            guard.unlock();
        }
    }

    /** state with its updatedAt set to now (seconds since the epoch), as save stores it. */
    public ChatState touched(ChatState state, double now) {
        return new ChatState(state.muted, state.pinned, state.archived, state.draft, state.note, state.chatId,
                state.group, state.origin, state.markedAt, state.readMark, Double.valueOf(now));
    }

    /**
     * Writes a state read through find back to its chats_estado row (all columns, marks included).
     * The caller publishes the states afterwards. setChatState still deletes a row whose five flags
     * all return to their defaults, and its marks with it.
     */
    public void save(ChatState state) {
        ChatStore database = this.database;
        DbLock guard = database.transactions;
        guard.lock();
        try {
            database.db.execute("INSERT INTO chats_estado (chat_id, silenciado, fijado, archivado, borrador, nota, origen, marcado, marca_lectura, actualizado) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(chat_id) DO UPDATE SET silenciado = excluded.silenciado, "
                    + "fijado = excluded.fijado, archivado = excluded.archivado, borrador = excluded.borrador, nota = excluded.nota, "
                    + "origen = excluded.origen, marcado = excluded.marcado, marca_lectura = excluded.marca_lectura, actualizado = excluded.actualizado",
                    new Object[]{state.chatId, state.muted ? 1 : 0, state.pinned ? 1 : 0, state.archived ? 1 : 0, state.draft, state.note,
                            state.origin == null || state.origin.since == null ? null : Long.valueOf(state.origin.since.value),
                            state.markedAt, state.readMark == null ? null : Long.valueOf(state.readMark.value), state.updatedAt});
        } finally {
            guard.unlock();
        }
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

    /** deleteChatState under the name ChatActionTask uses when a channel is deleted or cleared. */
    public void release(String chatId) {
        deleteChatState(chatId);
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
