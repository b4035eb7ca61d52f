/*
 * Runs one of twenty-nine fixed reads or writes against the chat SQLite store, chosen by the kind
 * byte and driven by a single string argument, and returns the result as an untyped Object. The
 * caller builds an instance and calls invoke() with no arguments, which fits the Function0
 * interface. The result type depends on kind: Unit after writes, or a Boolean, String, Integer,
 * Pair, record, List, Set or Map after reads. Every read goes through a QueryResult whose cursor
 * is walked and then handed to CloseUtil.closeQuietly on both the success and the failure path.
 * Writes use exec with bound parameters.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Consultas de la base de datos de chats: {@code kind} elige la consulta y {@code peerId} es su parametro. */
public final class ChatQuery implements Function0 {
    /**
     * Store whose inner db field, a SqlDatabase, runs every statement; this object only borrows it
     * for the duration of invoke.
     */
    public final ChatStore db;
    /**
     * Selects the branch of invoke. Because byte is signed, every value outside 0 to 28, negatives
     * included, falls to the default poll lookup.
     */
    public final byte kind;
    /**
     * Single argument for the chosen query. It is usually a peer, group, message or tab id, but
     * kind 16 treats it as raw WHERE text, and kinds 11 and 19 accept null to mean no peer filter.
     */
    public final String peerId;
    /**
     * Sets the same three fields as the other constructor; only the parameter order differs.
     */
    public ChatQuery(ChatStore db, String peerId, byte kind) {
        this.kind = kind;
        this.db = db;
        this.peerId = peerId;
    }

    /**
     * Same fields as the first constructor, with the id first and the store second, so either
     * argument order builds an identical query.
     */
    public ChatQuery(String peerId, ChatStore db, byte kind) {
        this.kind = kind;
        this.peerId = peerId;
        this.db = db;
    }

    /**
     * Copies the fields to locals and then runs exactly one case. Any exception from the driver or
     * the cursor propagates to the caller after the result has been passed to closeQuietly.
     */
    @Override
    public Object invoke() {
        String peerIdStatic = this.peerId;
        ChatStore db = this.db;
        // Each case is self-contained and shares only the two locals above. Adding a case means
        // picking an unused kind below 29, because the default branch catches everything else.
        switch (this.kind) {
            // Deletes a chat or group and everything hanging off it. The order matters: the first
            // statement's subquery finds this id's messages, so it must run before those messages
            // are deleted, or their group children would be left behind.
            case 0: {
                SqlDatabase driver = db.db;
                // Removes child rows whose group_parent is any message belonging to this peer, for
                // example the copies fanned out from a group message that was sent in this chat.
                driver.exec("DELETE FROM messages WHERE group_parent IN (SELECT id FROM messages WHERE peer_id = ?)",
                        new String[]{peerIdStatic});
                // Also removes rows that name the id itself as their group_parent.
                driver.exec("DELETE FROM messages WHERE group_parent = ?", new String[]{peerIdStatic});
                driver.exec("DELETE FROM messages WHERE peer_id = ?", new String[]{peerIdStatic});
                // The member, request and group rows are cleared last. None of these statements
                // depends on another, so their relative order is free.
                driver.exec("DELETE FROM group_members WHERE group_id = ?", new String[]{peerIdStatic});
                driver.exec("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{peerIdStatic});
                driver.exec("DELETE FROM groups WHERE group_id = ?", new String[]{peerIdStatic});
                return Unit.INSTANCE;
            }
            // Builds a map from requester id to the integer tipo for recent join requests to the
            // group given in peerId. A LinkedHashMap keeps cursor order, and a requester seen
            // twice keeps the later tipo but its first position.
            case 1: {
                Map requests = new LinkedHashMap();
                Object[] params = new Object[2];
                params[0] = peerIdStatic;
                // solo las peticiones de las ultimas 24 horas
                double since = System.currentTimeMillis() / 1000.0 - 86400.0;
                SqlDatabase driver = db.db;
                params[1] = since;
                // This query passes an Object array so that the double is bound as a number,
                // unlike the String arrays used elsewhere.
                QueryResult result = driver.query(
                        "SELECT peer_id, tipo FROM group_peticiones WHERE group_id = ? AND created_at > ?", params);
                Cursor cursor = result.cursor;
                // The same pattern repeats in every read below: on any Throwable the result is
                // closed with that error and the error is rethrown, and on normal exit it is
                // closed with null before the value is returned.
                try {
                    while (cursor.moveToNext()) {
                        String requester = cursor.getString(0);
                        requests.put(requester, cursor.getInt(1));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return requests;
            }
            // Answers whether peerId names a piece of a reel copy message. The part before the
            // first dash is treated as a message id, and true is returned only if that id exists
            // with msg_type reel_copia.
            case 2: {
                int dash = StringUtils.positionOf(peerIdStatic, '-');
                boolean isReelCopy = false;
                // Requiring dash > 0 skips the query when there is no dash or when the dash is the
                // first character. For example, "abc-3" gives dash 3 and looks up "abc", while
                // "-3" returns false at once.
                if (dash > 0) {
                    QueryResult result = db.db.query("SELECT 1 FROM messages WHERE id = ? AND msg_type='reel_copia'",
                            new String[]{peerIdStatic.substring(0, dash)});
                    try {
                        // moveToFirst is true exactly when at least one matching row exists, so no
                        // column is read.
                        isReelCopy = result.cursor.moveToFirst();
                    } catch (Throwable e) {
                        CloseUtil.closeQuietly(result, e);
                        throw e;
                    }
                    CloseUtil.closeQuietly(result, null);
                }
                return isReelCopy;
            }
            // Looks up a received envelope by digest and returns the first matching row as an
            // EnvelopeRecord, or null when nothing matches. Any further rows are ignored.
            case 3: {
                QueryResult result = db.db.query(
                        "SELECT peer_id, msg_id, fragment_index FROM received_envelopes WHERE digest = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                EnvelopeRecord envelope;
                try {
                    if (!cursor.moveToFirst()) {
                        envelope = null;
                    } else {
                        String sender = cursor.getString(0);
                        String msgId = cursor.getString(1);
                        // fragment_index can be NULL, which keeps it distinct from fragment 0, so
                        // it becomes a nullable Integer rather than an int.
                        Integer fragmentIndex = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        envelope = new EnvelopeRecord(sender, msgId, fragmentIndex);
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return envelope;
            }
            // Returns whether the contact is blocked. A missing contact or a bloqueado value of 0
            // yields false, and any nonzero value yields true.
            case 4: {
                QueryResult result = db.db.query(
                        "SELECT bloqueado FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                boolean blocked = true;
                try {
                    if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                        blocked = false;
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return blocked;
            }
            // Returns the contact's onion_address, or null when there is no such contact or the
            // column is NULL. Kinds 7 and 9 use the same shape for other columns.
            case 5: {
                QueryResult result = db.db.query(
                        "SELECT onion_address FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                String onion;
                try {
                    onion = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return onion;
            }
            // Lists every reel_copia message whose group_parent is the given reel id, as (id,
            // peer_id, state) records in cursor order.
            case 6: {
                List copies = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT id, peer_id, state FROM messages WHERE msg_type='reel_copia' AND group_parent = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String peer = cursor.getString(1);
                        String state = cursor.getString(2);
                        copies.add(new ReelCopyRecord(id, peer, state));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return copies;
            }
            // Returns the contact's my_invite_id, or null when there is no row or the column is
            // NULL.
            case 7: {
                QueryResult result = db.db.query(
                        "SELECT my_invite_id FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                String inviteId;
                try {
                    inviteId = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return inviteId;
            }
            // Collects the reactions recorded in one chat. Only rows that reply_to a message are
            // included, and they are sorted by time with id breaking ties, so later rows describe
            // later reactions.
            case 8: {
                List reactions = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT reply_to, body, direction, created_at, remitente FROM messages WHERE peer_id = ? AND msg_type IN ('reaccion', 'group_reaccion') AND reply_to IS NOT NULL ORDER BY created_at, id",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(0);
                        String string2 = cursor.getString(1);
                        // A NULL body becomes an empty string, so ReactionRecord always receives a
                        // non-null body.
                        String body = string2 == null ? "" : string2;
                        // Only the exact text "outgoing" counts as outgoing; a NULL or any other
                        // direction value maps to false.
                        boolean outgoing = Intrinsics.areEqual(cursor.getString(2), "outgoing");
                        double createdAt = cursor.getDouble(3);
                        String sender = cursor.getString(4);
                        reactions.add(new ReactionRecord(string, body, outgoing, sender, createdAt));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return reactions;
            }
            // Returns the stored ratchet_state text for the contact, or null when there is no row
            // or the column is NULL.
            case 9: {
                QueryResult result = db.db.query(
                        "SELECT ratchet_state FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                String ratchetState;
                try {
                    ratchetState = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return ratchetState;
            }
            // Deletes one message by id along with its dependents: fragment rows whose id starts
            // with the message id and a dash, rows grouped under it, and its agenda entry. Returns
            // Unit.
            case 10: {
                db.db.exec("DELETE FROM messages WHERE id = ?", new String[]{peerIdStatic});
                SqlDatabase driver = db.db;
                // For message id "m1" the pattern is "m1-%", which matches "m1-0", "m1-1" and so
                // on, and is limited to rows of type fragment.
                driver.exec("DELETE FROM messages WHERE msg_type='fragment' AND id LIKE ?",
                        new String[]{FileNameKt.concat(peerIdStatic, "-%")});
                driver.exec("DELETE FROM messages WHERE group_parent = ?", new String[]{peerIdStatic});
                driver.exec("DELETE FROM agenda WHERE msg_id = ?", new String[]{peerIdStatic});
                return Unit.INSTANCE;
            }
            // Gathers outgoing messages that are pending and due for a retry, optionally for a
            // single peer. The order puts every non-group_copy message before every group_copy
            // message, and sorts by created_at within each of those two bands.
            case 11: {
                double ahora = System.currentTimeMillis() / 1000.0;
                // The query takes a String array, so the current time is bound as text and CAST(?
                // AS REAL) turns it back into a number for the comparison with next_retry_at.
                StringBuilder suf = new StringBuilder(
                        "SELECT id, peer_id, attempt_count, created_at, msg_type FROM messages WHERE direction='outgoing' AND state='pending' AND next_retry_at <= CAST(? AS REAL) AND msg_type IN ('text', 'fragment', 'group_copy', 'group_ctrl', 'reaccion', 'perfil', 'edicion', 'borrado', 'buzon', 'despedida_2_0')");
                // A null peerId means all peers. The extra placeholder is added only when peerId
                // is set, and the argument array below must then grow to the same two values in
                // the same order.
                if (peerIdStatic != null) {
                    suf.append(" AND peer_id = ?");
                }
                String sql = suf.append(" ORDER BY CASE WHEN msg_type='group_copy' THEN 1 ELSE 0 END, created_at")
                        .toString();
                String[] wp = peerIdStatic != null
                        ? new String[]{String.valueOf(ahora), peerIdStatic}
                        : new String[]{String.valueOf(ahora)};
                List retries = new ArrayList();
                QueryResult result = db.db.query(sql, wp);
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String peer = cursor.getString(1);
                        int attempts = cursor.getInt(2);
                        double createdAt = cursor.getDouble(3);
                        String msgType = cursor.getString(4);
                        // A NULL msg_type is reported as "text", so consumers always get a type
                        // string.
                        if (msgType == null) {
                            msgType = "text";
                        }
                        retries.add(new RetryMessageRecord(id, peer, attempts, createdAt, msgType));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return retries;
            }
            // Maps poll id to PollRecord for every poll in the given group. The id column is read
            // twice, once as the map key and once for the record.
            case 12: {
                Map polls = new LinkedHashMap();
                QueryResult result = db.db.query(
                        "SELECT id, opciones, multiple, cerrada, autor FROM encuestas WHERE group_id = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(0);
                        String id = cursor.getString(0);
                        String rawOptions = cursor.getString(1);
                        // las opciones se guardan separadas por U+001F
                        List options = StringUtils.split(rawOptions, new String[]{"\u001f"});
                        // multiple and cerrada are stored as integers, and any nonzero value
                        // counts as true.
                        boolean multiple = cursor.getInt(2) != 0;
                        boolean closed = cursor.getInt(3) != 0;
                        String author = cursor.isNull(4) ? null : cursor.getString(4);
                        polls.put(key, new PollRecord(id, author, options, multiple, closed));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return polls;
            }
            // Reads every vote on polls of the given group by joining votos to encuestas on the
            // poll id. The comma-separated indices are parsed into a list of Integers for each
            // vote.
            case 13: {
                List votes = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT v.encuesta_id, v.peer_id, v.indices FROM votos v JOIN encuestas e ON e.id = v.encuesta_id WHERE e.group_id = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String rawIndices = cursor.getString(2);
                        // A NULL indices column becomes an empty string, so a vote with no stored
                        // indices ends up with an empty list.
                        if (rawIndices == null) {
                            rawIndices = "";
                        }
                        // Blank pieces are dropped first, so empty entries such as the middle one
                        // in "1,,3" are removed before parsing.
                        Iterable parts = StringUtils.split(rawIndices, new String[]{","});
                        ArrayList nonBlank = new ArrayList();
                        for (Object part : parts) {
                            if (!StringUtils.isBlank((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        ArrayList indices = new ArrayList();
                        int size = nonBlank.size();
                        int i = 0;
                        while (i < size) {
                            Object part = nonBlank.get(i);
                            i++;
                            // Pieces that do not parse as base-10 integers are skipped rather than
                            // failing the row. For example, "1,,3" yields the indices [1, 3].
                            Integer index = Charsets.toIntOrNull(10, (String) part);
                            if (index != null) {
                                indices.add(index);
                            }
                        }
                        String pollId = cursor.getString(0);
                        String voter = cursor.getString(1);
                        votes.add(new PollVote(pollId, voter, indices));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return votes;
            }
            // Loads the agenda entries attached to any message in the given chat. The parsing of
            // each row is left to ChatDatabase.readMessage, which reads from the same QueryResult
            // at its current position.
            case 14: {
                List entries = new ArrayList();
                // The column order here is the layout that ChatDatabase.readMessage consumes, so
                // the two must change together.
                QueryResult result = db.db.query(
                        "SELECT msg_id, tipo, dia_entero, cuando_local, zona, duracion_min, regla, excepciones, avisos, proximo, avisado, pospuesto, hecha, hecha_hasta, etiqueta FROM agenda WHERE msg_id IN (SELECT id FROM messages WHERE peer_id = ?)",
                        new String[]{peerIdStatic});
                try {
                    while (result.cursor.moveToNext()) {
                        entries.add(ChatDatabase.readMessage(result));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return entries;
            }
            // Returns the set of chat ids assigned to a tab. The LinkedHashSet drops duplicates
            // and keeps first-seen order.
            case 15: {
                Set chats = new LinkedHashSet();
                QueryResult result = db.db.query(
                        "SELECT chat_id FROM pestana_chats WHERE pestana_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        chats.add(cursor.getString(0));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return chats;
            }
            case 16: {
                List contacts = new ArrayList();
                // aqui el parametro es la condicion WHERE completa
                QueryResult result = db.db.query(Strings.concat(
                        "SELECT peer_id, display_name, onion_address, identity_ed25519, identity_x25519, verified, ephemeral_ttl, via_group_id, foto, foto_version, soporta_perfil, perfil_enviado, bloqueado, soporta_una_vez, soporta_mencion, soporta_gb, fallos_sesion, peer_bundle, identity_mldsa, caducado, pendiente_invite_id, pendiente_hash, pendiente_rechazada, soporta_reels, reels_excluido, reels_ocultos, soporta_grande, nombre_visible, clave_cambiada, denunciado, favorito, confirmaciones_lectura FROM contacts WHERE ",
                        peerIdStatic, " ORDER BY display_name COLLATE NOCASE"), new String[0]);
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        // Each value is read by its position in the SELECT list above, so
                        // inserting or reordering columns there shifts every index below.
                        String contactId = cursor.getString(0);
                        String displayName = cursor.getString(1);
                        String onion = cursor.isNull(2) ? null : cursor.getString(2);
                        byte[] ed25519 = cursor.getBlob(3);
                        // Missing key blobs become empty arrays, so the StoredContact key fields
                        // are never null. The photo and pending hash, by contrast, stay null when
                        // their columns are NULL.
                        if (ed25519 == null) {
                            ed25519 = new byte[0];
                        }
                        byte[] x25519 = cursor.getBlob(4);
                        if (x25519 == null) {
                            x25519 = new byte[0];
                        }
                        boolean verified = cursor.getInt(5) != 0;
                        Integer ttl = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                        String viaGroupId = cursor.isNull(7) ? null : cursor.getString(7);
                        byte[] photo = cursor.isNull(8) ? null : cursor.getBlob(8);
                        long photoVersion = cursor.getLong(9);
                        long profileSent = cursor.getLong(11);
                        boolean blocked = cursor.getInt(12) != 0;
                        int sessionFailures = cursor.getInt(16);
                        String peerBundle = cursor.isNull(17) ? null : cursor.getString(17);
                        byte[] mldsa = cursor.getBlob(18);
                        if (mldsa == null) {
                            mldsa = new byte[0];
                        }
                        boolean expired = cursor.getInt(19) != 0;
                        String pendingInviteId = cursor.isNull(20) ? null : cursor.getString(20);
                        byte[] pendingHash = cursor.isNull(21) ? null : cursor.getBlob(21);
                        boolean pendingRejected = cursor.getInt(22) != 0;
                        boolean supportsReels = cursor.getInt(23) != 0;
                        boolean reelsExcluded = cursor.getInt(24) != 0;
                        boolean reelsHidden = cursor.getInt(25) != 0;
                        boolean supportsLarge = cursor.getInt(26) != 0;
                        String visibleName = cursor.isNull(27) ? null : cursor.getString(27);
                        // NULL timestamps for the key change and the report stay null, which
                        // separates "never" from the value 0.0.
                        Double keyChange = cursor.isNull(28) ? null : Double.valueOf(cursor.getDouble(28));
                        Double report = cursor.isNull(29) ? null : Double.valueOf(cursor.getDouble(29));
                        boolean favorite = cursor.getInt(30) != 0;
                        boolean readReceipts = cursor.getInt(31) != 0;
                        contacts.add(new StoredContact(contactId, displayName, onion, ed25519, x25519, mldsa, verified,
                                ttl, viaGroupId, photo, photoVersion, true, profileSent, blocked, true, sessionFailures,
                                peerBundle, true, true, expired, supportsLarge, visibleName, pendingInviteId,
                                pendingHash, pendingRejected, supportsReels, reelsExcluded, reelsHidden, keyChange, report, favorite, readReceipts));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return contacts;
            }
            // Gives the latest incoming reaction from each peer to any copy of one reel. Rows
            // arrive oldest first, so a later reaction from the same peer replaces the earlier
            // one.
            case 17: {
                LinkedHashMap latest = new LinkedHashMap();
                QueryResult result = db.db.query(
                        "SELECT peer_id, body, created_at FROM messages WHERE msg_type='reaccion' AND direction='incoming' AND reply_to IN (SELECT id FROM messages WHERE msg_type='reel_copia' AND group_parent = ?) ORDER BY created_at, id",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(0);
                        String string2;
                        if (cursor.isNull(1)) {
                            string2 = "";
                        } else {
                            string2 = cursor.getString(1);
                        }
                        // una reaccion vacia retira la anterior del mismo peer
                        if (string2.length() == 0) {
                            latest.remove(string);
                            continue;
                        }
                        double createdAt = cursor.getDouble(2);
                        // put on a key already in the map keeps its original position in
                        // LinkedHashMap order. A peer whose reaction was removed and then re-added
                        // moves to the end. For example, A "x", B "y", A "", A "z" returns B then
                        // A.
                        latest.put(string, new ReelReaction(string, string2, createdAt));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                Collection values = latest.values();
                // Values are copied into a list in the map's order, so the caller does not hold
                // the live map view.
                return CollectionUtils.toList((Iterable) values);
            }
            // Loads the full message row by id as a MessageRecord2, or null when no row has that
            // id.
            case 18: {
                QueryResult result = db.db.query(
                        "SELECT id, peer_id, direction, body, msg_type, state, attempt_count, created_at, reply_to, remitente, pie, fijado, pendiente, recordatorio, programado, editado, borrado_remoto, una_vez, menciones, me_menciona, cabecera_bytes, cola_bytes, reel_id, reel_indice, reel_publicado, reel_caduca, reel_visto, anterior_autor, hueco, entregadas FROM messages WHERE id = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                MessageRecord2 message = null;
                try {
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(0);
                        String peer = cursor.getString(1);
                        boolean outgoing = Intrinsics.areEqual(cursor.getString(2), "outgoing");
                        // A NULL body becomes the empty string, while the other optional text
                        // columns stay null.
                        String body = "";
                        if (!cursor.isNull(3)) {
                            body = cursor.getString(3);
                        }
                        String msgType = cursor.getString(4);
                        String state = cursor.getString(5);
                        int attempts = cursor.getInt(6);
                        double createdAt = cursor.getDouble(7);
                        String replyTo = cursor.isNull(8) ? null : cursor.getString(8);
                        String sender = cursor.isNull(9) ? null : cursor.getString(9);
                        String caption = cursor.isNull(10) ? null : cursor.getString(10);
                        boolean pinned = cursor.getInt(11) != 0;
                        boolean pending = cursor.getInt(12) != 0;
                        Double reminder = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
                        Double scheduled = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                        boolean edited = cursor.getInt(15) != 0;
                        // The two flags come from the same borrado_remoto column: value 1 gives
                        // (true, false), value 2 gives (true, true), and value 0 gives (false,
                        // false).
                        boolean remoteDeleted = cursor.getInt(16) != 0;
                        boolean remoteDeletedKind2 = cursor.getInt(16) == 2;
                        int viewOnce = cursor.getInt(17);
                        String mentions = cursor.isNull(18) ? null : cursor.getString(18);
                        boolean mentionsMe = cursor.getInt(19) != 0;
                        int headerBytes = cursor.getInt(20);
                        int tailBytes = cursor.getInt(21);
                        String reelId = cursor.isNull(22) ? null : cursor.getString(22);
                        int reelIndex = cursor.getInt(23);
                        long reelPublished = cursor.getLong(24);
                        long reelExpires = cursor.getLong(25);
                        boolean reelSeen = cursor.getInt(26) != 0;
                        String previousAuthor = cursor.isNull(27) ? null : cursor.getString(27);
                        boolean gap = cursor.getInt(28) != 0;
                        int delivered = cursor.getInt(29);
                        message = new MessageRecord2(id, peer, outgoing, body, msgType, state, attempts, createdAt,
                                replyTo, sender, caption, pinned, pending, reminder, scheduled, edited, remoteDeleted,
                                remoteDeletedKind2, viewOnce, mentions, mentionsMe, headerBytes, tailBytes, reelId,
                                reelIndex, reelPublished, reelExpires, reelSeen, previousAuthor, gap, delivered);
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return message;
            }
            // Turns outgoing messages waiting for confirmation back into pending once their
            // next_retry_at has passed, optionally for only one peer, so the retry scan of kind 11
            // can pick them up. Returns Unit.
            case 19: {
                double ahora2 = System.currentTimeMillis() / 1000.0;
                StringBuilder suf2 = new StringBuilder(
                        "UPDATE messages SET state='pending' WHERE state='sent_unconfirmed' AND next_retry_at <= ?");
                if (peerIdStatic != null) {
                    suf2.append(" AND peer_id = ?");
                }
                String sql = suf2.toString();
                // Here the time is bound as a Double through exec's Object array, so no cast is
                // used in the SQL. The argument order must match the placeholders: time first,
                // then peer.
                Object[] params = peerIdStatic != null
                        ? new Object[]{Double.valueOf(ahora2), peerIdStatic}
                        : new Object[]{Double.valueOf(ahora2)};
                db.db.exec(sql, params);
                return Unit.INSTANCE;
            }
            // Lists the members of a group in the order they were added, with nullable onion,
            // introducer, introduction time and last-seen fields.
            case 20: {
                List members = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT peer_id, onion, estado, presentado, rol, moderador, presentador, presentado_en, ultimo_visto FROM group_members WHERE group_id = ? ORDER BY added_at",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String member = cursor.getString(0);
                        String onion = cursor.isNull(1) ? null : cursor.getString(1);
                        String status = cursor.getString(2);
                        boolean introduced = cursor.getInt(3) != 0;
                        int role = cursor.getInt(4);
                        boolean moderator = cursor.getInt(5) != 0;
                        String introducer = cursor.isNull(6) ? null : cursor.getString(6);
                        Double introducedAt = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                        String lastSeen = cursor.isNull(8) ? null : cursor.getString(8);
                        members.add(new GroupMemberRecord(member, onion, status, introduced, role, moderator,
                                introducer, introducedAt, lastSeen));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return members;
            }
            // Drains the queued ack envelopes for a peer. The blobs are read in id order, and then
            // every queued row for that peer is deleted, including rows whose blob was NULL and so
            // was not returned.
            case 21: {
                List envelopes = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT sobre FROM acks_pendientes WHERE peer_id = ? ORDER BY id", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        byte[] sobre = cursor.getBlob(0);
                        if (sobre != null) {
                            envelopes.add(sobre);
                        }
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                // los acks leidos se sacan de la cola
                db.db.exec("DELETE FROM acks_pendientes WHERE peer_id = ?", new String[]{peerIdStatic});
                return envelopes;
            }
            // Reads the readings of a channel in sequence order. The condition seq > 0 excludes
            // the row with seq 0 and any negative seq.
            case 22: {
                List readings = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT seq, fecha, cuerpo FROM lecturas WHERE canal_id = ? AND seq > 0 ORDER BY seq",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        int seq = cursor.getInt(0);
                        double date = cursor.getDouble(1);
                        byte[] content = cursor.getBlob(2);
                        readings.add(new Reading(date, seq, content));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return readings;
            }
            // Returns the contact's ephemeral TTL as an Integer, or null when there is no row or
            // the column is NULL.
            case 23: {
                QueryResult result = db.db.query(
                        "SELECT ephemeral_ttl FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                Integer ttl;
                try {
                    ttl = cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return ttl;
            }
            // Returns a Pair of (delivered, total) for a message. Both counts start from the
            // parent's entregadas and add its group_copy children: the acked ones for delivered,
            // and all of them for total.
            case 24: {
                Integer zero = 0;
                // For example, with entregadas 2 and three group_copy children of which one is
                // acked, the result is (3, 5). COALESCE turns the NULL SUM of zero children into
                // 0, while COUNT already gives 0.
                QueryResult result = db.db.query(
                        "SELECT p.entregadas + COALESCE((SELECT SUM(CASE WHEN c.state='acked' THEN 1 ELSE 0 END) FROM messages c WHERE c.group_parent = p.id AND c.msg_type='group_copy'), 0), p.entregadas + (SELECT COUNT(*) FROM messages c WHERE c.group_parent = p.id AND c.msg_type='group_copy') FROM messages p WHERE p.id = ?",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                Pair counts;
                try {
                    if (cursor.moveToFirst()) {
                        Integer delivered = cursor.getInt(0);
                        Integer total = cursor.getInt(1);
                        counts = new Pair(delivered, total);
                    } else {
                        // An unknown message id yields (0, 0) rather than null, so callers always
                        // receive a Pair.
                        counts = new Pair(zero, zero);
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return counts;
            }
            // Lists this peer's outgoing messages that have not reached a final state, oldest
            // first with id breaking ties, including messages held in a package (en_paquete).
            case 25: {
                List leidas = new ArrayList();
                QueryResult result = db.db.query(
                        "SELECT id, msg_type, body, reply_to, state, fragment_index, group_parent, paquete_id FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND state IN ('pending', 'sent_unconfirmed', 'failed', 'en_paquete') ORDER BY created_at, id",
                        new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String msgType = cursor.getString(1);
                        String body;
                        if (cursor.isNull(2)) {
                            body = "";
                        } else {
                            body = cursor.getString(2);
                        }
                        String replyTo = cursor.isNull(3) ? null : cursor.getString(3);
                        String state = cursor.getString(4);
                        Integer fragmentIndex = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        String groupParent = cursor.isNull(6) ? null : cursor.getString(6);
                        String packageId = cursor.isNull(7) ? null : cursor.getString(7);
                        leidas.add(new OutgoingMessageRecord(id, msgType, body, replyTo, state, fragmentIndex,
                                groupParent, packageId));
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return leidas;
            }
            // Loads a transfer by id. The column list comes from db.transferColumns, and the row
            // is parsed by ChatDatabase.readGroup, so the two must agree on the columns and their
            // order. Returns null when there is no such id.
            case 26: {
                QueryResult result = db.db.query(
                        Strings.concat("SELECT ", db.transferColumns, " FROM transferencias WHERE id = ?"),
                        new String[]{peerIdStatic});
                TransferRecord transfer;
                try {
                    transfer = result.cursor.moveToFirst() ? ChatDatabase.readGroup(result) : null;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return transfer;
            }
            // Returns whether the contact has sobre_v4 set. A missing contact, a NULL column or 0
            // all give false.
            case 27: {
                QueryResult result = db.db.query(
                        "SELECT sobre_v4 FROM contacts WHERE peer_id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                boolean sobreV4;
                try {
                    boolean found = cursor.moveToFirst();
                    sobreV4 = false;
                    if (found && !cursor.isNull(0) && cursor.getInt(0) != 0) {
                        sobreV4 = true;
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return sobreV4;
            }
            // Counts the fragments of an outgoing message that were sent or acked, matching
            // fragment ids that start with the message id and a dash. A result with no row gives
            // 0.
            case 28: {
                QueryResult result = db.db.query(
                        "SELECT COUNT(*) FROM messages WHERE msg_type='fragment' AND direction='outgoing' AND state IN ('sent_unconfirmed', 'acked') AND id LIKE ?",
                        new String[]{peerIdStatic.concat("-%")});
                Cursor cursor = result.cursor;
                int fragmentCount;
                try {
                    fragmentCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return fragmentCount;
            }
            // Handles every kind not listed above. It returns a Pair of the poll's author, which
            // may be null, and its closed flag, or null when there is no poll with that id.
            default: {
                QueryResult result = db.db.query(
                        "SELECT autor, cerrada FROM encuestas WHERE id = ?", new String[]{peerIdStatic});
                Cursor cursor = result.cursor;
                Pair pollAuthor;
                try {
                    if (!cursor.moveToFirst()) {
                        pollAuthor = null;
                    } else {
                        String author = cursor.isNull(0) ? null : cursor.getString(0);
                        Boolean closed = cursor.getInt(1) != 0;
                        pollAuthor = new Pair(author, closed);
                    }
                } catch (Throwable e) {
                    CloseUtil.closeQuietly(result, e);
                    throw e;
                }
                CloseUtil.closeQuietly(result, null);
                return pollAuthor;
            }
        }
    }

}
