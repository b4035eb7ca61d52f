/*
 * Runs one fixed SQLite read or write against store.db for a single key and returns the decoded
 * result from invoke(). The constructor fixes store, key and kind, and invoke() branches on kind,
 * so a given instance repeats the same operation each time it is called. Most cases bind key as
 * the only argument, read the cursor, then close the QueryResult through
 * ComposeUtils2.closeQuietly. On failure the caught Throwable is passed to closeQuietly and
 * rethrown; on success null is passed. Depending on kind the result is null, a String, a blob, a
 * boxed number or Boolean, a kotlin Pair, a list, a set, or Unit.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several per-key database operations, selected by {@code kind}.
 */
public final class ChatDbQuery implements Function0 {
    /**
     * Picks the operation in invoke(). Values 0 to 20 select a specific query. Any other value reads
     * the whole conversation for key.
     */
    public final byte kind;
    /**
     * Supplies db for every case and getGroupCopyIds for case 7.
     */
    public final ChatStore store;
    /**
     * Bound as the first SQL argument everywhere, but its meaning depends on kind: a message id
     * for 0, 1 and 7, a paquete_id for 2, a group_id for 10, a canal_id for 17 and 18, and a
     * peer_id for the other cases.
     */
    public final String key;

    /**
     * Performs no checks, so a kind outside 0 to 20 silently selects the default full-conversation
     * read.
     */
    public ChatDbQuery(ChatStore store, String key, byte kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Doubles as the fallback value: case 4 returns it when no contact row exists, and case 18
        // keeps it as the target sequence when no reads are recorded.
        int i = 0;
        String str = this.key;
        ChatStore chatDatabase = this.store;
        switch (kind) {
            case 0: {
                // Yields null both when no message has this id and when its group_parent is NULL,
                // because moveToFirst is false on an empty cursor.
                QueryResult queryResult = chatDatabase.db.query("SELECT group_parent FROM messages WHERE id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                String string;
                try {
                    string = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    // The inner throw and catch rethrow the same Throwable; it exists so the
                    // result is closed with that Throwable before it propagates, and closeQuietly
                    // runs once on either path.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                // Success path: the cursor was fully read, so the result is closed with no error
                // attached.
                ComposeUtils2.closeQuietly(queryResult, null);
                return string;
            }
            case 1: {
                // Same read as case 0, but a message whose msg_type is not 'reel_copia' also gives
                // null.
                QueryResult queryResult = chatDatabase.db.query("SELECT group_parent FROM messages WHERE id = ? AND msg_type='reel_copia'", new String[]{str});
                Cursor cursor = queryResult.cursor;
                String string;
                try {
                    string = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return string;
            }
            case 2: {
                ArrayList arrayList = new ArrayList();
                // Lists the ids of messages still waiting in the given paquete; ordering by
                // created_at and then id keeps equal timestamps in a stable order, and an empty
                // list means nothing is waiting.
                QueryResult queryResult = chatDatabase.db.query("SELECT id FROM messages WHERE paquete_id = ? AND state = 'en_paquete' ORDER BY created_at, id", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        // A NULL id throws NullPointerException, which flows through the catch
                        // below, closes the result and propagates.
                        String id = Objects.requireNonNull(cursor.getString(0));
                        arrayList.add(id);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 3: {
                // Returns the contact's peer_kem blob, or null when the contact is missing or the
                // column is NULL.
                QueryResult queryResult = chatDatabase.db.query("SELECT peer_kem FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                byte[] blob;
                try {
                    blob = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getBlob(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return blob;
            }
            case 4: {
                SqlDatabase sqlDatabase = chatDatabase.db;
                // Increments first and then reads back, so the returned count already includes
                // this failure; for example a stored 2 becomes 3 and 3 is returned.
                sqlDatabase.exec("UPDATE contacts SET fallos_sesion = fallos_sesion + 1 WHERE peer_id = ?", new String[]{str});
                QueryResult queryResult = sqlDatabase.query("SELECT fallos_sesion FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                int failures;
                try {
                    // With no contact row the UPDATE changes nothing, the SELECT finds no row, and
                    // 0 from i is returned.
                    failures = cursor.moveToFirst() ? cursor.getInt(0) : i;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return Integer.valueOf(failures);
            }
            case 5: {
                // Returns the stored pending_handshake blob, or null when there is no row or the
                // column is NULL.
                QueryResult queryResult = chatDatabase.db.query("SELECT pending_handshake FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                byte[] blob;
                try {
                    blob = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getBlob(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return blob;
            }
            case 6: {
                // Returns the contact's peer_invite_id, or null when there is no row or the value
                // is NULL.
                QueryResult queryResult = chatDatabase.db.query("SELECT peer_invite_id FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                String string;
                try {
                    string = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return string;
            }
            case 7: {
                // Removes every group copy belonging to the key, then the key row itself; the last
                // DELETE only matches when that row has msg_type 'reel', so a key of another type
                // keeps its own row.
                ArrayList<String> groupCopyIds = chatDatabase.getGroupCopyIds(str);
                SqlDatabase sqlDatabase = chatDatabase.db;
                for (String id : groupCopyIds) {
                    // Fragment rows are matched with LIKE on a pattern built from the copy id and
                    // "-%", where % matches any trailing characters; the copy row itself is
                    // deleted right after.
                    sqlDatabase.exec("DELETE FROM messages WHERE msg_type='fragment' AND id LIKE ?", new String[]{Strings.concat(id, "-%")});
                    sqlDatabase.exec("DELETE FROM messages WHERE id = ?", new String[]{id});
                }
                sqlDatabase.exec("DELETE FROM messages WHERE id = ? AND msg_type='reel'", new String[]{str});
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList arrayList = new ArrayList();
                // Collects outgoing messages that still need to be sent: state pending,
                // sent_unconfirmed or failed, one of the listed types, and a non-empty ciphertext,
                // oldest first with id breaking ties.
                QueryResult queryResult = chatDatabase.db.query("SELECT id, ciphertext_blob FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND state IN ('pending', 'sent_unconfirmed', 'failed') AND msg_type IN ('text', 'fragment', 'group_copy', 'group_ctrl', 'reaccion', 'perfil', 'edicion', 'borrado') AND length(ciphertext_blob) > 0 ORDER BY created_at, id", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(1);
                        // The SQL already excludes NULL blobs, since length(NULL) > 0 is not true,
                        // so this only guards what the cursor returns.
                        if (blob == null) {
                            continue;
                        }
                        String id = cursor.getString(0);
                        arrayList.add(new BlobMessage(Objects.requireNonNull(id), blob));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 9: {
                ArrayList arrayList = new ArrayList();
                // Loads this peer's group_orphan messages in created_at order only, so rows with
                // equal timestamps have no defined order.
                QueryResult queryResult = chatDatabase.db.query("SELECT id, remitente, ciphertext_blob FROM messages WHERE peer_id = ? AND msg_type='group_orphan' ORDER BY created_at", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = Objects.requireNonNull(cursor.getString(0));
                        String sender = cursor.getString(1);
                        // A NULL remitente becomes an empty string, while a NULL ciphertext_blob
                        // makes requireNonNull throw.
                        if (sender == null) {
                            sender = "";
                        }
                        byte[] blob = Objects.requireNonNull(cursor.getBlob(2));
                        arrayList.add(new OrphanMessage(id, sender, blob));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 10: {
                // Boxes the TTL so that a missing group and a NULL TTL both give null, which stays
                // distinct from a stored 0.
                QueryResult queryResult = chatDatabase.db.query("SELECT ephemeral_ttl FROM groups WHERE group_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                Integer ttl;
                try {
                    ttl = (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return ttl;
            }
            case 11: {
                ArrayList arrayList = new ArrayList();
                // Self-join pairing each of this peer's 'sin_sesion' group copies with its parent
                // row through group_parent. The inner join drops copies whose parent no longer
                // exists. The TTL comes from the copy; peer_id, body, reply_to, menciones and
                // anterior_autor come from the parent. With no ORDER BY, row order is whatever
                // SQLite returns.
                QueryResult queryResult = chatDatabase.db.query("SELECT m.id, m.group_parent, p.peer_id, p.body, p.reply_to, m.ephemeral_ttl, p.menciones, p.anterior_autor FROM messages m JOIN messages p ON p.id = m.group_parent WHERE m.peer_id = ? AND m.msg_type='group_copy' AND m.state='sin_sesion'", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = Objects.requireNonNull(cursor.getString(0));
                        String groupParent = Objects.requireNonNull(cursor.getString(1));
                        String peerId = Objects.requireNonNull(cursor.getString(2));
                        String body = cursor.getString(3);
                        if (body == null) {
                            body = "";
                        }
                        // Nullable columns are tested with isNull so that SQL NULL stays null
                        // instead of becoming an empty string or 0.
                        String replyTo = cursor.isNull(4) ? null : cursor.getString(4);
                        Integer ttl = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        String mentions = cursor.isNull(6) ? null : cursor.getString(6);
                        String previousAuthor = cursor.isNull(7) ? null : cursor.getString(7);
                        arrayList.add(new GroupCopyRow(id, groupParent, peerId, body, replyTo, ttl, mentions, previousAuthor));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 12: {
                ArrayList arrayList = new ArrayList();
                // Lists the peer's key rows newest first; rowid DESC breaks ties between rows with
                // the same created_at.
                QueryResult queryResult = chatDatabase.db.query("SELECT id, semilla, propia, estado, created_at FROM claves_par WHERE peer_id = ? ORDER BY created_at DESC, rowid DESC", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        byte[] seed = Objects.requireNonNull(cursor.getBlob(1));
                        // propia is treated as a flag: any non-zero value counts as own.
                        boolean own = cursor.getInt(2) != 0;
                        String state = Objects.requireNonNull(cursor.getString(3));
                        double createdAt = cursor.getDouble(4);
                        arrayList.add(new KeyRow(id, seed, own, state, createdAt));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 13: {
                // Gives a three-way answer: null when the peer has no buzon_contactos row,
                // otherwise TRUE for a non-zero permitido and FALSE for 0; on a fresh cursor
                // moveToNext reaches the first row just like moveToFirst.
                QueryResult queryResult = chatDatabase.db.query("SELECT permitido FROM buzon_contactos WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                Boolean allowed;
                try {
                    allowed = cursor.moveToNext() ? Boolean.valueOf(cursor.getInt(0) != 0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return allowed;
            }
            case 14: {
                QueryResult queryResult = chatDatabase.db.query("SELECT identity_x25519 FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                byte[] blob;
                try {
                    blob = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getBlob(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return blob;
            }
            case 15: {
                ArrayList arrayList = new ArrayList();
                // Returns the peer's stored ack envelopes in id order, skipping rows whose blob
                // reads as null.
                QueryResult queryResult = chatDatabase.db.query("SELECT sobre FROM acks_pendientes WHERE peer_id = ? ORDER BY id", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        if (blob != null) {
                            arrayList.add(blob);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
            case 16: {
                // Shared boxed zero used for both halves of the default pair.
                Integer zero = 0;
                // Reads uso_suyo and eco_suyo as a Pair; a missing row gives (0, 0), the same
                // result as a row storing two zeros.
                QueryResult queryResult = chatDatabase.db.query("SELECT uso_suyo, eco_suyo FROM par_estado WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                Pair pair;
                try {
                    if (cursor.moveToNext()) {
                        Integer first = cursor.getInt(0);
                        Integer second = cursor.getInt(1);
                        pair = new Pair(first, second);
                    } else {
                        pair = new Pair(zero, zero);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return pair;
            }
            case 17: {
                // Fetches only the channel's highest-seq publication as Pair(seq, hash), or null
                // when the channel has none; a NULL hash throws.
                QueryResult queryResult = chatDatabase.db.query("SELECT seq, hash FROM publicaciones WHERE canal_id = ? ORDER BY seq DESC LIMIT 1", new String[]{str});
                Cursor cursor = queryResult.cursor;
                Pair pair;
                try {
                    if (cursor.moveToFirst()) {
                        Integer seq = cursor.getInt(0);
                        byte[] hash = Objects.requireNonNull(cursor.getBlob(1));
                        pair = new Pair(seq, hash);
                    } else {
                        pair = null;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return pair;
            }
            case 18: {
                // Moves the subscription's read marker up to the highest read sequence, if it is behind.
                SqlDatabase sqlDatabase = chatDatabase.db;
                // MAX over no rows still returns one row holding NULL, so the isNull check leaves
                // i at 0; for example reads 3, 7 and 5 give i = 7.
                QueryResult queryResult = sqlDatabase.query("SELECT MAX(seq) FROM lecturas WHERE canal_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        i = cursor.getInt(0);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                // Only checks whether a subscription row lags behind i: with leido_hasta 4 and i 7
                // a row matches, while with leido_hasta 7 or higher, or no subscription row,
                // nothing matches.
                QueryResult subscriptionResult = sqlDatabase.query("SELECT 1 FROM suscripciones WHERE canal_id = ? AND leido_hasta < ?", new String[]{str, String.valueOf(i)});
                boolean behind;
                try {
                    behind = subscriptionResult.cursor.moveToFirst();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(subscriptionResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(subscriptionResult, null);
                // The write happens only when the check found a lagging row, so the Boolean
                // returned also tells whether the marker moved.
                if (behind) {
                    sqlDatabase.exec("UPDATE suscripciones SET leido_hasta = ? WHERE canal_id = ?", new Object[]{Integer.valueOf(i), str});
                }
                return Boolean.valueOf(behind);
            }
            case 19: {
                Set ids = new LinkedHashSet();
                // Finds this peer's attachment messages whose ids appear in agenda; the
                // LinkedHashSet keeps cursor order and drops repeated ids.
                QueryResult queryResult = chatDatabase.db.query("SELECT id FROM messages WHERE peer_id = ? AND msg_type = 'attachment' AND id IN (SELECT msg_id FROM agenda)", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = Objects.requireNonNull(cursor.getString(0));
                        ids.add(id);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return ids;
            }
            case 20: {
                // Returns peer_bundle as a String, or null when the contact is missing or the
                // value is NULL.
                QueryResult queryResult = chatDatabase.db.query("SELECT peer_bundle FROM contacts WHERE peer_id = ?", new String[]{str});
                Cursor cursor = queryResult.cursor;
                String string;
                try {
                    string = (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return string;
            }
            default: {
                ArrayList arrayList = new ArrayList();
                // Loads the peer's visible conversation, limited to the listed types and ordered
                // oldest first with id breaking ties. The 30 selected columns are read by position
                // below, so adding or reordering a column means shifting every later index.
                QueryResult queryResult = chatDatabase.db.query("SELECT id, peer_id, direction, body, msg_type, state, attempt_count, created_at, reply_to, remitente, pie, fijado, pendiente, recordatorio, programado, editado, borrado_remoto, una_vez, menciones, me_menciona, cabecera_bytes, cola_bytes, reel_id, reel_indice, reel_publicado, reel_caduca, reel_visto, anterior_autor, hueco, entregadas FROM messages WHERE peer_id = ? AND msg_type IN ('text', 'attachment', 'group_text', 'encuesta', 'despedida_2_0') ORDER BY created_at, id", new String[]{str});
                Cursor cursor = queryResult.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = Objects.requireNonNull(cursor.getString(0));
                        String peerId = Objects.requireNonNull(cursor.getString(1));
                        // Only the exact string "outgoing" counts as outgoing; NULL or any other
                        // direction gives false.
                        boolean outgoing = Intrinsics.areEqual(cursor.getString(2), "outgoing");
                        String body = cursor.getString(3);
                        if (body == null) {
                            body = "";
                        }
                        String msgType = Objects.requireNonNull(cursor.getString(4));
                        String state = Objects.requireNonNull(cursor.getString(5));
                        int attemptCount = cursor.getInt(6);
                        double createdAt = cursor.getDouble(7);
                        String replyTo = cursor.isNull(8) ? null : cursor.getString(8);
                        String sender = cursor.isNull(9) ? null : cursor.getString(9);
                        String footer = cursor.isNull(10) ? null : cursor.getString(10);
                        boolean pinned = cursor.getInt(11) != 0;
                        boolean pending = cursor.getInt(12) != 0;
                        Double reminder = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
                        Double scheduled = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                        boolean edited = cursor.getInt(15) != 0;
                        boolean remotelyDeleted = cursor.getInt(16) != 0;
                        // borrado_remoto is read twice: any non-zero value sets remotelyDeleted
                        // and only 2 sets remotelyDeletedForAll, so 0 gives false/false, 1 gives
                        // true/false and 2 gives true/true.
                        boolean remotelyDeletedForAll = cursor.getInt(16) == 2;
                        // una_vez is kept as an int rather than collapsed to a flag.
                        int viewOnce = cursor.getInt(17);
                        String mentions = cursor.isNull(18) ? null : cursor.getString(18);
                        boolean mentionsMe = cursor.getInt(19) != 0;
                        int headerBytes = cursor.getInt(20);
                        int tailBytes = cursor.getInt(21);
                        String reelId = cursor.isNull(22) ? null : cursor.getString(22);
                        int reelIndex = cursor.getInt(23);
                        // Reel times are read as longs, while created_at above is read as a
                        // double.
                        long reelPublished = cursor.getLong(24);
                        long reelExpires = cursor.getLong(25);
                        boolean reelSeen = cursor.getInt(26) != 0;
                        String previousAuthor = cursor.isNull(27) ? null : cursor.getString(27);
                        boolean gap = cursor.getInt(28) != 0;
                        int delivered = cursor.getInt(29);
                        // The argument order must follow the MessageRecord2 constructor;
                        // neighbouring booleans and ints would be swapped without any compile
                        // error.
                        arrayList.add(new MessageRecord2(id, peerId, outgoing, body, msgType, state, attemptCount, createdAt, replyTo, sender, footer, pinned, pending, reminder, scheduled,
                                edited, remotelyDeleted, remotelyDeletedForAll, viewOnce, mentions, mentionsMe, headerBytes, tailBytes, reelId, reelIndex, reelPublished, reelExpires, reelSeen, previousAuthor, gap, delivered));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        ComposeUtils2.closeQuietly(queryResult, e);
                        throw rethrown;
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                return arrayList;
            }
        }
    }
}
