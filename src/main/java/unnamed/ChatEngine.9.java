package unnamed;
import android.database.Cursor;
import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEngine {
    public volatile ActiveConnection activeConnection;
    public volatile ActiveCallback activeCallback;
    public ChatListener identityStore;
    public ActionInvoker groupState;
    public DataHandler inbox;
    public final LocalIdentity identity;
    public final PreKeyStore database;
    public final ChatDatabase store;
    public final KeyStore2 transport;
    public final File storageDir;
    public volatile byte[] attachmentKey;
    public final MediaFetcher cryptoProvider;
    public final CameraSessionTypes clock;
    public final MediaFetcher executor;
    public final boolean verbose;
    public final MutexLock dbLock;
    public final LinkedHashMap cacheMap;
    public final SimpleLambda notifier;
    public final ListenerFlow listeners;
    public final ReadonlyState fileLimits;
    public final Set activeJobs;
    public final ConcurrentHashMap groupCopyTimes;
    public final Dispatcher dispatcher;

    public final void retryMessage(RetryMessageRecord rec) {
        KeyStore2 transport = this.transport;
        ChatDatabase store = this.store;
        SqlDatabase sqlDatabase = store.db;
        MutexLock writeLock = store.transactions;
        Set activeJobs = this.activeJobs;
        String str = rec.id;
        String str2 = rec.peerId;
        int i2 = 8;
        // activeJobs makes concurrent retries of one id exclusive: add returns false when another
        // call already holds the id, and the outer finally releases it on every exit, early
        // returns included.
        if (!activeJobs.add(str)) {
            return;
        }
        try {
            String string;
            writeLock.lock();
            try {
                QueryResult query = sqlDatabase.query("SELECT state FROM messages WHERE id = ?", new String[]{str});
                Cursor cursor = query.cursor;
                try {
                    string = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable th) {
                    CloseUtil.closeQuietly(query, th);
                    throw th;
                }
                CloseUtil.closeQuietly(query, null);
            } finally {
                writeLock.unlock();
            }
            // Only rows still in 'pending' are retried. A missing row reads as null and also
            // returns.
            if (!Intrinsics.areEqual(string, "pending")) {
                return;
            }
            String text = store.getText(str2);
            List list = RetryPolicy.DELAYS;
            int i = rec.attempts;
            // attempts is clamped into [0, size - 1] before indexing. A negative count uses the
            // first delay, and a count past the end keeps using the last delay.
            double doubleValue = ((Number) list.get(Math.min(Math.max(i, 0), list.size() - 1))).doubleValue();
            byte[] bArr;
            writeLock.lock();
            try {
                QueryResult query2 = sqlDatabase.query("SELECT ciphertext_blob FROM messages WHERE id = ?", new String[]{str});
                Cursor cursor2 = query2.cursor;
                try {
                    if (cursor2.moveToFirst()) {
                        bArr = cursor2.getBlob(0);
                    } else {
                        bArr = null;
                    }
                } catch (Throwable th2) {
                    CloseUtil.closeQuietly(query2, th2);
                    throw th2;
                }
                CloseUtil.closeQuietly(query2, null);
            } finally {
                writeLock.unlock();
            }
            // Without a stored ciphertext there is nothing to send, and the attempt count is left
            // unchanged.
            if (bArr == null) {
                return;
            }

            SimpleDateFormat simpleDateFormat = TimeFormats.timeFormat;
            System.nanoTime();
            boolean z = false;
            if (text != null) {
                if (transport.send(text, bArr)) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // groupCopyTimes keeps the time of the latest failed direct send per peer. A
            // successful direct send clears it.
            ConcurrentHashMap concurrentHashMap = this.groupCopyTimes;
            if (z) {
                concurrentHashMap.remove(str2);
            } else {
                concurrentHashMap.put(str2, Long.valueOf(System.currentTimeMillis()));
            }
            int z2 = 0;
            // The mailbox is tried only after the direct send failed or the peer has no text
            // address. z2 = 1 marks a mailbox delivery for the bookkeeping below.
            if (!z && sendToMailbox(str2, bArr)) {
                z = true;
                z2 = 1;
            }
            if (z) {
                StringUtils.shortId(i2, str);
                StringUtils.shortId(i2, str2);
                System.nanoTime();
                writeLock.lock();
                try {
                    // Times are stored as seconds in a double, and the delay is added in the same
                    // unit. For example, now 1700000000.0 plus delay 30.0 gives next_retry_at
                    // 1700000030.0.
                    double currentTimeMillis = ((double) System.currentTimeMillis()) / 1000.0d;
                    // A successful send still counts an attempt, so any later retry of a
                    // 'sent_unconfirmed' row uses the next delay.
                    sqlDatabase.execute("UPDATE messages SET attempt_count = attempt_count + 1, next_retry_at = ?, state='sent_unconfirmed' WHERE id = ?", new Object[]{Double.valueOf(currentTimeMillis + doubleValue), str});
                } finally {
                    writeLock.unlock();
                }

                boolean toMailbox;
                if (z2 != 0) {
                    toMailbox = true;
                } else if (text == null) {
                    toMailbox = false;
                } else {
                    // A direct send still counts as mailbox delivery when the peer's link has a
                    // ready channel and closedQueued is set.
                    NearbyLinkHandler link = (NearbyLinkHandler) ((FenceTransport) transport.fenceTransport).links.get(text);
                    toMailbox = link != null && link.channel.ready && link.closedQueued;
                }
                if (toMailbox) {
                    writeLock.lock();
                    try {
                        // INSERT OR IGNORE keeps one row per msg_id across repeated retries of the
                        // same message.
                        sqlDatabase.execute("INSERT OR IGNORE INTO en_buzon (msg_id, created_at) VALUES (?, ?)", new Object[]{str, Double.valueOf(((double) System.currentTimeMillis()) / 1000.0d)});
                    } finally {
                        writeLock.unlock();
                    }
                }
                // por_radio is recorded only for direct sends to a peer currently in
                // transport.reachable.
                if (z2 == 0 && text != null && ((ConcurrentHashMap.KeySetView) transport.reachable).contains(text)) {
                    writeLock.lock();
                    try {
                        sqlDatabase.execute("INSERT OR IGNORE INTO por_radio (msg_id, created_at) VALUES (?, ?)", new Object[]{str, Double.valueOf(((double) System.currentTimeMillis()) / 1000.0d)});
                    } finally {
                        writeLock.unlock();
                    }
                }
            } else {
                writeLock.lock();
                try {
                    // A message already in 'en_paquete' matches no row here, so its state and
                    // attempt_count stay as they are.
                    sqlDatabase.execute("UPDATE messages SET attempt_count = attempt_count + 1, next_retry_at = ?, state='pending' WHERE id = ? AND state <> 'en_paquete'", new Object[]{Double.valueOf((((double) System.currentTimeMillis()) / 1000.0d) + doubleValue), str});
                } finally {
                    writeLock.unlock();
                }
            }
        } finally {
            activeJobs.remove(str);
        }
    }

    public final void applyProfilePhoto(String peerId, OutgoingEnvelope outgoingEnvelope) {
        ChatDatabase database = this.store;
        ProfilePhotoPayload parseProfilePhoto = MessageCodec.parseProfilePhoto(outgoingEnvelope.payload);
        if (parseProfilePhoto != null) {
            // An unknown or expired sender changes nothing, but sendPendingProfile and the refresh
            // still run.
            Iterator iterator = database.listContacts("caducado = 0").iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((StoredContact) obj).peerId.equals(peerId)) {
                    break;
                }
            }
            StoredContact contact = (StoredContact) obj;
            if (contact != null) {
                long j = parseProfilePhoto.version;
                // Only a strictly newer version is written. A replay of the same version leaves
                // the stored photo alone.
                if (j > contact.photoVersion) {
                    byte[] photo = (byte[]) parseProfilePhoto.bytes;
                    MutexLock mutexLock = database.transactions;
                    mutexLock.lock();
                    try {
                        database.db.execute("UPDATE contacts SET foto = ?, foto_version = ? WHERE peer_id = ?", new Object[]{photo, Long.valueOf(j), peerId});
                    } finally {
                        mutexLock.unlock();
                    }
                    String name = (String) parseProfilePhoto.name;
                    if (name != null) {
                        MutexLock mutexLock2 = database.transactions;
                        mutexLock2.lock();
                        try {
                            // A blank name clears nombre_visible to null. A null name leaves it
                            // unchanged.
                            database.db.execute("UPDATE contacts SET nombre_visible = ? WHERE peer_id = ?", new Object[]{StringUtils.isBlank(name) ? null : name, peerId});
                        } finally {
                            mutexLock2.unlock();
                        }
                    }
                    StringUtils.shortId(8, peerId);
                }
            }
            sendPendingProfile(peerId);
            loadConversations();
        } else {
            String concat = Texts.concat("Foto de perfil ilegible de ", StringUtils.shortId(8, peerId), ": confirmada e ignorada");
            Logger.LOGGER.log(LogLevel.AVISO, "ChatEngine", concat, null);
        }
        // Acknowledged in both branches, including when the payload cannot be parsed.
        sendAck(peerId, outgoingEnvelope.bytes, null);
    }

    public final String processInvite(InviteRequest request, String bundle, String preferredName) throws InviteException {
        String str3 = request.inviteCode;
        Map sessions = this.cacheMap;
        ChatDatabase database = this.store;
        SqlDatabase sqlDatabase = database.db;
        MutexLock writeLock = database.transactions;
        String requestPeerId = request.peerId();
        PeerKeys peerKeys = request.peerKeys;
        LocalIdentity identity = this.identity;
        if (Intrinsics.areEqual(requestPeerId, identity.peerId())) {
            throw new InviteException(ErrorCode.ES_LA_TUYA, "Esa invitación es la tuya");
        }
        MutexLock mutexLock = this.dbLock;
        // The existence check and all writes below happen under dbLock, so two calls for the same
        // peer cannot both pass the check.
        mutexLock.lock();
        try {
            // A contact exists if it has a live session in cacheMap or a stored text for the peer.
            if (sessions.containsKey(request.peerId()) || database.loadText(request.peerId()) != null) {
                throw new InviteException(ErrorCode.YA_EXISTE, "Ese contacto ya existe");
            }
            Pair pair = Handshakes.computeHandshake(identity, peerKeys);
            IdentityKeys identityKeys = (IdentityKeys) pair.getFirst();
            PreKeyBundle preKeyBundle = (PreKeyBundle) pair.getSecond();
            byte[] publicKey = peerKeys.publicKey;
            // Each invite gets a fresh X25519 pair. Its agreement with the peer's public key is
            // derived together with the handshake root key.
            KeyPairResult res = X25519Keys.generateX25519KeyPair();
            X25519PrivateKey privateKey = res.privateKey;
            byte[] shared = X25519Keys.x25519Agree(privateKey, publicKey);
            ResultHolder deriveResult = KeyDerivation.deriveKeyMaterial(identityKeys.rootKey, shared, null);
            byte[] dhBaseSession = (byte[]) deriveResult.second;
            byte[] dhMine = res.publicKey;
            byte[] rootHeader = (byte[]) deriveResult.first;
            byte[] keyHeaderTheirs = identityKeys.headerKeyTheirs;
            byte[] keyHeaderMine = (byte[]) deriveResult.third;
            byte[] keyReceiveChain = identityKeys.receiveChainKey;
            byte[] keySendChain = identityKeys.sendChainKey;
            byte[] nonceMine = (byte[]) deriveResult.fourth;
            byte[] noncetheirs = identityKeys.nonceTheirs;
            DoubleRatchetSession session = new DoubleRatchetSession(dhBaseSession, dhMine, privateKey, publicKey, rootHeader, keyHeaderTheirs, keyHeaderMine, keyReceiveChain, keySendChain, nonceMine, noncetheirs, 556064);

            String str;
            if (StringUtils.isBlank(preferredName)) {
                str = request.displayName;
            } else {
                str = preferredName;
            }

            // The name falls back from preferredName to the invite's displayName, then to "Peer "
            // plus the short id.
            String str2 = StringUtils.isBlank(str) ? "Peer ".concat(StringUtils.shortId(8, request.peerId())) : str;

            String peerId = request.peerId();
            String address = request.address;
            ChatDatabase ddb = database;
            ContactInsertTask task = new ContactInsertTask(ddb, peerId, str2, address, peerKeys.identity, false);

            // The contact row must exist first, because each UPDATE below matches on peer_id and
            // would change nothing without it.
            ddb.runInTransaction(task);

            peerId = request.peerId();
            String ratchetStateJson = RatchetUtils.serializeRatchetState(session);

            MutexLock lock;
            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET ratchet_state = ? WHERE peer_id = ?", new String[]{ratchetStateJson, peerId});
            } finally {
                lock.unlock();
            }

            peerId = request.peerId();

            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET peer_invite_id = ? WHERE peer_id = ?", new String[]{str3, peerId});
            } finally {
                lock.unlock();
            }

            String peerId2 = request.peerId();
            String bytesHex = StringUtils.hexString(bundle).toString();

            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET peer_bundle = ? WHERE peer_id = ?", new String[]{bytesHex, peerId2});
            } finally {
                lock.unlock();
            }

            peerId2 = request.peerId();
            byte[] peerKemPublic = peerKeys.kemKey;

            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET peer_kem = ? WHERE peer_id = ?", new Serializable[]{peerKemPublic, peerId2});
            } finally {
                lock.unlock();
            }

            peerId2 = request.peerId();
            // Only bit 0 of flags is kept, stored as 0 or 1. For example, flags 5 gives 1 and
            // flags 4 gives 0.
            int sobreV4 = (peerKeys.flags & 1) != 0 ? 1 : 0;

            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET sobre_v4 = ? WHERE peer_id = ?", new Object[]{sobreV4, peerId2});
            } finally {
                lock.unlock();
            }
            peerId2 = request.peerId();
            byte[] edPublic = identity.identityKeys().ed25519Public;
            byte[] mlDsaPublic = identity.identityKeys().mlDsaPublic;
            byte[] x25519Public = identity.identityKeys().x25519Public;
            byte[] spub = preKeyBundle.signedPreKey;
            byte[] spubSig = preKeyBundle.signedPreKeySignature;
            byte[] ratchetDhPublic = preKeyBundle.ratchetPublic;
            String addressThis = this.transport.localId();
            HandshakeBlock h = new HandshakeBlock(edPublic, mlDsaPublic, x25519Public, spub, spubSig, addressThis, str3, ratchetDhPublic);
            byte[] pendingHandshake = h.toBytes();

            lock = writeLock;
            lock.lock();
            try {
                sqlDatabase.execute("UPDATE contacts SET pending_handshake = ? WHERE peer_id = ?", new Serializable[]{pendingHandshake, peerId2});
            } finally {
                lock.unlock();
            }
            // The session is cached only after every row is written. If a step above throws,
            // nothing is added to cacheMap.
            sessions.put(request.peerId(), session);
        } finally {
            mutexLock.unlock();
        }
        // loadConversations runs after dbLock is released.
        loadConversations();
        return request.peerId();
    }

    public final void sendPhoto(String grupoId, String to) {
        GroupRecord row = this.store.findTab(grupoId);
        if (row != null && row.active) {
            byte[] foto = row.photo;
            if (foto != null) {
                try {
                    // Send failures are swallowed, so the resends that follow in
                    // handleMemberActive still run.
                    sendGroupControl(to, grupoId, MessageKind.FOTO, MessageCodec.encodeGroupPhoto(row.photoVersion, null, foto));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final void handleIncomingMessage(String peerId, OutgoingEnvelope envelope) {
        byte[] envelopeBytes = envelope.bytes;
        // The id is the hex of the envelope bytes, so a redelivered envelope maps to the same id.
        // It is stored once, but it is still acknowledged below.
        String id = ObjectEquality.toHex(envelopeBytes);
        ChatDatabase database = this.store;
        boolean yaGuardado = database.messageExists(id);
        MessageContent parsed = MessageCodec.parseMessageContent(envelope.payload);
        boolean isReaction = parsed.isReaction;
        boolean isDeleted = parsed.isDeleted;
        String texto = parsed.text;
        boolean isEdit = parsed.isEdit;
        // Precedence is edit, then deleted, then reaction. Anything else is stored as plain text.
        String tipo = isEdit ? "edicion" : (isDeleted ? "borrado" : (isReaction ? "reaccion" : "text"));
        if (!yaGuardado) {
            ChatDatabase.insertMessage(database, id, peerId, "incoming", envelope.payload, envelope.senderId, texto, tipo, null, null, database.getIntValue(peerId), parsed.replyToText, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67107200);
        }
        sendPendingProfile(peerId);
        if (parsed.announcesReels) {
            Iterator it = database.listContacts("caducado = 0").iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((StoredContact) obj).peerId.equals(peerId)) {
                    break;
                }
            }
            StoredContact ficha = (StoredContact) obj;
            // Reels are pushed only on the first announcement. After soporta_reels is set to 1,
            // later announcements skip this block.
            if (ficha != null && !ficha.supportsReels) {
                MutexLock lock = database.transactions;
                lock.lock();
                try {
                    database.db.execute("UPDATE contacts SET soporta_reels = 1 WHERE peer_id = ?", new String[]{peerId});
                } finally {
                    lock.unlock();
                }
                StringUtils.shortId(8, peerId);
                String fichaPeerId = ficha.peerId;
                boolean verified = ficha.verified;
                boolean blocked = ficha.blocked;
                boolean expired = ficha.expired;
                // Reels go out only to contacts that are not excluded, blocked or expired. When
                // the "reels.solo_verificados" setting is "1", the contact must also be verified.
                if (!ficha.reelsExcluded && !blocked && !expired && (!Intrinsics.areEqual(database.getSetting("reels.solo_verificados"), "1") || verified) && canShareReels(fichaPeerId)) {
                    boolean enviado = false;
                    for (SavedReel reel : (List<SavedReel>) listReels()) {
                        ReelBlock bloqueReels = new ReelBlock(reel.createdAt, reel.size, reel.duration, reel.title);
                        Object outer;
                        // A reel that fails to read or package is skipped, and the remaining reels
                        // are still sent.
                        try {
                            byte[] empty = FileParser.EMPTY;
                            byte[] original = readVaultFile(reel.id);
                            String caption = reel.caption;
                            if (caption == null) {
                                caption = "";
                            }
                            outer = FileParser.parseAttachment(reel.mimeType, original, caption, false, bloqueReels);
                        } catch (Throwable failure) {
                            outer = new Result.Failure(failure);
                        }
                        if (outer instanceof Result.Failure) {
                            outer = null;
                        }
                        byte[] data = (byte[]) outer;
                        if (data == null) {
                            continue;
                        }
                        sendReelCopy(peerId, reel.id, reel.mimeType, data, bloqueReels);
                        enviado = true;
                    }
                    loadConversations();
                    // The follow-up task runs only if at least one reel was actually sent.
                    if (enviado) {
                        EngineTask task = new EngineTask(this, peerId, (byte) 5);
                        this.dispatcher.dispatch(task);
                    }
                } else {
                    loadConversations();
                }
            }
        }
        if (parsed.announcesLarge) {
            markLargeGroupSupport(peerId);
        }
        sendAck(peerId, envelopeBytes, null);
        if (!yaGuardado) {
            // Edits and deletions are applied only the first time the envelope is seen, so a
            // redelivery does not reapply them.
            if (isEdit || isDeleted) {
                applyEdit(peerId, peerId, parsed, false);
            }
            loadConversations();
            // Only new plain messages reach groupState. Reactions, edits and deletions do not.
            if (!isReaction && !isEdit && !isDeleted) {
                ActionInvoker invoker = this.groupState;
                if (invoker != null) {
                    invoker.invoke(peerId, texto);
                }
            }
        }
    }

    /**
     * Returns true when the header names a previous author message that is not stored yet. Returns
     * false when there is no previous author or it is known.
     */
    public final boolean isNewAuthor(String groupId, String authorId, MessageHeader header) {
        ChatDatabase database = this.store;
        SqlDatabase sqlDatabase = database.db;
        MutexLock lock = database.transactions;
        String previousAuthor = header.previousAuthor;
        if (previousAuthor == null) {
            return false;
        }
        String creator = (String) database.runInTransaction(new DbOperation(database, groupId, authorId, (byte) 2));
        boolean creatorId;
        // The group creator and one fixed id count as known without a lookup.
        if (!previousAuthor.equals("00000000000000000000000000000000") && !previousAuthor.equals(creator)) {
            creatorId = database.messageExists(previousAuthor);
        } else {
            creatorId = true;
        }
        if (creatorId) {
            String last = header.author;
            // Follow the author's chain to its newest message, at most 1000 steps.
            for (int i = 0; i < 1000; i++) {
                String next;
                lock.lock();
                try {
                    // LIMIT 1 follows a single successor per step. The 1000-step cap ends the walk
                    // even if the rows form a cycle.
                    QueryResult query = sqlDatabase.query("SELECT id FROM messages WHERE peer_id = ? AND remitente = ? AND anterior_autor = ? LIMIT 1", new String[]{groupId, authorId, last});
                    Cursor cursor = query.cursor;
                    try {
                        if (cursor.moveToFirst()) {
                            next = cursor.getString(0);
                        } else {
                            next = null;
                        }
                    } catch (Throwable th) {
                        CloseUtil.closeQuietly(query, th);
                        throw th;
                    }
                    CloseUtil.closeQuietly(query, null);
                } finally {
                    lock.unlock();
                }
                if (next == null) {
                    break;
                }
                last = next;
            }
            lock.lock();
            try {
                // ultimo_visto is updated only when the previous author is known, and it points to
                // the end of the chain that was followed.
                sqlDatabase.execute("UPDATE group_members SET ultimo_visto = ? WHERE group_id = ? AND peer_id = ?", new String[]{last, groupId, authorId});
            } finally {
                lock.unlock();
            }
        }
        return !creatorId;
    }

    public final void sendPendingProfile(String contactPeerId) {
        Iterator it = this.store.listContacts("caducado = 0").iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StoredContact) obj).peerId.equals(contactPeerId)) {
                break;
            }
        }
        StoredContact contact = (StoredContact) obj;
        if (contact != null) {
            long version = getProfilePhotoVersion();
            byte[] photo = getProfilePhoto();
            // && binds tighter than ||, so a stored photo alone qualifies, while a name without a
            // photo qualifies only for contacts with supportsLargeGroup. Version 0 never sends,
            // and profileSentAt below version lets each version go out at most once per contact.
            if ((photo != null || getMyName() != null && contact.supportsLargeGroup) && version != 0L && isProfileVisible(contact) && contact.profileSentAt < version) {
                sendProfile(contact, version, photo);
                EngineTask task = new EngineTask(this, contactPeerId, (byte) 6);
                this.dispatcher.dispatch(task);
            }
        }
    }

    public final void handleMemberActive(String memberId, IncomingMessage msg) {
        String groupId = msg.groupId;
        ChatDatabase database = this.store;
        GroupRecord row = database.findTab(groupId);
        // Only active groups in state "activo" are handled. A member absent from the list is
        // ignored.
        if (row != null && row.active && row.status.equals("activo")) {
            Iterator it = database.listPairKeys(groupId).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((GroupMemberRecord) obj).peerId, memberId)) {
                    break;
                }
            }
            GroupMemberRecord miembro = (GroupMemberRecord) obj;
            if (miembro == null) {
                return;
            }
            // A member that is already active is resent the list key, photo, roles and
            // permissions. Otherwise the member is marked active and the list is republished
            // before those resends.
            if (miembro.status.equals("activo")) {
                byte[] listKey = row.listKey;
                if (listKey != null) {
                    // Large groups use LISTA3, and others use LISTA.
                    sendGroupControl(memberId, groupId, row.isLargeGroup() ? MessageKind.LISTA3 : MessageKind.LISTA, listKey);
                }
                sendPhoto(groupId, memberId);
                resendRoles(groupId, memberId);
                sendPermissions(groupId, memberId);
            } else {
                database.setMemberState(groupId, memberId, "activo");
                publishGroupList(groupId);
                sendPhoto(groupId, memberId);
                resendRoles(groupId, memberId);
                sendPermissions(groupId, memberId);
                loadConversations();
            }
            EngineAction action = new EngineAction(this, (byte) 2);
            this.dispatcher.dispatch(action);
        }
    }

    public final void cancelPacket(String packetId) {
        ChatDatabase database = this.store;
        MutexLock lock = database.transactions;
        lock.lock();
        PacketRecord pkt;
        try {
            QueryResult query = database.db.query("SELECT id, peer_id, epoca, n_sobres, bytes, estado, created_at FROM paquetes WHERE id = ?", new String[]{packetId});
            try {
                pkt = query.cursor.moveToNext() ? ChatDatabase.readPeticion(query) : null;
            } catch (Throwable th) {
                CloseUtil.closeQuietly(query, th);
                throw th;
            }
            CloseUtil.closeQuietly(query, null);
        } finally {
            lock.unlock();
        }
        // Only packets in state "activo" are cancelled. A missing or already settled packet is a
        // no-op.
        if (pkt == null || !pkt.status.equals("activo")) {
            return;
        }
        retryPackageMessages(pkt, "anulado");
        refreshPackets(pkt.peerId, false);
    }

    public final void sendPermissions(String gid, String to) {
        GroupRecord row = this.store.findTab(gid);
        if (row != null && row.active) {
            byte[] permisos = row.permissions;
            if (permisos != null) {
                try {
                    // Send failures are swallowed, as in sendPhoto. Large groups use PERMISOS3.
                    sendGroupControl(to, gid, row.isLargeGroup() ? MessageKind.PERMISOS3 : MessageKind.PERMISOS, permisos);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
