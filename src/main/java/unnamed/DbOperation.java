/*
 * Runs one of six database jobs against a ChatDatabase; a byte kind picks the job, and two string
 * ids act as parameters whose meaning depends on the kind. Each query result is closed on both the
 * normal and the exceptional path through ComposeUtils2.closeQuietly, and on the exceptional path
 * the caught throwable is passed along before it is rethrown. Kinds 0 and 3 only write and return
 * Unit.INSTANCE; the other kinds return a list, a nullable string or a map built from the rows
 * read.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Operaciones sobre la base de datos: pestañas, transferencias activas,
 * miembros de grupo, migración de chats y fragmentos recibidos.
 */
public final class DbOperation implements Function0 {
    public final byte kind;
    public final String primaryId;
    public final String secondaryId;
    /**
     * Supplies both the raw db used by every query and helpers such as getSetting, saveSetting and
     * readGroup.
     */
    public final ChatDatabase store;

    public DbOperation(ChatDatabase store, String primaryId, String secondaryId, byte kind) {
        this.kind = kind;
        this.store = store;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SqlDatabase database = store.db;
                // COALESCE turns the MAX of an empty table from NULL into -1, so the first tab
                // gets order 0 and each later one MAX+1, for example 4 after orders 0 to 3.
                QueryResult orderQuery = database.rawQuery("SELECT COALESCE(MAX(orden), -1) + 1 FROM pestanas", new String[0]);
                Cursor cursor = orderQuery.cursor;

                int nextOrder = 0;

                try {
                    // With no row returned, nextOrder stays 0.
                    if (cursor.moveToFirst()) {
                        nextOrder = cursor.getInt(0);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeUtils2.closeQuietly(orderQuery, e);
                    }
                }

                // This line is reached only when no exception escaped, so the query is closed
                // exactly once on either path.
                ComposeUtils2.closeQuietly(orderQuery, (Throwable)null);

                // created_at is stored in seconds as a fractional double, not in milliseconds.
                database.execSql(
                        "INSERT INTO pestanas (id, nombre, orden, created_at) VALUES (?, ?, ?, ?)",
                        new Object[]{this.primaryId, this.secondaryId, nextOrder, System.currentTimeMillis() / 1000.0}
                );
                return result;
            case 1:
                ArrayList<Object> transfers = new ArrayList();
                // Selects only active transfers whose direccion equals primaryId.
                StringBuilder builder = new StringBuilder(Strings.buildQuery("SELECT ", this.store.transferColumns, " FROM transferencias WHERE estado='activa' AND direccion = ?"));
                ArrayList args = CollectionUtils.arrayListOf(this.primaryId);
                // A null secondaryId leaves the peer filter off, so transfers for every peer are
                // returned.
                if (this.secondaryId != null) {
                    builder.append(" AND peer_id = ?");
                    args.add(this.secondaryId);
                }

                // ORDER BY is appended only after the optional filter so that the SQL stays valid,
                // and rows are collected in created_at order.
                StringBuilder ordered = builder.append(" ORDER BY created_at");
                QueryResult transferQuery = this.store.db.rawQuery(ordered.toString(), args.toArray(new Object[0]));

                try {
                    while (transferQuery.cursor.moveToNext()) {
                        transfers.add(ChatDatabase.readGroup(transferQuery));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeUtils2.closeQuietly(transferQuery, e);
                    }
                }

                ComposeUtils2.closeQuietly(transferQuery, (Throwable)null);
                result = transfers;
                return result;
            case 2:
                QueryResult lastSeenQuery = this.store.db.rawQuery(
                        "SELECT ultimo_visto FROM group_members WHERE group_id = ? AND peer_id = ?",
                        new String[]{this.primaryId, this.secondaryId}
                );

                Cursor lastSeenCursor = lastSeenQuery.cursor;

                try {
                    // Gives null both when the member row is missing and when its ultimo_visto
                    // column is NULL.
                    result = lastSeenCursor.moveToFirst() && !lastSeenCursor.isNull(0) ? lastSeenCursor.getString(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeUtils2.closeQuietly(lastSeenQuery, e);
                    }
                }

                ComposeUtils2.closeQuietly(lastSeenQuery, (Throwable)null);
                return result;
            case 3:
                SqlDatabase db = this.store.db;
                // UPDATE OR IGNORE moves rows from the old chat id secondaryId to primaryId but,
                // as SQLite defines it, skips any row whose move would break a uniqueness
                // constraint; each DELETE that follows removes those leftovers, so it must run
                // after its update.
                db.execSql(
                        "UPDATE OR IGNORE pestana_chats SET chat_id = ? WHERE chat_id = ?",
                        new String[]{this.primaryId, this.secondaryId}
                );
                db.execSql(
                        "DELETE FROM pestana_chats WHERE chat_id = ?",
                        new String[]{this.secondaryId}
                );
                db.execSql(
                        "UPDATE OR IGNORE chats_estado SET chat_id = ? WHERE chat_id = ?",
                        new String[]{this.primaryId, this.secondaryId}
                );
                db.execSql(
                        "DELETE FROM chats_estado WHERE chat_id = ?",
                        new String[]{this.secondaryId}
                );
                // The per-chat background setting follows the merge: it is copied to the new key
                // and the old key is overwritten with an empty string rather than removed.
                String background = this.store.getSetting("fondo_".concat(this.secondaryId));
                if (background != null) {
                    this.store.saveSetting("fondo_".concat(this.primaryId), background);
                    this.store.saveSetting("fondo_".concat(this.secondaryId), "");
                }

                return result;
            case 4:
                ArrayList<String> copies = new ArrayList<String>();
                // The parent ids are read before the DELETE below, which removes the same rows and
                // would leave nothing to report.
                QueryResult query = this.store.db.rawQuery(
                        "SELECT DISTINCT group_parent FROM messages WHERE peer_id = ? AND msg_type='group_copy' AND state <> 'acked' AND group_parent IN (SELECT id FROM messages WHERE peer_id = ?)",
                        new String[]{this.primaryId, this.secondaryId}
                );
                Cursor copyCursor = query.cursor;
                try {
                    while (copyCursor.moveToNext()) {
                        copies.add(copyCursor.getString(0));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeUtils2.closeQuietly(query, e);
                    }
                }

                ComposeUtils2.closeQuietly(query, (Throwable)null);
                this.store.db.execSql(
                        "DELETE FROM messages WHERE peer_id = ? AND msg_type='group_copy' AND state <> 'acked' AND group_parent IN (SELECT id FROM messages WHERE peer_id = ?)",
                        new String[]{this.primaryId, this.secondaryId}
                );
                return copies;
            default:
                // LinkedHashMap keeps cursor order, and a repeated fragment_index keeps the length
                // from the last row that has it.
                Map<Integer, Integer> received = new LinkedHashMap<Integer, Integer>();
                // The LIKE pattern matches ids that begin with secondaryId followed by a hyphen,
                // so with secondaryId "abc" both "abc-0" and "abc-12" match; each value stored is
                // the LENGTH of that row's ciphertext_blob.
                QueryResult queryResult = this.store.db.rawQuery(
                        "SELECT fragment_index, LENGTH(ciphertext_blob) FROM messages WHERE peer_id = ? AND direction='incoming' AND msg_type='fragment' AND id LIKE ?",
                        new String[]{this.primaryId, this.secondaryId.concat("-%")}
                );
                Cursor fragCursor = queryResult.cursor;
                try {
                    while (fragCursor.moveToNext()) {
                        received.put(fragCursor.getInt(0), fragCursor.getInt(1));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeUtils2.closeQuietly(queryResult, e);
                    }
                }

                ComposeUtils2.closeQuietly(queryResult, (Throwable)null);
                return received;
        }
    }
}
