package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's encrypted store (privchat.db). Opening it creates any missing table and adds the
 * upgrade columns of DatabaseSchema.colums, so an older file is brought up to date in place.
 *
 * Reads that need several statements run in the query classes (ChatQuery, ChatDbQuery,
 * StoreQueryTask, DbOperation, ...) through runInTransaction; single statements here take
 * transactions around them. Times are seconds since the epoch as REAL.
 */
public final class ChatDatabase extends ChatStore {
    /** Orphan group messages (sender not yet a known member) kept per group before new ones are dropped. */
    public final int batchSize = 200;

    /** Sender of the last envelope the engine accepted; read back after a bundle of envelopes is applied. */
    public volatile String lastSenderId;

    // Base columns only: the columns of DatabaseSchema.colums are added after these tables exist.
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS ajustes (clave TEXT PRIMARY KEY, valor TEXT)",
            "CREATE TABLE IF NOT EXISTS contacts (peer_id TEXT PRIMARY KEY, display_name TEXT NOT NULL DEFAULT '', "
                    + "onion_address TEXT, identity_ed25519 BLOB, identity_x25519 BLOB, "
                    + "verified INTEGER NOT NULL DEFAULT 0, ratchet_state TEXT)",
            "CREATE TABLE IF NOT EXISTS messages (id TEXT PRIMARY KEY, peer_id TEXT NOT NULL, direction TEXT NOT NULL, "
                    + "ciphertext_blob BLOB, bucket_size TEXT, fragment_index INTEGER, total_fragments INTEGER, "
                    + "state TEXT NOT NULL, attempt_count INTEGER NOT NULL DEFAULT 0, next_retry_at REAL, "
                    + "created_at REAL NOT NULL, acked_at REAL, ephemeral_ttl INTEGER)",
            "CREATE TABLE IF NOT EXISTS received_envelopes (digest TEXT PRIMARY KEY, peer_id TEXT NOT NULL, "
                    + "msg_id TEXT, fragment_index INTEGER, created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS acks_pendientes (id INTEGER PRIMARY KEY AUTOINCREMENT, peer_id TEXT NOT NULL, "
                    + "sobre BLOB NOT NULL, created_at REAL)",
            "CREATE TABLE IF NOT EXISTS claves_par (peer_id TEXT NOT NULL, id INTEGER NOT NULL, semilla BLOB NOT NULL, "
                    + "propia INTEGER NOT NULL DEFAULT 0, estado TEXT NOT NULL, created_at REAL, PRIMARY KEY (peer_id, id))",
            "CREATE TABLE IF NOT EXISTS par_estado (peer_id TEXT PRIMARY KEY, uso_suyo INTEGER NOT NULL DEFAULT 0, "
                    + "eco_suyo INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS paquetes (id TEXT PRIMARY KEY, peer_id TEXT NOT NULL, epoca INTEGER NOT NULL DEFAULT 0, "
                    + "n_sobres INTEGER NOT NULL DEFAULT 0, bytes INTEGER NOT NULL DEFAULT 0, "
                    + "estado TEXT NOT NULL DEFAULT 'activo', created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS en_buzon (msg_id TEXT PRIMARY KEY, created_at REAL)",
            "CREATE TABLE IF NOT EXISTS por_radio (msg_id TEXT PRIMARY KEY, created_at REAL)",
            "CREATE TABLE IF NOT EXISTS buzon_contactos (peer_id TEXT PRIMARY KEY, alias BLOB NOT NULL, "
                    + "permitido INTEGER NOT NULL DEFAULT 1)",
            "CREATE TABLE IF NOT EXISTS buzon_de_contacto (peer_id TEXT PRIMARY KEY, direccion TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS transferencias (id TEXT PRIMARY KEY, peer_id TEXT NOT NULL, direccion TEXT NOT NULL, "
                    + "origen TEXT, tipo TEXT, pie TEXT, ephemeral_ttl INTEGER, bytes INTEGER NOT NULL DEFAULT 0, "
                    + "total INTEGER NOT NULL DEFAULT 0, tam_fragmento INTEGER NOT NULL DEFAULT 0, "
                    + "cabecera INTEGER NOT NULL DEFAULT 0, cola INTEGER NOT NULL DEFAULT 0, "
                    + "en_boveda INTEGER NOT NULL DEFAULT 0, estado TEXT NOT NULL DEFAULT 'activa', "
                    + "siguiente INTEGER NOT NULL DEFAULT 0, confirmados INTEGER NOT NULL DEFAULT 0, recibidos BLOB, "
                    + "ultimo_ok REAL, created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS agenda (msg_id TEXT PRIMARY KEY, tipo INTEGER NOT NULL DEFAULT 0, "
                    + "dia_entero INTEGER NOT NULL DEFAULT 0, cuando_local TEXT, zona TEXT, duracion_min INTEGER, "
                    + "regla TEXT, excepciones TEXT, avisos TEXT, proximo REAL, avisado REAL, pospuesto REAL, "
                    + "hecha REAL, hecha_hasta TEXT, etiqueta INTEGER)",
            "CREATE TABLE IF NOT EXISTS \"groups\" (group_id TEXT PRIMARY KEY, nombre TEXT NOT NULL DEFAULT '', "
                    + "nombre_local TEXT, admin_peer_id TEXT NOT NULL, lista_version INTEGER NOT NULL DEFAULT 0, "
                    + "lista_firmada BLOB, soy_admin INTEGER NOT NULL DEFAULT 0, estado TEXT NOT NULL DEFAULT 'activo', "
                    + "ephemeral_ttl INTEGER, created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS group_members (group_id TEXT NOT NULL, peer_id TEXT NOT NULL, onion TEXT, "
                    + "estado TEXT NOT NULL DEFAULT 'activo', presentado INTEGER NOT NULL DEFAULT 0, added_at REAL, "
                    + "PRIMARY KEY (group_id, peer_id))",
            "CREATE TABLE IF NOT EXISTS group_peticiones (group_id TEXT NOT NULL, peer_id TEXT NOT NULL, "
                    + "tipo INTEGER NOT NULL, created_at REAL NOT NULL, PRIMARY KEY (group_id, peer_id))",
            "CREATE TABLE IF NOT EXISTS invitations (invite_id TEXT PRIMARY KEY, label TEXT NOT NULL DEFAULT '', "
                    + "created_at REAL NOT NULL, used_by TEXT, used_at REAL, use_count INTEGER NOT NULL DEFAULT 0, "
                    + "revoked INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS encuestas (id TEXT PRIMARY KEY, group_id TEXT NOT NULL, opciones TEXT NOT NULL, "
                    + "multiple INTEGER NOT NULL DEFAULT 0, created_at REAL)",
            "CREATE TABLE IF NOT EXISTS votos (encuesta_id TEXT NOT NULL, peer_id TEXT NOT NULL, indices TEXT NOT NULL, "
                    + "created_at REAL, PRIMARY KEY (encuesta_id, peer_id))",
            "CREATE TABLE IF NOT EXISTS pestanas (id TEXT PRIMARY KEY, nombre TEXT NOT NULL, orden INTEGER NOT NULL, "
                    + "created_at REAL)",
            "CREATE TABLE IF NOT EXISTS pestana_chats (pestana_id TEXT NOT NULL, chat_id TEXT NOT NULL, "
                    + "PRIMARY KEY (pestana_id, chat_id))",
            "CREATE TABLE IF NOT EXISTS chats_estado (chat_id TEXT PRIMARY KEY, silenciado INTEGER NOT NULL DEFAULT 0, "
                    + "fijado INTEGER NOT NULL DEFAULT 0, archivado INTEGER NOT NULL DEFAULT 0, borrador TEXT)",
            "CREATE TABLE IF NOT EXISTS canales_propios (canal_id TEXT PRIMARY KEY, nombre TEXT NOT NULL, "
                    + "descripcion TEXT NOT NULL DEFAULT '', onion TEXT, seq_actual INTEGER NOT NULL DEFAULT 0, "
                    + "created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS publicaciones (canal_id TEXT NOT NULL, seq INTEGER NOT NULL, fecha REAL NOT NULL, "
                    + "hash BLOB NOT NULL, hash_anterior BLOB, cuerpo BLOB, firma BLOB, PRIMARY KEY (canal_id, seq))",
            "CREATE TABLE IF NOT EXISTS suscripciones (canal_id TEXT PRIMARY KEY, nombre TEXT NOT NULL DEFAULT '', "
                    + "nombre_local TEXT, descripcion TEXT NOT NULL DEFAULT '', onion TEXT NOT NULL, ed25519 BLOB, "
                    + "clave_lectura BLOB, ultimo_seq INTEGER NOT NULL DEFAULT -1, ultimo_hash BLOB, "
                    + "sondeo_fondo INTEGER NOT NULL DEFAULT 0, ephemeral_ttl INTEGER, "
                    + "leido_hasta INTEGER NOT NULL DEFAULT 0, created_at REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS lecturas (canal_id TEXT NOT NULL, seq INTEGER NOT NULL, fecha REAL NOT NULL, "
                    + "cuerpo BLOB, llegada REAL NOT NULL, PRIMARY KEY (canal_id, seq))",
    };

    // Created after the upgrade columns, since some index them.
    private static final String[] INDEXES = {
            "CREATE INDEX IF NOT EXISTS messages_peer ON messages (peer_id, created_at)",
            "CREATE INDEX IF NOT EXISTS messages_parent ON messages (group_parent)",
            "CREATE INDEX IF NOT EXISTS messages_retry ON messages (state, next_retry_at)",
            "CREATE INDEX IF NOT EXISTS acks_pendientes_peer ON acks_pendientes (peer_id)",
            "CREATE INDEX IF NOT EXISTS received_envelopes_created ON received_envelopes (created_at)",
            "CREATE INDEX IF NOT EXISTS encuestas_group ON encuestas (group_id)",
    };

    public ChatDatabase(SqlDatabase db) {
        super(db);
        createSchema();
    }

    private void createSchema() {
        runInTransaction(() -> {
            Object[] none = new Object[0];
            for (String sql : TABLES) {
                db.execute(sql, none);
            }
            for (Object entry : DatabaseSchema.colums) {
                ColumnSpec spec = (ColumnSpec) entry;
                if (!hasColumn(spec.table, spec.column)) {
                    db.execute("ALTER TABLE \"" + spec.table + "\" ADD COLUMN " + spec.column + " " + spec.type, none);
                }
            }
            for (String sql : INDEXES) {
                db.execute(sql, none);
            }
            return Unit.INSTANCE;
        });
    }

    private boolean hasColumn(String table, String column) {
        try (QueryResult result = db.query("PRAGMA table_info(\"" + table + "\")", new Object[0])) {
            Cursor cursor = result.cursor;
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        }
    }

    // ---- transactions -------------------------------------------------------------------------

    /**
     * Runs block inside one SQLite transaction while holding transactions; a throw rolls back.
     * Nested calls join the outer transaction.
     */
    @Override
    public final Object runInTransaction(Function0 block) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try {
            db.beginTransaction();
            try {
                Object result = block.invoke();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public final Object read(Function0 block) {
        return runInTransaction(block);
    }

    public final Object run(Function0 block) {
        return runInTransaction(block);
    }

    public final Object write(Function0 block) {
        return runInTransaction(block);
    }

    public final Object query(Function0 block) {
        return runInTransaction(block);
    }

    private void update(String sql, Object... args) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try {
            db.execute(sql, args);
        } finally {
            writeLock.unlock();
        }
    }

    private boolean exists(String sql, Object... args) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try (QueryResult result = db.query(sql, args)) {
            return result.cursor.moveToFirst();
        } finally {
            writeLock.unlock();
        }
    }

    private int queryInt(String sql, int whenMissing, Object... args) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try (QueryResult result = db.query(sql, args)) {
            Cursor cursor = result.cursor;
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : whenMissing;
        } finally {
            writeLock.unlock();
        }
    }

    private String queryString(String sql, Object... args) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try (QueryResult result = db.query(sql, args)) {
            Cursor cursor = result.cursor;
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            writeLock.unlock();
        }
    }

    private static double now() {
        return System.currentTimeMillis() / 1000.0;
    }

    // ---- settings -----------------------------------------------------------------------------

    @Override
    public final String getSetting(String key) {
        return queryString("SELECT valor FROM ajustes WHERE clave = ?", key);
    }

    public final String setting(String key) {
        return getSetting(key);
    }

    @Override
    public final String getString(String key) {
        return getSetting(key);
    }

    @Override
    public final void putSetting(String key, String value) {
        update("INSERT INTO ajustes (clave, valor) VALUES (?, ?) ON CONFLICT(clave) DO UPDATE SET valor = excluded.valor",
                key, value);
    }

    public final void saveSetting(String key, String value) {
        putSetting(key, value);
    }

    /** The same write as putSetting, under the name TaggedHolder's mesh slot store calls. */
    public final void putString(String key, String value) {
        putSetting(key, value);
    }

    // ---- contacts -----------------------------------------------------------------------------

    /** Contacts (StoredContact) matching a fixed SQL condition such as "caducado = 0", by name. */
    @Override
    public final List contacts(String where) {
        return (List) runInTransaction(new ChatQuery(this, where, (byte) 16));
    }

    public final List contactsWhere(String where) {
        return contacts(where);
    }

    public final List listContacts(String where) {
        return contacts(where);
    }

    @Override
    public final List listTransfers(String where) {
        return contacts(where);
    }

    @Override
    public final List queryContacts(String where) {
        return contacts(where);
    }

    public final List queryChats(String where) {
        return contacts(where);
    }

    public final List findSubscription(String where) {
        return contacts(where);
    }

    /** The contact with this peer id among the unexpired ones, or null. */
    public final StoredContact findContact(String peerId) {
        for (Object row : contacts("caducado = 0")) {
            StoredContact contact = (StoredContact) row;
            if (contact.peerId.equals(peerId)) {
                return contact;
            }
        }
        return null;
    }

    public final StoredContact findInvite(String peerId) {
        return findContact(peerId);
    }

    @Override
    public final boolean isBlocked(String peerId) {
        return (Boolean) runInTransaction(new ChatQuery(this, peerId, (byte) 4));
    }

    public final boolean isEnabled(String peerId) {
        return isBlocked(peerId);
    }

    public final boolean isActiveMember(String peerId) {
        return isBlocked(peerId);
    }

    /** The contact's onion address, or null for an unknown peer. */
    @Override
    public final String getText(String peerId) {
        return (String) runInTransaction(new ChatQuery(this, peerId, (byte) 5));
    }

    /** The stored ratchet session of the peer (serialized), or null. */
    public final String ratchetState(String peerId) {
        return (String) runInTransaction(new ChatQuery(this, peerId, (byte) 9));
    }

    public final String loadText(String peerId) {
        return ratchetState(peerId);
    }

    /** The contact's disappearing-message time in seconds, or null when off. */
    @Override
    public final Integer getIntValue(String peerId) {
        return (Integer) runInTransaction(new ChatQuery(this, peerId, (byte) 23));
    }

    public final Integer defaultExpiry(String peerId) {
        return getIntValue(peerId);
    }

    public final Integer getPeerSequence(String peerId) {
        return getIntValue(peerId);
    }

    // ---- messages -----------------------------------------------------------------------------

    @Override
    public final MessageRecord2 findMessage(String messageId) {
        return (MessageRecord2) runInTransaction(new ChatQuery(this, messageId, (byte) 18));
    }

    public final MessageRecord2 findGroupRecord(String messageId) {
        return findMessage(messageId);
    }

    public final MessageRecord2 findRow(String messageId) {
        return findMessage(messageId);
    }

    public final boolean messageExists(String messageId) {
        return exists("SELECT 1 FROM messages WHERE id = ?", messageId);
    }

    public final boolean hasMessage(String messageId) {
        return messageExists(messageId);
    }

    /** The chat's visible messages (MessageRecord2), oldest first. */
    public final List listPeerMessages(String peerId) {
        return (List) runInTransaction(new ChatDbQuery(this, peerId, (byte) 21));
    }

    /** Reactions (ReactionRecord) stored in the chat, oldest first. */
    @Override
    public final List reactions(String chatId) {
        return (List) runInTransaction(new ChatQuery(this, chatId, (byte) 8));
    }

    public final List listGroupMessages(String chatId) {
        return reactions(chatId);
    }

    /** Outgoing rows of the peer still waiting for delivery that hold ciphertext (BlobMessage). */
    @Override
    public final List listBlobMessages(String peerId) {
        return (List) runInTransaction(new ChatDbQuery(this, peerId, (byte) 8));
    }

    public final List pendingMessages(String peerId) {
        return listBlobMessages(peerId);
    }

    public final List getMessages(String peerId) {
        return listBlobMessages(peerId);
    }

    /** Deletes the message with its fragments, its group copies and its agenda entry. */
    public final void deleteMessage(String messageId) {
        runInTransaction(new ChatQuery(this, messageId, (byte) 10));
    }

    @Override
    public final void markAcked(String messageId) {
        update("UPDATE messages SET state = 'acked', acked_at = ? WHERE id = ?", now(), messageId);
    }

    public final void dropPending(String messageId) {
        markAcked(messageId);
    }

    public final void markAcked(String messageId, String state) {
        setMessageState(messageId, state);
    }

    @Override
    public final void setMessageState(String messageId, String state) {
        update("UPDATE messages SET state = ? WHERE id = ?", state, messageId);
    }

    @Override
    public final void setMessageStatus(String messageId, String state) {
        setMessageState(messageId, state);
    }

    /**
     * True when no group copy of this group message still waits for its ack, so the message itself
     * can be marked acked.
     */
    @Override
    public final boolean hasPendingGroupCopies(String messageId) {
        return !exists("SELECT 1 FROM messages WHERE group_parent = ? AND msg_type='group_copy' AND state <> 'acked' LIMIT 1",
                messageId);
    }

    public final boolean isPending(String messageId) {
        return hasPendingGroupCopies(messageId);
    }

    /**
     * Deletes the unacked copies addressed to a member of the group and returns the ids of the
     * group messages they belonged to.
     */
    public final List purgeGroupMember(String groupId, String peerId) {
        return (List) runInTransaction(new DbOperation(this, peerId, groupId, (byte) 4));
    }

    public final List messageIdsFrom(String groupId, String peerId) {
        return purgeGroupMember(groupId, peerId);
    }

    @Override
    public final List listChatMessages(String groupId, String peerId) {
        return purgeGroupMember(groupId, peerId);
    }

    /** Ids of the copies of a reel sent to each contact. */
    @Override
    public final ArrayList<String> getGroupCopyIds(String reelId) {
        ArrayList<String> ids = new ArrayList<>();
        DbLock writeLock = transactions;
        writeLock.lock();
        try (QueryResult result = db.query("SELECT id FROM messages WHERE msg_type='reel_copia' AND group_parent = ?",
                new Object[]{reelId})) {
            while (result.cursor.moveToNext()) {
                ids.add(result.cursor.getString(0));
            }
        } finally {
            writeLock.unlock();
        }
        return ids;
    }

    /**
     * Records an accepted envelope by its digest, so a replay is recognised and acked again
     * (msgId is the hex of the acked payload, fragmentIndex only for attachment fragments).
     */
    public final void saveReceivedEnvelope(String digest, String peerId, String msgId, Integer fragmentIndex) {
        update("INSERT OR IGNORE INTO received_envelopes (digest, peer_id, msg_id, fragment_index, created_at) VALUES (?, ?, ?, ?, ?)",
                digest, peerId, msgId, fragmentIndex, now());
    }

    // ---- transfers ----------------------------------------------------------------------------

    @Override
    public final TransferRecord findAttachment(String transferId) {
        return (TransferRecord) runInTransaction(new ChatQuery(this, transferId, (byte) 26));
    }

    public final void deletePendingTransfer(String transferId) {
        update("DELETE FROM transferencias WHERE id = ?", transferId);
    }

    public final void deleteTransferRecord(String transferId) {
        deletePendingTransfer(transferId);
    }

    /**
     * Sets the fragment's bit in the transfer's received bitmap and returns how many of the count
     * fragments are now received.
     */
    public final int markFragmentReceived(int fragmentIndex, int count, String transferId) {
        return (Integer) runInTransaction(() -> {
            byte[] stored = null;
            try (QueryResult result = db.query("SELECT recibidos FROM transferencias WHERE id = ?", new Object[]{transferId})) {
                if (result.cursor.moveToFirst() && !result.cursor.isNull(0)) {
                    stored = result.cursor.getBlob(0);
                }
            }
            byte[] mask = new byte[Math.max((count + 7) / 8, stored != null ? stored.length : 0)];
            if (stored != null) {
                System.arraycopy(stored, 0, mask, 0, stored.length);
            }
            if (fragmentIndex >= 0 && fragmentIndex < count) {
                mask[fragmentIndex / 8] |= (byte) (1 << fragmentIndex % 8);
            }
            db.execute("UPDATE transferencias SET recibidos = ? WHERE id = ?", new Object[]{mask, transferId});
            int received = 0;
            for (int i = 0; i < count; i++) {
                if ((mask[i / 8] & 1 << i % 8) != 0) {
                    received++;
                }
            }
            return received;
        });
    }

    // ---- groups -------------------------------------------------------------------------------

    /** Every group (GroupRecord), in table order. */
    @Override
    public final List listGroups() {
        return (List) runInTransaction(new StoreQueryTask(this, (byte) 1));
    }

    public final List listTabs() {
        return listGroups();
    }

    @Override
    public final GroupRecord findGroup(String groupId) {
        for (Object row : listGroups()) {
            GroupRecord group = (GroupRecord) row;
            if (group.groupId.equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public final GroupRecord findTab(String groupId) {
        return findGroup(groupId);
    }

    @Override
    public final GroupRecord group(String groupId) {
        return findGroup(groupId);
    }

    @Override
    public final GroupRecord getGroup(String groupId) {
        return findGroup(groupId);
    }

    /** A group known only from an invitation or a list: no members yet, created now. */
    public final void addGroupStub(String groupId, String name, String adminPeerId, PublicIdentity adminIdentity,
            boolean isAdmin, String state, int listVersion, byte[] signedList) {
        update("INSERT OR IGNORE INTO \"groups\" (group_id, nombre, admin_peer_id, admin_identidad, soy_admin, estado, lista_version, lista_firmada, created_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                groupId, name, adminPeerId, adminIdentity != null ? adminIdentity.concatKeys() : null, isAdmin ? 1 : 0,
                state, listVersion, signedList, now());
    }

    public final void insertGroup(String groupId, String name, String adminPeerId, PublicIdentity adminIdentity,
            boolean isAdmin, String state, int listVersion, byte[] signedList) {
        addGroupStub(groupId, name, adminPeerId, adminIdentity, isAdmin, state, listVersion, signedList);
    }

    public final void updateGroupList(int version, String groupId, String name, byte[] signedList) {
        update("UPDATE \"groups\" SET lista_version = ?, nombre = ?, lista_firmada = ? WHERE group_id = ?",
                version, name, signedList, groupId);
    }

    @Override
    public final void setGroupState(String groupId, String state) {
        update("UPDATE \"groups\" SET estado = ? WHERE group_id = ?", state, groupId);
    }

    /** Moves the group to the wide list format (formato 3: LISTA3, PERMISOS3, ...). */
    public final void upgradeGroupFormat(String groupId) {
        update("UPDATE \"groups\" SET formato = 3 WHERE group_id = ? AND formato < 3", groupId);
    }

    public final void markLargeGroup(String groupId) {
        upgradeGroupFormat(groupId);
    }

    // ---- group members ------------------------------------------------------------------------

    /** The group's members (GroupMemberRecord), in the order they were added. */
    @Override
    public final List groupMembers(String groupId) {
        return (List) runInTransaction(new ChatQuery(this, groupId, (byte) 20));
    }

    @Override
    public final List getGroupMembers(String groupId) {
        return groupMembers(groupId);
    }

    @Override
    public final List getMembers(String groupId) {
        return groupMembers(groupId);
    }

    @Override
    public final List members(String groupId) {
        return groupMembers(groupId);
    }

    public final List listMembers(String groupId) {
        return groupMembers(groupId);
    }

    public final List listGroupMembers(String groupId) {
        return groupMembers(groupId);
    }

    @Override
    public final List listPairKeys(String groupId) {
        return groupMembers(groupId);
    }

    /** Adds the member, or sets the state (and onion, when given) of one already listed. */
    public final void addGroupMember(String groupId, String peerId, String onion, String state) {
        update("INSERT INTO group_members (group_id, peer_id, onion, estado, added_at) VALUES (?, ?, ?, ?, ?) "
                        + "ON CONFLICT(group_id, peer_id) DO UPDATE SET onion = COALESCE(excluded.onion, onion), estado = excluded.estado",
                groupId, peerId, onion, state, now());
    }

    public final void addMember(String groupId, String peerId, String onion, String state) {
        addGroupMember(groupId, peerId, onion, state);
    }

    public final void upsertMember(String groupId, String peerId, String onion, String state) {
        addGroupMember(groupId, peerId, onion, state);
    }

    @Override
    public final void setMemberState(String groupId, String peerId, String state) {
        update("UPDATE group_members SET estado = ? WHERE group_id = ? AND peer_id = ?", state, groupId, peerId);
    }

    public final void setMemberStatus(String groupId, String peerId, String state) {
        setMemberState(groupId, peerId, state);
    }

    @Override
    public final void removeMember(String groupId, String peerId) {
        update("DELETE FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, peerId);
    }

    public final boolean isMember(String groupId, String peerId) {
        return exists("SELECT 1 FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, peerId);
    }

    @Override
    public final boolean isActiveMember(String groupId, String peerId) {
        return exists("SELECT 1 FROM group_members WHERE group_id = ? AND peer_id = ? AND estado = 'activo'", groupId, peerId);
    }

    public final boolean isModerator(String groupId, String peerId) {
        return exists("SELECT 1 FROM group_members WHERE group_id = ? AND peer_id = ? AND moderador <> 0", groupId, peerId);
    }

    @Override
    public final boolean isActiveModerator(String groupId, String peerId) {
        return exists("SELECT 1 FROM group_members WHERE group_id = ? AND peer_id = ? AND estado = 'activo' AND moderador <> 0",
                groupId, peerId);
    }

    /** The member's role in the group (1 = may only read), 0 when not listed. */
    public final int getMemberRole(String groupId, String peerId) {
        return queryInt("SELECT rol FROM group_members WHERE group_id = ? AND peer_id = ?", 0, groupId, peerId);
    }

    public final int getRole(String groupId, String peerId) {
        return getMemberRole(groupId, peerId);
    }

    public final int memberState(String groupId, String peerId) {
        return getMemberRole(groupId, peerId);
    }

    @Override
    public final int memberStatus(String groupId, String peerId) {
        return getMemberRole(groupId, peerId);
    }

    public final int blockState(String groupId, String peerId) {
        return getMemberRole(groupId, peerId);
    }

    // ---- pair keys ----------------------------------------------------------------------------

    /** The pair keys (KeyRow) shared with the peer, newest first. */
    public final List peerKeys(String peerId) {
        return (List) runInTransaction(new ChatDbQuery(this, peerId, (byte) 12));
    }

    // ---- polls and invitations ----------------------------------------------------------------

    /** (author, closed) of the poll, or null when it is unknown. */
    @Override
    public final Pair pollState(String pollId) {
        return (Pair) runInTransaction(new ChatQuery(this, pollId, (byte) 29));
    }

    public final Pair getContact(String pollId) {
        return pollState(pollId);
    }

    public final InvitationRecord findInvitation(String inviteId) {
        DbLock writeLock = transactions;
        writeLock.lock();
        try (QueryResult result = db.query("SELECT invite_id, label, created_at, used_by, use_count, revoked, group_id FROM invitations WHERE invite_id = ?",
                new Object[]{inviteId})) {
            Cursor cursor = result.cursor;
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new InvitationRecord(cursor.getDouble(2), cursor.getInt(4), cursor.getString(0), cursor.getString(1),
                    cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.getInt(5) != 0);
        } finally {
            writeLock.unlock();
        }
    }

    public final InvitationRecord invitation(String inviteId) {
        return findInvitation(inviteId);
    }

    // ---- channels -----------------------------------------------------------------------------

    /** Subscribed channels (ChannelRow). */
    @Override
    public final List listChannelRecords() {
        return (List) runInTransaction(new StoreQueryTask(this, (byte) 8));
    }

    public final ChannelRow findChannel(String channelId) {
        for (Object row : listChannelRecords()) {
            ChannelRow channel = (ChannelRow) row;
            if (channel.channelId.equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    /** Channels this device publishes (OwnChannelRecord). */
    @Override
    public final List ownChannels() {
        return (List) runInTransaction(new StoreQueryTask(this, (byte) 13));
    }

    @Override
    public final List listAllTransfers() {
        return ownChannels();
    }

    /** Stores one signed publication of an own channel; a repeated seq replaces the old one. */
    @Override
    public final void saveTransfer(String channelId, int seq, long timestamp, byte[] hash, byte[] previousHash,
            byte[] body, byte[] signature, int stage, byte[] pqSignature) {
        update("INSERT OR REPLACE INTO publicaciones (canal_id, seq, fecha, hash, hash_anterior, cuerpo, firma, etapa, firma_pq) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                channelId, seq, timestamp, hash, previousHash, body, signature, stage, pqSignature);
    }

    public final void insertPost(String channelId, int seq, byte[] signature, byte[] hash, byte[] body, long timestamp,
            byte[] previousHash, int stage, byte[] pqSignature) {
        saveTransfer(channelId, seq, timestamp, hash, previousHash, body, signature, stage, pqSignature);
    }

    // ---- row readers (the cursor stands on the row) -------------------------------------------

    /** Reads the agenda columns msg_id, tipo, ..., etiqueta in that order. */
    public static final AgendaRow readAgendaRow(QueryResult result) {
        Cursor cursor = result.cursor;
        return new AgendaRow(cursor.getString(0), cursor.getInt(1), cursor.getInt(2) != 0,
                cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4),
                cursor.isNull(5) ? null : cursor.getInt(5), cursor.isNull(6) ? null : cursor.getString(6),
                cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8),
                cursor.isNull(9) ? null : cursor.getDouble(9), cursor.isNull(10) ? null : cursor.getDouble(10),
                cursor.isNull(11) ? null : cursor.getDouble(11), cursor.isNull(12) ? null : cursor.getDouble(12),
                cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getInt(14));
    }

    public static final AgendaRow readMessage(QueryResult result) {
        return readAgendaRow(result);
    }

    /** Reads the columns of ChatStore.transferColumns in their order. */
    public static final TransferRecord readGroup(QueryResult result) {
        Cursor cursor = result.cursor;
        return new TransferRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4),
                cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getInt(6),
                cursor.getLong(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11),
                cursor.getInt(12) != 0, cursor.getString(13), cursor.getInt(14), cursor.getInt(15),
                cursor.isNull(16) ? null : cursor.getBlob(16), cursor.isNull(17) ? null : cursor.getDouble(17),
                cursor.getDouble(18));
    }

    /** Reads id, peer_id, epoca, n_sobres, bytes, estado, created_at of paquetes. */
    public static final PacketRecord readPeticion(QueryResult result) {
        Cursor cursor = result.cursor;
        return new PacketRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                cursor.getLong(4), cursor.getString(5), cursor.getDouble(6));
    }
}
