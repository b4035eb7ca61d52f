package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Message reads by time, run in a store transaction. Kind 2 (ChatEngine.applyPendingMessages): the
 * scheduled messages (state 'programado') whose time has come, earliest first, as MessageRecord2.
 */
public final class DueMessagesQuery implements Function0 {
    public final ChatDatabase store;
    public final double now;
    public final byte kind;

    public DueMessagesQuery(ChatDatabase store, double now, byte kind) {
        this.store = store;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        try (QueryResult result = this.store.db.query("SELECT id, peer_id, direction, body, msg_type, state, attempt_count, created_at, reply_to, remitente, pie, fijado, pendiente, recordatorio, programado, editado, borrado_remoto, una_vez, menciones, me_menciona, cabecera_bytes, cola_bytes, reel_id, reel_indice, reel_publicado, reel_caduca, reel_visto, anterior_autor, hueco, entregadas"
                + " FROM messages WHERE state = 'programado' AND programado IS NOT NULL AND programado <= ? ORDER BY programado, id", new Object[]{this.now})) {
            Cursor cursor = result.cursor;
            while (cursor.moveToNext()) {
                String body = cursor.getString(3);
                list.add(new MessageRecord2(Objects.requireNonNull(cursor.getString(0)), Objects.requireNonNull(cursor.getString(1)),
                        "outgoing".equals(cursor.getString(2)), body == null ? "" : body, cursor.getString(4), cursor.getString(5),
                        cursor.getInt(6), cursor.getDouble(7), cursor.isNull(8) ? null : cursor.getString(8),
                        cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10),
                        cursor.getInt(11) != 0, cursor.getInt(12) != 0, cursor.isNull(13) ? null : cursor.getDouble(13),
                        cursor.isNull(14) ? null : cursor.getDouble(14), cursor.getInt(15) != 0, cursor.getInt(16) != 0,
                        cursor.getInt(16) == 2, cursor.getInt(17), cursor.isNull(18) ? null : cursor.getString(18),
                        cursor.getInt(19) != 0, cursor.getInt(20), cursor.getInt(21), cursor.isNull(22) ? null : cursor.getString(22),
                        cursor.getInt(23), cursor.getLong(24), cursor.getLong(25), cursor.getInt(26) != 0,
                        cursor.isNull(27) ? null : cursor.getString(27), cursor.getInt(28) != 0, cursor.getInt(29)));
            }
        }
        return list;
    }
}
