package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.Result;

public final class ChatEngine {
    public final LocalIdentity idKeys;
    public final File filesDir;
    public final ChatDatabase store;
    public MultiTask groupHandler;
    public final MutexLock dbLock;
    public final Lazy ioScope;
    public volatile byte[] databaseKey;
    public final Dispatcher db;
    public final PreKeyStore sessionCache;
    public final LinkedHashMap sendLocks;
    public final GroupMessagesState _groupMessages;
    public final Lazy cryptoScope;
    public final short cleanupLimit;
    public ChatListener groupMsgHandler;
    public volatile boolean isProcessing;
    public final EventHub eventBus;
    public final boolean cleanupExecuted;
    public final ConcurrentHashMap pendingJobs;
    public volatile ConnectionState connectionState;
    public SyncTask syncTask;

    // Signs a new version of the group's moderator list and sends it to every other active member.
    public final void resignGroupPermissions(String str, Integer version) {
        // Nothing is signed, stored or sent when the group is missing or inactive.
        LogLevel nivel = LogLevel.AVISO;
        LocalIdentity pm = this.idKeys;
        ChatDatabase g = this.store;
        GroupRecord c = g.findTab(str);
        if (c == null || !c.active) return;
        Iterable datos = g.listPairKeys(str);
        ArrayList ar = new ArrayList<>();
        for (Object element : datos) {
            GroupMemberRecord member = (GroupMemberRecord) element;
            boolean matches = member.state.equals("activo");
            if (matches) {
                ar.add(element);
            }
        }
        ArrayList lista = new ArrayList<>();
        for (Object element : ar) {
            if (((GroupMemberRecord) element).moderator) {
                // Our own id is left out of the signed moderator list, even when we are a
                // moderator.
                if (!ByteArrayUtils.equalsValue(((GroupMemberRecord) element).peerId, pm.getPeerId())) {
                    lista.add(element);
                }
            }
        }
        ArrayList<String> ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(lista, 10));
        for (Object next : lista) {
            GroupMemberRecord member = (GroupMemberRecord) next;
            ids.add(member.peerId);
        }
        // A non-null argument replaces the stored flags. The permissions version below is always
        // the stored one plus one, whatever is passed.
        int flags = version != null ? version : c.flags;
        int version2 = c.permissionsVersion + 1;
        byte[] paquete;
        try {
            if (c.isLargeGroup()) {
                byte[] bytes = GroupCodec.encodeModeratorsWide(version2, flags, ids);
                // The signature covers the context tag, the encoded group id and the payload. The
                // tag and encoding must match what receivers check, and large groups use the wide
                // encoding with the V3 tag.
                byte[] signature = pm.sign(ArrayHelpers.concat(ArrayHelpers.concat(GroupCodec.PERMISSIONS_V3_CONTEXT, IdCodec.encodeId(str)), bytes));
                // The packet is the encoded payload with the signature appended after it. The
                // payload is encoded a second time here, so both encodings must give the same
                // bytes.
                paquete = ArrayHelpers.concat(GroupCodec.encodeModeratorsWide(version2, flags, ids), signature);
            } else {
                byte[] bytes = GroupCodec.encodeModerators(version2, flags, ids);
                byte[] signature = pm.sign(ArrayHelpers.concat(ArrayHelpers.concat(GroupCodec.PERMISSIONS_V2_CONTEXT, IdCodec.encodeId(str)), bytes));
                paquete = ArrayHelpers.concat(GroupCodec.encodeModerators(version2, flags, ids), signature);
            }
        } catch (GroupException error) {
            // A failure to encode or sign returns before the database or any member is touched, so
            // the stored version stays unchanged.
            String obj2 = "No se pudieron firmar los permisos del grupo ".concat(TextHelpers.abbreviate(8, str));
            AppLog.instance.log(nivel, "ChatEngine", obj2, error);
            return;
        }
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            // The signed packet is stored before sending, so the stored version and the packet
            // sent out always agree.
            String it2 = "UPDATE groups SET permisos_version = ?, permisos_flags = ?, permisos_firmados = ? WHERE group_id = ?";
            SqlDatabase sqlDb = g.database;
            sqlDb.execute(it2, new Object[]{version2, flags, paquete, str});
        } finally {
            transactions.unlock();
        }
        for (Object next : ar) {
            GroupMemberRecord member = (GroupMemberRecord) next;
            String myId = member.peerId;
            if (!ByteArrayUtils.equalsValue(myId, pm.getPeerId())) {
                Object result;
                try {
                    // The message kind must match the encoding chosen above: PERMISOS3 for large
                    // groups, PERMISOS otherwise.
                    result = sendGroupControl(myId, str, c.isLargeGroup() ? MessageKind.PERMISOS3 : MessageKind.PERMISOS, paquete);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // A failure for one member is only logged, and the remaining members are still
                // sent the packet.
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    String obj3 = StringConcat.join("Permisos a ", TextHelpers.abbreviate(8, myId), " imposibles");
                    AppLog.instance.log(nivel, "ChatEngine", obj3, failure);
                }
            }
        }
    }

    public final void setMessagePending(String messageId, boolean pending) {
        messageId.getClass();
        ChatDatabase g = this.store;
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            // The flag is stored as 1 or 0.
            int pend = pending ? 1 : 0;
            g.database.execute("UPDATE messages SET pendiente = ? WHERE id = ?", new Object[]{pend, messageId});
        } finally {
            transactions.unlock();
        }
        loadConversations();
    }

    public final void deleteGroupMessage(String peerId, String groupId) {
        peerId.getClass();
        groupId.getClass();
        ChatDatabase g = this.store;
        MessageRow c = g.findGroupRecord(groupId);
        // The message found by the second argument must belong to the chat given by the first
        // argument and must not be deleted already. Otherwise the call does nothing.
        if (c == null || !c.peerId.equals(peerId) || c.deleted) return;
        // Only these message kinds can be deleted. Any other kind is ignored without an error.
        if (!ArrayHelpers.listOf(new String[]{"text", "attachment", "group_text"}).contains(c.kind)) return;
        boolean isGroup = g.findTab(peerId) != null;
        boolean isOwner = c.outgoing;
        if (isGroup) {
            // In a group, deleting our own message goes through checkCanAddContact(8, ...).
            // Deleting someone else's message needs us to be a moderator, otherwise NotAuthorized
            // is thrown.
            if (isOwner) {
                checkCanAddContact(8, peerId);
            } else {
                if (!isGroupModerator(peerId, idKeys.getPeerId())) throw new NotAuthorized(peerId);
            }
            sendGroupMessage(peerId, new DeleteAction(groupId, (byte) 3), "group_borrado", "", groupId);
        } else {
            // In a direct chat only our own outgoing messages can be deleted.
            if (!isOwner) return;
            if (g.isEnabled(peerId)) throw new GroupDeleted(peerId);
            Integer ttl = g.getIntValue(peerId);
            MutexLock mesh = dbLock;
            // The session is read and the delete envelope stored under dbLock, so the ratchet
            // state cannot change in between.
            mesh.lock();
            try {
                DoubleRatchetSession session = getSession(peerId);
                if (session == null) throw new SessionMissing(peerId);
                byte[] body = MessageParser.buildMessage("", groupId, false, false, true, null, false, false, 236);
                EnvelopeKind kind = EnvelopeKind.MESSAGE;
                String sizeBucket = ComposeUtils.bucketSizeFor(body.length);
                byte[] envelopeId = FileDeleter.instance().nextId();
                storeOutgoing(peerId, session, new OutgoingEnvelope(kind, envelopeId, 0, 0, body, sizeBucket), ByteArrayUtils.toHex(envelopeId), "", "borrado", ttl, groupId);
            } finally {
                mesh.unlock();
            }
        }
        // The message is removed locally only after the group or peer delete has been queued.
        deleteMessageRemotely(groupId, false);
        loadConversations();
        if (isGroup) {
            // Group deletes run maintenance for no single peer, while direct deletes run it for
            // that peer.
            runMaintenance(null);
        } else {
            runMaintenance(peerId);
        }
    }

    public final void setMessageReminder(String messageId, Double dueAt) {
        messageId.getClass();
        ChatDatabase g = this.store;
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            String it = "UPDATE messages SET recordatorio = ? WHERE id = ?";
            SqlDatabase sqlDb = g.database;
            // A null dueAt stores NULL in the column.
            sqlDb.execute(it, new Object[]{dueAt, messageId});
        } finally {
            transactions.unlock();
        }
        loadConversations();
        // groupHandler may be unset, in which case only the conversation list is reloaded.
        MultiTask handler = this.groupHandler;
        if (handler != null) {
            handler.execute();
        }
    }

    public final String updateLastOwnMessage(GroupRecord group, String msgId) {
        // This returns the previous value, not msgId. When there was none, it returns 32 zero
        // characters.
        String other = group.lastOwnMessage;
        if (other == null) {
            other = "00000000000000000000000000000000";
        }
        String tabId = group.groupId;
        ChatDatabase g = this.store;
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            String it = "UPDATE groups SET ultimo_propio = ? WHERE group_id = ?";
            SqlDatabase sqlDb = g.database;
            sqlDb.execute(it, new String[]{msgId, tabId});
        } finally {
            transactions.unlock();
        }
        return other;
    }

    // Signs a new version of the group's role list and sends it to every other active member.
    public final void resignGroupRoles(String str) {
        LogLevel nivel = LogLevel.AVISO;
        LocalIdentity pm = this.idKeys;
        ChatDatabase g = this.store;
        GroupRecord c = g.findTab(str);
        // Nothing is signed, stored or sent when the group is missing or inactive.
        if (c == null || !c.active) return;
        Iterable datos = g.listPairKeys(str);
        ArrayList ar = new ArrayList<>();
        for (Object element : datos) {
            GroupMemberRecord member = (GroupMemberRecord) element;
            boolean matches = member.state.equals("activo");
            if (matches) {
                ar.add(element);
            }
        }
        // Unlike the moderator list, the role list includes every active member, ourselves too,
        // each paired with their rank.
        ArrayList lista = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ar, 10));
        for (Object next : ar) {
            GroupMemberRecord member = (GroupMemberRecord) next;
            lista.add(new RankEntry(member.peerId, member.rank));
        }
        // The roles version is always the stored one plus one.
        int version = c.rolesVersion + 1;
        byte[] paquete;
        try {
            if (c.isLargeGroup()) {
                byte[] bytes = GroupCodec.encodeRolesWide(lista, version);
                byte[] signature = pm.sign(ArrayHelpers.concat(ArrayHelpers.concat(GroupCodec.ROLES_V3_CONTEXT, IdCodec.encodeId(str)), bytes));
                // As with permissions, the packet is the payload followed by its signature over
                // the context tag, the group id and the payload.
                paquete = ArrayHelpers.concat(GroupCodec.encodeRolesWide(lista, version), signature);
            } else {
                byte[] bytes2 = GroupCodec.encodeRoles(lista, version);
                byte[] signature2 = pm.sign(ArrayHelpers.concat(ArrayHelpers.concat(GroupCodec.ROLES_V2_CONTEXT, IdCodec.encodeId(str)), bytes2));
                paquete = ArrayHelpers.concat(GroupCodec.encodeRoles(lista, version), signature2);
            }
        } catch (GroupException error) {
            String obj2 = "No se pudieron firmar los roles del grupo ".concat(TextHelpers.abbreviate(8, str));
            AppLog.instance.log(nivel, "ChatEngine", obj2, error);
            return;
        }
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            String it2 = "UPDATE groups SET roles_version = ?, roles_firmados = ? WHERE group_id = ?";
            SqlDatabase sqlDb = g.database;
            sqlDb.execute(it2, new Object[]{version, paquete, str});
        } finally {
            transactions.unlock();
        }
        for (Object next : ar) {
            GroupMemberRecord member = (GroupMemberRecord) next;
            String myId = member.peerId;
            if (!ByteArrayUtils.equalsValue(myId, pm.getPeerId())) {
                Object result;
                try {
                    // The message kind must match the encoding: ROLES3 for large groups, ROLES
                    // otherwise.
                    result = sendGroupControl(myId, str, c.isLargeGroup() ? MessageKind.ROLES3 : MessageKind.ROLES, paquete);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    String obj3 = StringConcat.join("Roles a ", TextHelpers.abbreviate(8, myId), " imposibles");
                    AppLog.instance.log(nivel, "ChatEngine", obj3, failure);
                }
            }
        }
    }

    public final void setMemberRole(String moderator, String groupId, boolean z) {
        groupId.getClass();
        ChatDatabase g = this.store;
        GroupRecord c = g.findTab(moderator);
        // The first argument is looked up as the group and the second as the member. Changes to
        // our own entry are ignored.
        if (c == null || !c.active || !c.state.equals("activo") || groupId.equals(idKeys.getPeerId())) {
            return;
        }
        if (z) {
            // Promoting someone who is already an active moderator does nothing, so no new roles
            // version is signed.
            boolean activeModerator = g.isActiveModerator(moderator, groupId);
            if (activeModerator) {
                return;
            }
        }
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            SqlDatabase sqlDb = g.database;
            // The role is stored as 1 or 0.
            int rank = z ? 1 : 0;
            sqlDb.execute("UPDATE group_members SET rol = ? WHERE group_id = ? AND peer_id = ?", new Object[]{rank, moderator, groupId});
        } finally {
            transactions.unlock();
        }
        // The roles are re-signed after the update, so the signed list includes this change.
        resignGroupRoles(moderator);
        loadConversations();
        RoleChangeTask dispatcher = new RoleChangeTask(this, (byte) 3);
        this.db.dispatch(dispatcher);
    }

    public final void sendReelCopy(String peerId, String reelId, String text, byte[] bArr, ReelBlock data) {
        ChatDatabase g = this.store;
        MutexLock mesh = dbLock;
        // The duplicate check and the send share dbLock, so two concurrent calls cannot both send
        // to the same peer.
        mesh.lock();
        try {
            ChatQuery query = new ChatQuery(g, reelId, (byte) 6);
            List list = (List) g.runInTransaction(query);
            // Nothing to do if this peer already got a copy of the reel
            for (Object element : list) {
                if (((ReelCopyRecord) element).peerId.equals(peerId)) return;
            }
            DoubleRatchetSession session = getSession(peerId);
            // Without a session the copy is skipped without an error.
            if (session == null) return;
            OutgoingEnvelope fragment = ComposeUtils.buildFragment(bArr, null);
            String hexString = ByteArrayUtils.toHex(fragment.payload);
            // The stored envelope id is the hex of the fragment payload followed by "-0". The
            // message row below uses the hex without the suffix.
            storeOutgoing(peerId, session, fragment, hexString + "-0", null, "fragment", null, null);
            ChatDatabase.insertMessage(g, hexString, peerId, "outgoing", new byte[0], fragment.sizeKey, text, "reel_copia", null, 1, null, null, null, reelId, null, null, 0, null, 0, 0, 0, data.reelId, data.index, data.publishedAt, data.expiresAt, null, false, 51375744);
        } finally {
            mesh.unlock();
        }
    }

    public final void purgeOldEnvelopes() {
        CleanupTask firstTask = new CleanupTask(this, (byte) 1);
        ChatDatabase g = this.store;
        // The first cleanup pass counts what it removed, and that count decides whether the list
        // is reloaded.
        int expired = ((Number) g.runInTransaction(new MultiTask(g, firstTask, (byte) 10))).intValue();
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            // Received envelopes older than seven days are dropped
            double cutoff = System.currentTimeMillis() / 1000.0 - 604800.0;
            SqlDatabase sqlDb = g.database;
            sqlDb.execute("DELETE FROM received_envelopes WHERE created_at < CAST(? AS REAL)", new String[]{String.valueOf(cutoff)});
        } finally {
            transactions.unlock();
        }
        long now = System.currentTimeMillis();
        CleanupTask secondTask = new CleanupTask(this, (byte) 2);
        int pruned = ((Number) g.runInTransaction(new PruneByAgeTask(g, now, secondTask))).intValue();
        // Rows deleted from received_envelopes do not count toward the reload.
        if (expired > 0 || pruned > 0) {
            loadConversations();
        }
    }

    public final void setContactVerified(String peerId, boolean verified) {
        peerId.getClass();
        ChatDatabase g = this.store;
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            String it = "UPDATE contacts SET verified = ? WHERE peer_id = ?";
            SqlDatabase sqlDb = g.database;
            int verificada = verified ? 1 : 0;
            sqlDb.execute(it, new Object[]{verificada, peerId});
        } finally {
            transactions.unlock();
        }
        // Only marking a contact verified notifies listeners. Clearing the flag just reloads the
        // list.
        if (verified) {
            notifyContactUpdated(peerId);
        }
        loadConversations();
    }

    public final String sendGroupEnvelope(String peerId, DoubleRatchetSession session, byte[] message, String kind, String refId, Integer ttl, String groupId) {
        message.getClass();
        String sizeBucket = ComposeUtils.bucketSizeFor(message.length);
        byte[] envelopeId = FileDeleter.instance().nextId();
        EnvelopeKind envelopeKind = EnvelopeKind.GRUPO;
        byte[] encrypted = encryptEnvelope(peerId, session, buildEncryptedPayload(session, new OutgoingEnvelope(envelopeKind, envelopeId, 0, 0, message, sizeBucket), peerId), true);
        // The ratchet state is saved right after encrypting, so the next envelope starts from the
        // advanced state.
        saveRatchetState(peerId, session);
        String msgIdHex = ByteArrayUtils.toHex(envelopeId);
        ChatDatabase g = this.store;
        ChatDatabase.insertMessage(g, msgIdHex, peerId, "outgoing", encrypted, sizeBucket, null, kind, null, null, ttl, null, null, refId, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67104160);
        if (groupId != null) {
            // The group counter grows by the encrypted size, not the plaintext size.
            int sentBytes = encrypted.length;
            MutexLock transactions = g.transactions;
            transactions.lock();
            try {
                String it = "UPDATE groups SET bytes_enviados = bytes_enviados + ? WHERE group_id = ?";
                SqlDatabase sqlDb = g.database;
                sqlDb.execute(it, new Object[]{sentBytes, groupId});
            } finally {
                transactions.unlock();
            }
        }
        // The returned id is the same hex id under which the message was stored.
        return ByteArrayUtils.toHex(envelopeId);
    }

    // Sending the current emoji again removes the reaction.
    public final void sendReaction(String peerId, String messageId, String emoji) {
        peerId.getClass();
        ChatDatabase g = this.store;
        boolean isEnabled = g.isEnabled(peerId);
        if (isEnabled) throw new GroupDeleted(peerId);
        Iterable datos = g.listGroupMessages(peerId);
        ArrayList ocurrencias = new ArrayList<>();
        for (Object element : datos) {
            ReactionRecord reaction = (ReactionRecord) element;
            if (reaction.messageId.equals(messageId)) {
                // Only active reactions to this message count. The first one found is taken as the
                // current reaction.
                if (reaction.active) {
                    ocurrencias.add(element);
                }
            }
        }
        ReactionRecord current = (ReactionRecord) CollectionHelpers.firstOrNull(ocurrencias);
        String previous = current != null ? current.emoji : null;
        if (previous == null) {
            previous = "";
        }
        String newEmoji = emoji;
        // Sending the same emoji again turns into an empty emoji, which is how a reaction is
        // removed.
        if (previous.equals(emoji)) {
            newEmoji = "";
        }
        // Removing a reaction that does not exist does nothing.
        if (previous.length() == 0 && newEmoji.length() == 0) {
            return;
        }
        boolean isSelf = peerId.equals(idKeys.getPeerId());
        // In the chat with ourselves, the reaction is stored locally as already acked, with a
        // random 16-byte id, and nothing is sent.
        if (isSelf) {
            ChatDatabase.insertMessage(g, ByteArrayUtils.toHex(SecureBytes.randomBytes(16)), peerId, "outgoing", new byte[0], "TEXT", newEmoji, "reaccion", null, null, null, messageId, null, null, null, "acked", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67091328);
            loadConversations();
            return;
        }
        Integer ttl = g.getIntValue(peerId);
        MutexLock mesh2 = dbLock;
        mesh2.lock();
        try {
            DoubleRatchetSession session = getSession(peerId);
            if (session == null) throw new SessionMissing(peerId);
            byte[] body = MessageParser.buildMessage(newEmoji, messageId, true, false, false, null, this.isProcessing, this.cleanupExecuted, 56);
            EnvelopeKind kind = EnvelopeKind.MESSAGE;
            String sizeBucket = ComposeUtils.bucketSizeFor(body.length);
            byte[] envelopeId = FileDeleter.instance().nextId();
            storeOutgoing(peerId, session, new OutgoingEnvelope(kind, envelopeId, 0, 0, body, sizeBucket), ByteArrayUtils.toHex(envelopeId), newEmoji, "reaccion", ttl, messageId);
        } finally {
            mesh2.unlock();
        }
        loadConversations();
        runMaintenance(peerId);
    }

    // Distinct peer ids, without our own and without contacts flagged as supporting large groups.
    public final ArrayList filterActiveIds(Collection collection) {
        ChatDatabase g = this.store;
        // Only contacts whose caducado flag is 0 are considered. Ids without such a contact are
        // kept.
        Iterable datos = g.findSubscription("caducado = 0");
        int mapCapacity = MapHelpers.mapCapacity(CollectionSizes.collectionSizeOrDefault(datos, 10));
        int capacidad = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap map = new LinkedHashMap(capacidad);
        for (Object element : datos) {
            map.put(((StoredContact) element).peerId, element);
        }
        // Duplicates are dropped, and the order of first appearance is kept.
        Iterable friendIds = CollectionHelpers.distinct(CollectionHelpers.asIterable((Iterable) collection));
        ArrayList destination = new ArrayList<>();
        for (Object next : friendIds) {
            String id = (String) next;
            if (!ByteArrayUtils.equalsValue(id, idKeys.getPeerId())) {
                StoredContact contact = (StoredContact) map.get(id);
                // Contacts flagged with supportsLargeGroup are left out.
                if (contact != null && contact.supportsLargeGroup) {
                    continue;
                }
                destination.add(next);
            }
        }
        return destination;
    }

    public final void sendProfile(StoredContact sHandler, long updatedAt, byte[] coins) {
        String peerId = sHandler.peerId;
        ChatDatabase g = this.store;
        SqlDatabase sqlDb = g.database;
        MutexLock transactions = g.transactions;
        MutexLock mesh3 = dbLock;
        mesh3.lock();
        // If there is no session, nothing is deleted, sent or recorded.
        try {
            DoubleRatchetSession session = getSession(peerId);
            if (session == null) return;
            // The transactions lock is taken while dbLock is held. Other code taking both must use
            // the same order.
            transactions.lock();
            try {
                String[] args = new String[]{peerId};
                // Earlier profile messages that were not acked are dropped, so only the newest
                // profile stays queued for this peer.
                sqlDb.execute("DELETE FROM messages WHERE peer_id = ? AND msg_type = 'perfil' AND state <> 'acked'", args);
            } finally {
                transactions.unlock();
            }
            String myName;
            // The name is sent only to contacts flagged with supportsLargeGroup, and as an empty
            // string when our own name is unknown.
            if (sHandler.supportsLargeGroup) {
                myName = getMyName();
                if (myName == null) myName = "";
            } else {
                myName = null;
            }
            byte[] payload = MessageParser.buildProfile(updatedAt, myName, coins);
            EnvelopeKind kind = EnvelopeKind.PERFIL;
            String sizeBucket = ComposeUtils.bucketSizeFor(payload.length);
            byte[] envelopeId = FileDeleter.instance().nextId();
            storeOutgoing(peerId, session, new OutgoingEnvelope(kind, envelopeId, 0, 0, payload, sizeBucket), ByteArrayUtils.toHex(envelopeId), null, "perfil", null, null);
            transactions.lock();
            try {
                // perfil_enviado records the updatedAt that was just queued, not the current time.
                String it = "UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?";
                sqlDb.execute(it, new Object[]{updatedAt, peerId});
            } finally {
                transactions.unlock();
            }
        } finally {
            mesh3.unlock();
        }
    }

    public final byte[] readVaultFile(String name) throws EOFException, FileNotFoundException {
        name.getClass();
        File bis = new File(this.filesDir, name);
        byte[] emptyKey = CryptoUtils.EMPTY_KEY;
        if (CryptoUtils.isEncryptedFile(bis)) {
            MessageRow row = this.store.findGroupRecord(name);
            // Width and height come from the matching message row, or are 0 when there is none.
            DecryptingStream decryptingStream = CryptoUtils.openEncryptedFile(this.databaseKey, bis, row != null ? row.width : 0, row != null ? row.height : 0);
            byte[] read2;
            try {
                read2 = IconResources.readAllBytes(decryptingStream);
            } catch (Throwable e) {
                try {
                    // On a read failure the stream is closed with the error attached, and the
                    // error is rethrown.
                    throw e;
                } finally {
                    CloseUtil.closeQuietly(decryptingStream, e);
                }
            }
            CloseUtil.closeQuietly(decryptingStream, null);
            return read2;
        }
        return CryptoUtils.readEncryptedBytes(this.databaseKey, FileStreams.openFileStream(bis));
    }

    public final boolean isKnownPeer(String id) {
        return this.sendLocks.containsKey(id) || this.store.findInvite(id) != null;
    }

    // Opens a vault file, a scanned document or a content uri, positioned at the given offset.
    public final InputStream openDocumentStream(long offset, String source) throws IOException, CipherException, RecordException {
        boolean isVault = PrefixMatcher.startsWith(source, "vault:", false);
        InputStream result = null;
        if (isVault) {
            String vaultName = TextHelpers.removePrefix(source, "vault:");
            File vaultFile = new File(this.filesDir, vaultName);
            // A missing vault file makes the method return null.
            if (vaultFile.exists()) {
                MessageRow row = this.store.findGroupRecord(vaultName);
                byte[] emptyKey = CryptoUtils.EMPTY_KEY;
                byte[] vaultKey = this.databaseKey;
                int width = row != null ? row.width : 0;
                int height = row != null ? row.height : 0;
                InputStream stream;
                if (CryptoUtils.isEncryptedFile(vaultFile)) {
                    stream = CryptoUtils.openEncryptedFile(vaultKey, vaultFile, width, height);
                } else {
                    stream = CryptoUtils.decryptingStream(StreamOpeners.openBufferedFile(vaultFile), vaultKey);
                }
                // The offset is skipped by reading at most 64 KiB at a time. For example, 150000
                // is read as 65536, then 65536, then 18928.
                byte[] buffer = new byte[65536];
                int read;
                for (; offset > 0L; offset -= (long) read) {
                    read = stream.read(buffer, 0, (int) Math.min(offset, 65536L));
                    // A vault file shorter than the offset throws EOFException.
                    if (read < 0) {
                        throw new EOFException("El documento se acabo antes de lo esperado");
                    }
                }
                return stream;
            }
        } else {
            ChatListener listener = this.groupMsgHandler;
            // Without a listener, sources that are not vault files give null.
            if (listener != null) {
                DatabaseOpenHelperFactory factory = (DatabaseOpenHelperFactory) listener.factory;
                source.getClass();
                if (PrefixMatcher.startsWith(source, "escaner:", false)) {
                    ScannedDocument doc = (ScannedDocument) ScanRegistry.map.get(source);
                    if (doc != null) {
                        ScanStream scanStream = new ScanStream(doc.source);
                        result = scanStream;
                        byte[] buffer = new byte[65536];
                        int read;
                        for (; offset > 0L; offset -= (long) read) {
                            read = scanStream.read(buffer, 0, (int) Math.min(65536L, offset));
                            if (read < 0) {
                                // A scan shorter than the offset does not throw. The stream is
                                // returned positioned at its end.
                                return result;
                            }
                        }
                    }
                } else {
                    Context context = factory.context;
                    source.getClass();
                    List defaults = PrivChatStore.defaults;
                    Object opened;
                    try {
                        Uri parse = Uri.parse(source);
                        parse.getClass();
                        // A failure to parse or open the uri gives null instead of an exception.
                        opened = StreamOpeners.openStreamAtOffset(context, parse, offset);
                    } catch (Throwable th) {
                        opened = new Result.Failure(th);
                    }
                    if (!(opened instanceof Result.Failure)) {
                        result = (InputStream) opened;
                    }
                }
            }
        }
        return result;
    }

    public final void sendTextMessage(String peerId, String tempText, String peerName) {
        Integer ttl = this.store.getIntValue(peerId);
        MutexLock mesh4 = this.dbLock;
        mesh4.lock();
        try {
            DoubleRatchetSession session = getSession(peerId);
            // Without a session this throws SessionMissing, and nothing is stored.
            if (session == null) throw new SessionMissing(peerId);
            byte[] payload = MessageParser.buildMessage(tempText, peerName, false, false, false, null, this.isProcessing, this.cleanupExecuted, 60);
            EnvelopeKind kind = EnvelopeKind.MESSAGE;
            String sizeBucket = ComposeUtils.bucketSizeFor(payload.length);
            byte[] envelopeId = FileDeleter.instance().nextId();
            // The third argument is passed through as the message reference id.
            storeOutgoing(peerId, session, new OutgoingEnvelope(kind, envelopeId, 0, 0, payload, sizeBucket), ByteArrayUtils.toHex(envelopeId), tempText, "text", ttl, peerName);
        } finally {
            mesh4.unlock();
        }
    }

    public final void purgeAgenda() {
        ChatDatabase g = getMediaStore().store;
        MutexLock transactions = g.transactions;
        transactions.lock();
        try {
            // Agenda rows whose message no longer exists are removed before rescheduling.
            String it = "DELETE FROM agenda WHERE msg_id NOT IN (SELECT id FROM messages)";
            SqlDatabase sqlDb = g.database;
            sqlDb.execute(it, new Object[0]);
        } finally {
            transactions.unlock();
        }
        // Rescheduling uses the current time in seconds, and shutdown always follows.
        getMediaStore().rescheduleAll(System.currentTimeMillis() / 1000.0);
        shutdown();
    }

    public final ProfileData checkContactKey(String peerId, String code) {
        peerId.getClass();
        byte[] scanned;
        try {
            scanned = VerificationCodes.decodeVerificationCode(code);
        } catch (InvalidCode invalid) {
            return new KeyError(null);
        }
        ChatDatabase g = this.store;
        StoredContact contact = null;
        for (Object element : g.findSubscription("caducado = 0")) {
            if (((StoredContact) element).peerId.equals(peerId)) {
                contact = (StoredContact) element;
                break;
            }
        }
        if (contact == null) return new KeyError("Ese contacto ya no existe");
        PublicIdentity keys = contact.buildKeys();
        boolean matches;
        // With full keys the fingerprint is compared. Before keys exist, the pending hash is
        // compared instead.
        if (keys != null) {
            byte[] header = VerificationCodes.header;
            matches = ByteArrayUtils.equalsBytes(keys.getFingerprint(), scanned);
        } else {
            byte[] pendingHash = contact.pendingHash;
            if (pendingHash == null) {
                return new KeyError("Ese contacto todavia no tiene claves");
            }
            matches = ByteArrayUtils.equalsBytes(pendingHash, scanned);
        }
        if (matches) {
            // A match also marks the contact verified and reloads the conversation list.
            setContactVerified(peerId, true);
            return KeyMatch.INSTANCE;
        }
        // The code belongs to someone else: find out whose key it is
        byte[] identityContext = PublicIdentity.IDENTITY_CONTEXT;
        // The scanned bytes are turned into a short id to recognise our own key or another
        // contact's key.
        String otherDevicePeerId = SecurityUtils.shortIdHash(scanned);
        if (otherDevicePeerId.equals(this.idKeys.getPeerId())) return SelfKey.INSTANCE;
        StoredContact owner = null;
        for (Object element : g.findSubscription("caducado = 0")) {
            if (((StoredContact) element).peerId.equals(otherDevicePeerId)) {
                owner = (StoredContact) element;
                break;
            }
        }
        if (owner != null) return new KeyOwner(owner.displayName);
        return UnknownKey.INSTANCE;
    }
}
