package unnamed;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEngine {
    public boolean keysLoaded;
    public volatile ActiveCallback activeCallback;
    public ChatListener identityStore;
    public MessageSink groupState;
    public MessageSink cleanupScheduler;
    public PresenceTracker contactStore;
    public TaskFunction chatUpdater;
    public PresenceTracker inbox;
    public final LocalIdentity identity;
    public final ChatCache database;
    public final ChatStore store;
    public final KeyStore2 transport;
    public final File storageDir;
    public final MediaFetcher cryptoProvider;
    public final MediaFetcher executor;
    public final ChatClock clock;
    public final boolean verbose;
    public final DbLock dbLock;
    public final StateHolder listeners;
    public final KeyProvider notifier;
    public final ConcurrentHashMap activeConnections;
    public final LinkedHashMap chainKeyCache;
    public final DbLock chainLock;
    public final HashMap cache;
    public final Dispatcher dispatcher;

    public final void acknowledgePresentation(String s, IncomingMessage incoming) {
        String groupId = incoming.groupId;
        ChatStore chatStore = this.store;
        GroupRecord group = chatStore.findTab(groupId);
        if (group != null) {
            if (group.state.equals("activo")) {
                // Only the owner or an active member forwards presentations, and only while the
                // group is active.
                if (group.isOwner || chatStore.isActiveMember(groupId, this.identity.getPeerId())) {
                    byte[] listContext = MessageCodec.LIST_V2_CONTEXT;
                    GroupPresentation presentation = MessageCodec.decodePresentation(incoming.payload);
                    String presentedPeer = presentation.peerId;
                    // A presentation naming the sender itself or the local peer is dropped.
                    if (presentedPeer.equals(s) || presentedPeer.equals(this.identity.getPeerId())) {
                        return;
                    }
                    if (!chatStore.isActiveMember(groupId, s)) {
                        // A sender that is not an active member is accepted only if the query map
                        // holds exactly 4 for it. A missing entry also drops the message.
                        Integer num = (Integer) ((Map) chatStore.runInTransaction(new ChatQuery(chatStore, groupId, (byte) 1))).get(s);
                        if (num == null || num.intValue() != 4) {
                            return;
                        }
                    }
                    // The presentation is forwarded only when the presented peer is an active
                    // member.
                    if (chatStore.isActiveMember(groupId, presentedPeer)) {
                        sendGroupControl(presentedPeer, groupId, MessageKind.PRESENTACION_ENTREGADA, MessageCodec.joinNameAndPayload(s, presentation.invitation));
                        this.dispatcher.post(new ReleaseAction(this, presentation, (byte) 0));
                    }
                }
            }
        }
    }

    public final void retryPackageMessages(MessagePackage messagePackage, String state) {
        AttachmentRef session;
        Object packet;
        String packageId = messagePackage.id;
        ChatStore chatStore = this.store;
        DbLock dbLock = this.dbLock;
        dbLock.lock();
        try {
            session = getSession(messagePackage.peerId);
            List<OutgoingMessageRecord> list = (List) chatStore.runInTransaction(new ChatQuery(chatStore, messagePackage.peerId, (byte) 25));
            ArrayList<OutgoingMessageRecord> arrayList = new ArrayList<>();
            for (Object obj : list) {
                OutgoingMessageRecord record = (OutgoingMessageRecord) obj;
                if (Intrinsics.areEqual(record.packageId, packageId) && record.state.equals("en_paquete")) {
                    arrayList.add(record);
                }
            }
            if (session == null) {
                SqlDatabase sqlDatabase = chatStore.db;
                chatStore.transactions.lock();
                try {
                    // With no session nothing is rebuilt. The package's rows go back to pending
                    // with a fresh retry count, due now. The time is in fractional seconds:
                    // 1700000000123 ms becomes 1700000000.123.
                    sqlDatabase.execute("UPDATE messages SET state = 'pending', attempt_count = 0, next_retry_at = ? WHERE paquete_id = ? AND state = 'en_paquete'", new Object[]{Double.valueOf(System.currentTimeMillis() / 1000.0), packageId});
                } finally {
                    chatStore.transactions.unlock();
                }
            } else {
                // This map is shared by every buildPacket call for this package.
                HashMap map = new HashMap();
                for (OutgoingMessageRecord record : arrayList) {
                    try {
                        packet = buildPacket(messagePackage.peerId, record, map);
                    } catch (Throwable th) {
                        packet = new Result.Failure(th);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(packet);
                    if (failure != null) {
                        Logger.instance.log(LogLevel.AVISO, "ChatEngine", "No se puede reconstruir " + Analytics.take(8, record.id) + " (" + record.type + ") del paquete", failure);
                    }
                    if (packet instanceof Result.Failure) {
                        packet = null;
                    }
                    FragmentMessage fragmentMessage = (FragmentMessage) packet;
                    if (fragmentMessage == null) {
                        // A record that cannot be rebuilt is logged and marked lost instead of
                        // being resent.
                        markLost(record);
                    } else {
                        // Each re-encryption advances the session, so its state is saved right
                        // after every envelope. The next record is then encrypted from the
                        // advanced state.
                        byte[] envelope = encryptEnvelope(messagePackage.peerId, session, buildEncryptedPayload(session, fragmentMessage, messagePackage.peerId), true);
                        saveRatchetState(messagePackage.peerId, session);
                        String messageId = record.id;
                        SqlDatabase sqlDatabase2 = chatStore.db;
                        chatStore.transactions.lock();
                        try {
                            sqlDatabase2.execute("UPDATE messages SET ciphertext_blob = ?, attempt_count = 0, state = 'pending', next_retry_at = ? WHERE id = ?", new Object[]{envelope, Double.valueOf(System.currentTimeMillis() / 1000.0), messageId});
                        } finally {
                            chatStore.transactions.unlock();
                        }
                    }
                }
            }
        } finally {
            dbLock.unlock();
        }
        String packageId2 = messagePackage.id;
        SqlDatabase sqlDatabase3 = chatStore.db;
        chatStore.transactions.lock();
        try {
            // This runs after the lock is released. Rows of types outside this list that are still
            // in the package become pending with their existing ciphertext. Rows already
            // re-encrypted above are no longer 'en_paquete' and are left alone.
            sqlDatabase3.execute("UPDATE messages SET state = 'pending' WHERE paquete_id = ? AND state = 'en_paquete' AND msg_type NOT IN ('text', 'fragment', 'group_copy', 'group_ctrl', 'reaccion', 'perfil', 'edicion', 'borrado')", new String[]{packageId2});
        } finally {
            chatStore.transactions.unlock();
        }
        String packageId3 = messagePackage.id;
        SqlDatabase sqlDatabase4 = chatStore.db;
        chatStore.transactions.lock();
        try {
            // The package row is updated last, after its messages have been requeued.
            sqlDatabase4.execute("UPDATE paquetes SET estado = ? WHERE id = ?", new String[]{state, packageId3});
        } finally {
            chatStore.transactions.unlock();
        }
        loadConversations();
    }

    public final AgendaRepository getMediaStore() {
        return (AgendaRepository) this.executor.getValue();
    }

    public final void handleMemberPresentation(String s, IncomingMessage incoming) {
        LogLevel logLevel = LogLevel.AVISO;
        ChatStore chatStore = this.store;
        String groupId = incoming.groupId;
        GroupRecord group = chatStore.findTab(groupId);
        // Presentations are taken only from active members of an active group.
        if (group == null || !group.state.equals("activo") || !chatStore.isActiveMember(groupId, s)) {
            return;
        }
        byte[] listContext = MessageCodec.LIST_V2_CONTEXT;
        GroupPresentation presentation = MessageCodec.decodePresentation(incoming.payload);
        String presentedPeer = presentation.peerId;
        boolean invited = false;
        // Only the owner checks whether the presented peer holds an 'invitado' entry in the member
        // list.
        if (group.isOwner) {
            List members = chatStore.listPairKeys(groupId);
            if (members == null || !members.isEmpty()) {
                Iterator it = members.iterator();
                while (it.hasNext()) {
                    GroupMember3 member = (GroupMember3) it.next();
                    if (Intrinsics.areEqual(member.peerId, presentedPeer) && member.state.equals("invitado")) {
                        invited = true;
                        break;
                    }
                }
            }
        }
        if (!invited && !chatStore.isActiveMember(groupId, presentedPeer)) {
            return;
        }
        if (!invited) {
            byte[] listContext2 = MessageCodec.LIST_V2_CONTEXT;
            // Without an invitation, only the peer whose id sorts lower goes on to accept, so two
            // existing members presented to each other don't both add each other. Equal or higher
            // ids stop here.
            if (this.identity.getPeerId().compareTo(presentedPeer) >= 0) {
                return;
            }
        }
        boolean hasSession;
        this.dbLock.lock();
        try {
            hasSession = getSession(presentedPeer) != null;
        } finally {
            this.dbLock.unlock();
        }
        // An existing session means the peer is already connected, so nothing is added.
        if (hasSession) {
            return;
        }
        String invitationText = ByteArrayUtils.decodeText(presentation.invitation);
        Invitation invitation;
        try {
            invitation = InvitationCodec.parseInvitation(invitationText);
        } catch (InvitationException e) {
            Logger.instance.log(logLevel, "ChatEngine", "Presentacion con invitacion invalida: descartada", e);
            return;
        }
        // The invitation must belong to the peer being presented, so one peer cannot be introduced
        // with another's invitation.
        if (!Intrinsics.areEqual(invitation.peerId(), presentedPeer)) {
            Logger.instance.log(logLevel, "ChatEngine", "Presentacion cuyo emisor no coincide con su invitacion: descartada", null);
            return;
        }
        Iterator it2 = chatStore.listTransfers("caducado = 0").iterator();
        Object found;
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            Object next = it2.next();
            if (((ChatRow) next).peerId.equals(presentedPeer)) {
                found = next;
                break;
            }
        }
        ChatRow chatRow = (ChatRow) found;
        // The display name comes from an unexpired transfer row for the peer. Without one, a
        // placeholder is built from the first 8 characters of the peer id.
        String name = chatRow != null ? chatRow.name : null;
        try {
            // acceptInvite reports its failures with InvitationException without declaring it
            if (false) {
                throw (InvitationException) null;
            }
            acceptInvite(invitationText, name == null ? "Miembro ".concat(Analytics.take(8, presentedPeer)) : name);
            SqlDatabase sqlDatabase = chatStore.db;
            chatStore.transactions.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET via_group_id = ? WHERE peer_id = ?", new String[]{groupId, presentedPeer});
            } finally {
                chatStore.transactions.unlock();
            }
        } catch (InvitationException e) {
            // A contact that already exists counts as success, so group setup still continues. Any
            // other failure stops here.
            if (e.reason != InvitationError.YA_EXISTE) {
                Logger.instance.log(logLevel, "ChatEngine", "No se pudo anadir al miembro presentado", e);
                return;
            }
        }
        // Only an invited peer is promoted to active. The group's pending requests are then
        // cleared and the list, info, roles and introductions are sent to the new member.
        if (invited) {
            chatStore.setMemberState(groupId, presentedPeer, "activo");
            SqlDatabase sqlDatabase2 = chatStore.db;
            chatStore.transactions.lock();
            try {
                sqlDatabase2.execute("UPDATE group_members SET presentador = ? WHERE group_id = ? AND peer_id = ?", new Object[]{null, groupId, presentedPeer});
            } finally {
                chatStore.transactions.unlock();
            }
            SqlDatabase sqlDatabase3 = chatStore.db;
            chatStore.transactions.lock();
            try {
                sqlDatabase3.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
            } finally {
                chatStore.transactions.unlock();
            }
            publishGroupList(groupId);
            sendGroupInfo(groupId, presentedPeer);
            resendRoles(groupId, presentedPeer);
            sendMemberIntroductions(groupId, presentedPeer);
            Analytics.take(8, groupId);
            Analytics.take(8, presentedPeer);
            loadConversations();
        }
        // Deferred copies are retried for every accepted presentation, whether or not the peer was
        // invited.
        retryDeferredCopies(presentedPeer);
        this.dispatcher.post(new DatabaseActionTask(this, presentedPeer, (byte) 8));
    }

    public final ArrayList snapshotGroupKeys() {
        ArrayList arrayList;
        DbLock chainLock = this.chainLock;
        chainLock.lock();
        try {
            // The cache is filled from the store once. Later calls read only the in-memory map, so
            // keys written to the store afterwards are not seen here.
            if (!this.keysLoaded) {
                ChatStore chatStore = this.store;
                List<Pair> list = (List) chatStore.runInTransaction(new StoreQueryTask(chatStore, (byte) 5));
                Map map = this.chainKeyCache;
                for (Pair pair : list) {
                    String key = (String) pair.getFirst();
                    byte[] keyBytes = (byte[]) pair.getSecond();
                    // the stored blob is a run of 32-byte keys
                    IntRange range = Checks.until(0, keyBytes.length / 32);
                    ArrayList chunks = new ArrayList(CollectionHelpers.sizeOrDefault(range, 10));
                    Iterator it = range.iterator();
                    while (((IntProgressionIterator) it).hasNext()) {
                        int offset = ((IntProgressionIterator) it).nextInt() * 32;
                        chunks.add(ArrayUtils.copyOfRange(keyBytes, offset, offset + 32));
                    }
                    map.put(key, chunks);
                }
                this.keysLoaded = true;
            }
            Iterable<Map.Entry> iterable = (Iterable) this.chainKeyCache.entrySet();
            // With zero or one entry, reversing changes nothing, so the entries are copied
            // straight. Larger maps are returned in reverse of the cache's iteration order.
            if ((iterable instanceof Collection) && ((Collection) iterable).size() <= 1) {
                List<Map.Entry> entries = CollectionUtils.toList(iterable);
                arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(entries, 10));
                for (Map.Entry entry : entries) {
                    arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                }
                return arrayList;
            }
            List<Map.Entry> reversedEntries = CollectionUtils.toMutableList(iterable);
            Collections.reverse(reversedEntries);
            arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(reversedEntries, 10));
            for (Map.Entry entry2 : reversedEntries) {
                arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
            }
            return arrayList;
        } finally {
            chainLock.unlock();
        }
    }

    public final Session getOfflineQueue() {
        return (Session) this.cryptoProvider.getValue();
    }

    public final void applyGroupRoles(String sender, IncomingMessage incoming, boolean wide) {
        GroupRoles roles;
        boolean verified;
        LogLevel logLevel = LogLevel.AVISO;
        ChatStore chatStore = this.store;
        String groupId = incoming.groupId;
        byte[] payload = incoming.payload;
        GroupRecord group = chatStore.findTab(groupId);
        // Only a non-owner accepts role lists, and only from the sender recorded as the group's
        // owner.
        if (group == null || group.isOwner || !sender.equals(group.ownerId)) {
            return;
        }
        try {
            // the decoders report UnreadableListException without declaring it
            if (false) {
                throw (UnreadableListException) null;
            }
            if (wide) {
                byte[] listContext = MessageCodec.LIST_V2_CONTEXT;
                roles = MessageCodec.decodeRolesWide(payload);
            } else {
                byte[] listContext2 = MessageCodec.LIST_V2_CONTEXT;
                roles = MessageCodec.decodeRoles(payload);
            }
        } catch (UnreadableListException e) {
            Logger.instance.log(logLevel, "ChatEngine", "Roles de grupo ilegibles: ignorados", e);
            return;
        }
        byte[] signature = roles.signature;
        ArrayList entries = roles.entries;
        int version = roles.version;
        // Only a strictly newer version is applied. Equal or older role lists are ignored without
        // checking the signature.
        if (version > group.rolesVersion) {
            Bundle2 ownerKey = group.ownerKey;
            if (wide) {
                if (ownerKey == null) {
                    return;
                }
                try {
                    byte[] encoded = MessageCodec.encodeRolesWide(entries, version);
                    // The signature covers the context bytes, then the group id as bytes, then the
                    // roles re-encoded from the decoded entries. The wide form uses the V3 context
                    // and the other form uses V2. Any exception during verification counts as a
                    // failed check.
                    verified = ownerKey.verifyHybridSignature(ArrayUtils.concat(ArrayUtils.concat(MessageCodec.ROLES_V3_CONTEXT, InviteIdCodec.hexToBytes(groupId)), encoded), signature);
                } catch (Exception unused) {
                    verified = false;
                }
            } else {
                try {
                    if (ownerKey == null) {
                        return;
                    }
                    byte[] encoded = MessageCodec.encodeRoles(entries, version);
                    verified = ownerKey.verifyHybridSignature(ArrayUtils.concat(ArrayUtils.concat(MessageCodec.ROLES_V2_CONTEXT, InviteIdCodec.hexToBytes(groupId)), encoded), signature);
                } catch (Exception unused2) {
                    verified = false;
                }
            }
            if (!verified) {
                Logger.instance.log(logLevel, "ChatEngine", "Roles de grupo con firma invalida: descartados", null);
                return;
            }
            SqlDatabase sqlDatabase = chatStore.db;
            chatStore.transactions.lock();
            try {
                // The raw payload as received is stored as the signed roles, not the re-encoded
                // bytes.
                sqlDatabase.execute("UPDATE groups SET roles_version = ?, roles_firmados = ? WHERE group_id = ?", new Object[]{Integer.valueOf(version), payload, groupId});
            } finally {
                chatStore.transactions.unlock();
            }
            SqlDatabase sqlDatabase2 = chatStore.db;
            chatStore.transactions.lock();
            try {
                sqlDatabase2.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
            } finally {
                chatStore.transactions.unlock();
            }
            Map roleMap = MathUtils.toRoleMap(entries);
            for (GroupMember3 member : (List<GroupMember3>) chatStore.listPairKeys(groupId)) {
                String peerId = member.peerId;
                Integer num = (Integer) roleMap.get(peerId);
                // Members that have no entry in the signed list get role 0.
                int role = num != null ? num.intValue() : 0;
                SqlDatabase sqlDatabase3 = chatStore.db;
                chatStore.transactions.lock();
                try {
                    sqlDatabase3.execute("UPDATE group_members SET rol = ? WHERE group_id = ? AND peer_id = ?", new Object[]{Integer.valueOf(role), groupId, peerId});
                } finally {
                    chatStore.transactions.unlock();
                }
            }
            loadConversations();
        }
    }

    public final void closeConnection(String peerId) {
        // The entry is removed before closing, so the map no longer returns a stream that is being
        // closed. Errors from close are ignored.
        OpenStream openStream = (OpenStream) this.activeConnections.remove(peerId);
        if (openStream != null) {
            try {
                openStream.stream.close();
            } catch (Throwable unused) {
            }
        }
    }

    public final String getLocalPeerId() {
        return this.identity.getPeerId();
    }

    public final void handleMemberLeave(String s, IncomingMessage incoming) {
        String groupId = incoming.groupId;
        ChatStore chatStore = this.store;
        GroupRecord group = chatStore.findTab(groupId);
        // Only the owner of an active group processes leave notices. Unknown members, and members
        // already marked 'salido', are ignored.
        if (group != null && group.isOwner && group.state.equals("activo")) {
            Iterator it = chatStore.listPairKeys(groupId).iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((GroupMember3) next).peerId, s)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            GroupMember3 member = (GroupMember3) found;
            if (member == null) {
                return;
            }
            String memberState = member.state;
            if (memberState.equals("salido")) {
                return;
            }
            // Messages from the leaving member that still await group copies are marked
            // acknowledged, so they stop waiting on a member who is gone.
            for (String messageId : (List<String>) chatStore.listChatMessages(groupId, s)) {
                if (chatStore.hasPendingGroupCopies(messageId)) {
                    chatStore.markAcked(messageId);
                }
            }
            // An invited member never joined, so the row is deleted without republishing. Others
            // are kept as 'salido' and the group list is republished.
            if (memberState.equals("invitado")) {
                SqlDatabase sqlDatabase = chatStore.db;
                chatStore.transactions.lock();
                try {
                    sqlDatabase.execute("DELETE FROM group_members WHERE group_id = ? AND peer_id = ?", new String[]{groupId, s});
                } finally {
                    chatStore.transactions.unlock();
                }
            } else {
                chatStore.setMemberState(groupId, s, "salido");
                publishGroupList(groupId);
            }
            loadConversations();
            this.dispatcher.post(new RefreshTask(this, (byte) 1));
        }
    }

    public final byte[] buildEncryptedPayload(AttachmentRef session, FragmentMessage fragmentMessage, String peerId) {
        byte[] queued;
        byte[] prefix = null;
        // The offline queue is consulted only in verbose mode. A failure to read it is logged and
        // treated as an empty queue.
        if (this.verbose) {
            Object queue;
            try {
                Session offlineQueue = getOfflineQueue();
                queue = (byte[]) offlineQueue.store.runInTransaction(new QueueQuery(offlineQueue, peerId, (byte) 0));
            } catch (Throwable th) {
                queue = new Result.Failure(th);
            }
            Throwable failure = ResultUtils.exceptionOrNull(queue);
            if (failure != null) {
                Logger.instance.log(LogLevel.AVISO, "ChatEngine", "Sin cola de «En persona» para ".concat(Analytics.take(8, peerId)), failure);
            }
            queued = (byte[]) (queue instanceof Result.Failure ? null : queue);
        } else {
            queued = null;
        }
        // The size class must have an entry in the limits table. If it has none, getOrThrow is
        // expected to throw, and no payload is built.
        Number budgetLimit = (Number) MathUtils.getOrThrow(fragmentMessage.sizeClass, SizeLimits.byClass);
        // Room is the size-class limit minus 26 bytes of overhead minus the content. For example,
        // a limit of 1024 with 900 bytes of content leaves 98.
        int room = (budgetLimit.intValue() - 26) - fragmentMessage.content.length;
        if (queued != null) {
            // The callback is volatile and is read once into a local, so a concurrent change
            // cannot make it null between the check and the call.
            ActiveCallback callback = this.activeCallback;
            if (callback != null) {
                Object pending;
                try {
                    pending = (byte[]) callback.fetchPending(peerId);
                } catch (Throwable th2) {
                    pending = new Result.Failure(th2);
                }
                if (!(pending instanceof Result.Failure)) {
                    prefix = (byte[]) pending;
                }
            }
        }
        // The pending prefix is prepended only when both parts exist and together fit in the room
        // left. Otherwise the queued bytes go alone, whether or not they fit.
        if (queued != null && prefix != null && room >= prefix.length + queued.length) {
            queued = ArrayUtils.concat(prefix, queued);
        }
        byte[] senderTag = SealedSenderLabels.deriveContextTag(this.identity.getPeerId(), peerId);
        return Checks.encryptMessage(session, fragmentMessage, senderTag, queued, 8);
    }
}
