package unnamed;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Motor del chat: construccion del modelo de UI, reintentos, ACKs, presentaciones de grupo y sobres.
public final class ChatEngine {
    public volatile EngineListener listener;
    public volatile EngineObserver observer;
    public SyncManager syncManager;
    public Scheduler scheduler;
    public PacketRouter packetRouter;
    public MediaService mediaService;
    public PresenceTracker presenceTracker;
    public final Account account;
    public final EngineConfig config;
    public final ChatStore store;
    public final Transport transport;
    public final File attachmentsDir;
    public volatile byte[] storageKey;
    public final SignalChannel uiSignals;
    public final EventBus events;
    public final SignalChannel statusSignals;
    public final boolean enabled;
    public final DbLock sessionLock;
    public final LinkedHashMap cache;
    public final MutableStateHolder messagesState;
    public final StateView messagesView;
    public final MutableStateHolder contactsState;
    public final StateView contactsView;
    public final EngineScope scope;
    public final ConcurrentHashMap activeJobs;
    public final LinkedHashSet legacyKeyPeers;
    public final LinkedHashSet knownPeers;
    public final Serializer serializer;

    // Construye los elementos de UI de cada mensaje: adjunto, recuentos, estado mostrado, menciones y respuesta citada.
    public final ArrayList buildMessageItems(List messages) {
        try {
            int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(messages, 10));
            // The map capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // This index of the current batch resolves quoted replies without a query. Replies to
            // messages outside the batch are looked up in the store.
            LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
            for (Object message : messages) {
                byId.put(((MessageRow) message).id, message);
            }
            int size = CollectionSizes.sizeOrDefault(messages, 10);
            ArrayList items = new ArrayList<>(size);
            for (MessageRow message : (List<MessageRow>) messages) {
                String kind = message.kind;
                String replyToId = message.replyToId;
                String body = message.body;
                String id = message.id;
                boolean outgoing = message.outgoing;
                ChatStore store = this.store;
                AttachmentItem attachmentItem;
                if (kind.equals("attachment")) {
                    File file = new File(this.attachmentsDir, id);
                    AttachmentRow attachment = store.findAttachment(id);
                    Pair progress;
                    if (outgoing) {
                        int totalChunks = attachment != null ? attachment.totalChunks : 0;
                        Pair counts = (Pair) store.runInTransaction(new TransferProgressQuery(store, id, totalChunks, (byte) 0));
                        int total = ((Number) counts.getFirst()).intValue();
                        int done = ((Number) counts.getSecond()).intValue();
                        // Progress is shown only while an outgoing transfer is unfinished. For
                        // example, 3 of 10 chunks gives (3, 10), while 10 of 10 or a total of 0
                        // gives null. Incoming attachments never show progress.
                        if (total > 0 && done < total) {
                            Integer doneValue = done;
                            Integer totalValue = total;
                            progress = new Pair(doneValue, totalValue);
                        } else {
                            progress = null;
                        }
                    } else {
                        progress = null;
                    }
                    long fileSize;
                    // The plain size of the local file takes priority, then the size recorded for
                    // the attachment, then 0.
                    if (file.exists()) {
                        fileSize = FileCipher.plainSize(file, message.encryptionVersion, message.chunkSize);
                    } else if (attachment != null) {
                        fileSize = attachment.size;
                    } else {
                        fileSize = 0L;
                    }
                    // The source count is queried only while progress is shown, and is 0
                    // otherwise.
                    int sources = progress != null ? ((Number) store.runInTransaction(new ChatQuery(store, id, (byte) 28))).intValue() : 0;
                    String caption = message.caption;
                    if (caption == null) {
                        caption = "";
                    }
                    int transferState = message.transferState;
                    // Any nonzero transfer state counts as active. Only state 2 counts as paused.
                    boolean transferActive = transferState != 0;
                    boolean transferPaused;
                    if (transferState == 2) {
                        transferPaused = true;
                    } else {
                        transferPaused = false;
                    }
                    boolean givenUp = Intrinsics.areEqual(attachment != null ? attachment.state : null, "rendida");
                    attachmentItem = new AttachmentItem(id, body, fileSize, progress, sources, caption, transferActive, transferPaused, givenUp, 256);
                } else {
                    attachmentItem = null;
                }
                Pair readCounts;
                // Read counts apply only to outgoing group texts and polls. For example, 2 reads
                // of 5 recipients gives (2, 5). With no recipients the value is null.
                if (ArrayHelpers.asList(new String[]{"group_text", "encuesta"}).contains(message.kind) && outgoing) {
                    Pair counts = (Pair) store.runInTransaction(new ChatQuery(store, id, (byte) 24));
                    int readCount = ((Number) counts.getFirst()).intValue();
                    int recipientCount = ((Number) counts.getSecond()).intValue();
                    if (recipientCount > 0) {
                        Integer readValue = readCount;
                        Integer recipientValue = recipientCount;
                        readCounts = new Pair(readValue, recipientValue);
                    } else {
                        readCounts = null;
                    }
                } else {
                    readCounts = null;
                }
                boolean fromMe = message.outgoing;
                String statusText = message.status;
                MessageStatus status;
                // statusText must not be null. Any unknown text is shown as PENDING.
                switch (statusText) {
                    case "sent_unconfirmed":
                        status = MessageStatus.SENT_UNCONFIRMED;
                        break;
                    case "failed":
                        status = MessageStatus.FAILED;
                        break;
                    case "perdido":
                        status = MessageStatus.PERDIDO;
                        break;
                    case "programado":
                        status = MessageStatus.PROGRAMADO;
                        break;
                    case "acked":
                        status = MessageStatus.ACKED;
                        break;
                    case "por_radio":
                        status = MessageStatus.POR_RADIO;
                        break;
                    case "en_paquete":
                        status = MessageStatus.EN_PAQUETE;
                        break;
                    default:
                        status = MessageStatus.PENDING;
                        break;
                }
                // Un envio sin confirmar se muestra como en buzon o por radio si esta en alguna de esas colas
                MessageStatus shownStatus = status;
                if (status == MessageStatus.SENT_UNCONFIRMED && outgoing) {
                    Database db = store.db;
                    DbLock transactions = store.transactions;
                    boolean inMailbox;
                    // The mailbox is checked before the radio queue, so a message in both is shown
                    // as EN_BUZON.
                    transactions.lock();
                    try {
                        try (QueryResult result = db.query("SELECT 1 FROM en_buzon WHERE msg_id = ?", new String[]{id})) {
                            inMailbox = result.cursor.moveToNext();
                        }
                    } finally {
                        transactions.unlock();
                    }
                    if (inMailbox) {
                        shownStatus = MessageStatus.EN_BUZON;
                    } else {
                        boolean onRadio;
                        transactions.lock();
                        try {
                            try (QueryResult result = db.query("SELECT 1 FROM por_radio WHERE msg_id = ?", new String[]{id})) {
                                onRadio = result.cursor.moveToNext();
                            }
                        } finally {
                            transactions.unlock();
                        }
                        if (onRadio) {
                            shownStatus = MessageStatus.POR_RADIO;
                        }
                    }
                }
                int attemptCount = message.attemptCount;
                double timestamp = message.timestamp;
                String timeText = TimeFormat.format(timestamp);
                String senderId = message.senderId;
                boolean edited = message.edited;
                boolean deleted = message.deleted;
                Double latitude = message.latitude;
                Double longitude = message.longitude;
                boolean pinned = message.pinned;
                boolean starred = message.starred;
                boolean forwarded = message.forwarded;
                Iterable mentions = Mentions.parse(message.mentions);
                int mentionCount = CollectionSizes.sizeOrDefault(mentions, 10);
                ArrayList spans = new ArrayList<>(mentionCount);
                for (Mention mention : (Iterable<Mention>) mentions) {
                    String mentionedId = mention.peerId;
                    int start = mention.start;
                    // end is start plus length. For example, start 4 and length 6 gives 10.
                    int end = start + mention.length;
                    boolean mentionsMe = Intrinsics.areEqual(mentionedId, this.account.getId());
                    // Un id de ceros menciona a todos
                    boolean mentionsAll = Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000");
                    spans.add(new MentionSpan(mentionedId, "", start, end, mentionsMe, mentionsAll));
                }
                boolean ephemeral = message.ephemeral;
                boolean scheduled = message.scheduled;
                String customLabel = null;
                MessageItem item = new MessageItem(id, fromMe, body, attachmentItem, senderId, readCounts, shownStatus, attemptCount, timestamp, timeText, edited, deleted, latitude, longitude, pinned, starred, spans, ephemeral, forwarded, scheduled, 17834160);
                MessageRow replied;
                if (replyToId != null) {
                    replied = (MessageRow) byId.get(replyToId);
                } else {
                    replied = null;
                }
                if (replyToId != null) {
                    // A reply whose target is outside the batch still keeps replyToId. A preview
                    // is built only for stored reels and reel copies, and every other case gets a
                    // null preview.
                    if (replied == null) {
                        MessageRow stored = store.findMessage(replyToId);
                        ReplyPreview preview;
                        if (stored != null) {
                            String storedId = stored.id;
                            String storedKind = stored.kind;
                            if (storedKind.equals("reel")) {
                                String caption = stored.caption;
                                if (caption == null) {
                                    caption = "";
                                }
                                boolean storedOutgoing = stored.outgoing;
                                preview = new ReplyPreview(storedId, caption, storedOutgoing, true);
                            } else if (storedKind.equals("reel_copia")) {
                                String originalId = (String) store.runInTransaction(new ChatDbQuery(store, storedId, (byte) 1));
                                MessageRow original;
                                if (originalId != null) {
                                    original = store.findMessage(originalId);
                                } else {
                                    original = null;
                                }
                                String caption;
                                if (original != null) {
                                    caption = original.caption;
                                } else {
                                    caption = null;
                                }
                                if (caption == null) {
                                    caption = "";
                                }
                                preview = new ReplyPreview(storedId, caption, true, true);
                            } else {
                                preview = null;
                            }
                        } else {
                            preview = null;
                        }
                        item = MessageItem.copy(item, replyToId, preview, null, null, null, null, null, 67108815);
                    } else {
                        String quoted = replied.body;
                        String repliedId = replied.id;
                        // A quoted attachment shows its caption when that is not blank. Otherwise
                        // its body is shown in brackets, so "photo.jpg" becomes "[photo.jpg]".
                        if (replied.kind.equals("attachment")) {
                            String caption = replied.caption;
                            if (caption != null) {
                                if (!StringHelpers.isBlank(caption)) {
                                    customLabel = caption;
                                }
                                if (customLabel != null) {
                                    quoted = customLabel;
                                } else {
                                    quoted = Texts.concat("[", quoted, "]");
                                }
                            } else {
                                quoted = Texts.concat("[", quoted, "]");
                            }
                        }
                        boolean repliedOutgoing = replied.outgoing;
                        item = MessageItem.copy(item, replyToId, new ReplyPreview(repliedId, quoted, repliedOutgoing, false), null, null, null, null, null, 67108815);
                    }
                }
                items.add(item);
            }
            return items;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final long getProfilePhotoVersion() {
        // A missing or non-numeric setting gives version 0.
        String value = store.getSetting("perfil.mi_foto_version");
        if (value != null) {
            Long version = StringChecks.toLongOrNull(value);
            if (version != null) {
                return version;
            }
        }
        return 0L;
    }

    // Devuelve a pendiente los mensajes del contacto para reintentarlos y reenvia los ACK guardados para el.
    public final void sendPendingAcks(String peerId, boolean force) {
        ChatStore store = this.store;
        // Each message returned is set back to pending with next_retry_at set to now and
        // attempt_count 0, so the outbox drain below sends it at once.
        for (String messageId : (List<String>) store.runInTransaction(new PendingRetryQuery(store, force, peerId, (byte) 0))) {
            store.setMessageStatus(messageId, "pending");
            DbLock transactions = store.transactions;
            transactions.lock();
            try {
                double now = System.currentTimeMillis() / 1000.0;
                store.db.execute("UPDATE messages SET next_retry_at = ?, attempt_count = 0 WHERE id = ?", new Object[]{now, messageId});
            } finally {
                transactions.unlock();
            }
        }
        try {
            List acks = (List) store.runInTransaction(new ChatQuery(store, peerId, (byte) 21));
            if (!acks.isEmpty()) {
                String address = store.getText(peerId);
                if (address != null) {
                    // Each stored ACK is sent again. Any send that fails is inserted back into
                    // acks_pendientes.
                    for (byte[] envelope : (List<byte[]>) acks) {
                        if (!this.transport.send(address, envelope)) {
                            DbLock transactions = store.transactions;
                            transactions.lock();
                            try {
                                store.db.execute("INSERT INTO acks_pendientes (peer_id, sobre, created_at) VALUES (?, ?, ?)",
                                        new Object[]{peerId, envelope, System.currentTimeMillis() / 1000.0});
                            } finally {
                                transactions.unlock();
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", "ACK pendientes fallidos", e);
        }
        drainOutbox(peerId);
    }

    public final String getMyName() {
        String name = store.getSetting("perfil.mi_nombre");
        // A missing or blank name gives null.
        if (name != null && !StringHelpers.isBlank(name)) {
            return name;
        }
        return null;
    }

    // Presenta entre si a los miembros activos del grupo que aun no tienen sesion, mediante una invitacion enviada a traves de un miembro con sesion.
    public final void presentToGroupMembers(String groupId) {
        try {
            ChatStore store = this.store;
            Database db = store.db;
            DbLock transactions = store.transactions;
            GroupRow group = store.findGroup(groupId);
            if (group != null) {
                String introducerId = group.ownerId;
                // A missing, inactive or archived group makes the method return without doing
                // anything.
                if (group.state.equals("activo") && !group.archived) {
                    double now = System.currentTimeMillis() / 1000.0;
                    List members = store.getGroupMembers(groupId);
                    DbLock sessionLock = this.sessionLock;
                    Account account = this.account;
                    sessionLock.lock();
                    try {
                        // The group owner is the default introducer. If there is no session with
                        // the owner, the first active admin other than the local account that has
                        // a session is used. With none, introducerId is null and no invitations
                        // are sent.
                        DoubleRatchetSession session = getSession(introducerId);
                        if (session == null) {
                            GroupMember found = null;
                            for (GroupMember member : (List<GroupMember>) members) {
                                if (member.state.equals("activo") && member.admin && !Intrinsics.areEqual(member.peerId, account.getId()) && getSession(member.peerId) != null) {
                                    found = member;
                                    break;
                                }
                            }
                            if (found != null) {
                                introducerId = found.peerId;
                            } else {
                                introducerId = null;
                            }
                        }
                    } finally {
                        sessionLock.unlock();
                    }
                    for (GroupMember member : (List<GroupMember>) members) {
                        String memberId = member.peerId;
                        if (!Intrinsics.areEqual(memberId, account.getId()) && member.state.equals("activo")) {
                            // Only the session lookup is done under the lock. Sends below run
                            // without it.
                            sessionLock.lock();
                            boolean hasSession;
                            try {
                                hasSession = getSession(memberId) != null;
                            } finally {
                                sessionLock.unlock();
                            }
                            if (hasSession) {
                                // Members who already have a session get the group state instead
                                // of an introduction.
                                sendGroupState(memberId);
                                continue;
                            }
                            String myId = account.getId();
                            // Solo presenta quien tiene el id mayor, para no duplicar la presentacion
                            if (myId.compareTo(memberId) < 0) {
                                continue;
                            }
                            if (member.introduced) {
                                Double introducedAt = member.introducedAt;
                                // 172800 s is 48 hours. An introduction newer than that is not
                                // repeated. An older one, or one with no time recorded, is reset
                                // and sent again.
                                if (introducedAt != null && now - introducedAt < 172800.0) {
                                    continue;
                                }
                                transactions.lock();
                                try {
                                    // The flags are cleared before the new attempt. If the send
                                    // below fails, the member stays not introduced and is retried
                                    // on a later call.
                                    db.execute("UPDATE group_members SET presentado = 0, presentado_en = NULL WHERE group_id = ? AND peer_id = ?",
                                            new String[]{groupId, memberId});
                                } finally {
                                    transactions.unlock();
                                }
                                StringHelpers.take(8, groupId);
                                StringHelpers.take(8, memberId);
                            }
                            Transport transport = this.transport;
                            // Invitations go out only when the local address is an onion address
                            // and an introducer exists. Otherwise the member is left as is and
                            // retried on a later call.
                            if (StringChecks.endsWith(transport.getAddress(), ".onion") && introducerId != null) {
                                String inviteId = Helpers.toHex(SecureBytes.random(16));
                                String label = "Miembro ".concat(StringHelpers.take(8, memberId));
                                transactions.lock();
                                try {
                                    db.execute("INSERT INTO invitations (invite_id, label, created_at, group_id) VALUES (?, ?, ?, ?)",
                                            new Object[]{inviteId, label, System.currentTimeMillis() / 1000.0, groupId});
                                } finally {
                                    transactions.unlock();
                                }
                                byte[] invite = Invites.encode(inviteId, transport.getAddress(), getProfileCard(null), (byte) 4);
                                // The member is marked introduced only after the control message
                                // is accepted for sending. The timestamp starts the 48-hour
                                // window.
                                if (sendGroupControl(introducerId, groupId, GroupControlType.PRESENTACION, Introductions.wrap(memberId, invite))) {
                                    transactions.lock();
                                    try {
                                        db.execute("UPDATE group_members SET presentado = 1, presentado_en = ? WHERE group_id = ? AND peer_id = ?",
                                                new Object[]{System.currentTimeMillis() / 1000.0, groupId, memberId});
                                    } finally {
                                        transactions.unlock();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Cuenta los sobres que no se pudieron descifrar de un contacto vigente y avisa al llegar al tercero seguido.
    public final void onSessionError(String senderId, byte[] envelope) {
        ChatStore store = this.store;
        // With no sender given, it is read from the envelope header. A parse failure or a missing
        // sender ends the call silently.
        if (senderId == null) {
            try {
                senderId = ((EnvelopeHeader) parseEnvelope(envelope).header).senderId;
            } catch (Throwable e) {
                senderId = null;
            }
            if (senderId == null) {
                return;
            }
        }
        // Only contacts that have not expired are counted. Envelopes from anyone else are ignored.
        List contacts = store.queryContacts("caducado = 0");
        boolean known = false;
        for (ContactRow contact : (List<ContactRow>) contacts) {
            if (contact.id.equals(senderId)) {
                known = true;
                break;
            }
        }
        if (!known) {
            return;
        }
        int failures = ((Number) store.runInTransaction(new ChatDbQuery(store, senderId, (byte) 4))).intValue();
        // The warning fires only when the count is exactly 3. Counts of 4 or more do not warn
        // again.
        if (failures == 3) {
            String message = "Sesion rota con " + StringHelpers.take(8, senderId) + ": " + failures + " sobres seguidos sin descifrar";
            Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", message, null);
            onSessionBroken();
        }
    }

    public final List listPendingOutbox() {
        long currentTimeMillis = System.currentTimeMillis();
        ChatStore store = this.store;
        Iterable rows = (List) store.runInTransaction(new OutboxQuery(store, currentTimeMillis, (byte) 1));
        ArrayList mine = new ArrayList<>();
        for (Object row : rows) {
            OutboxRow outboxRow = (OutboxRow) row;
            // Only active rows written by the local account are kept, then sorted.
            if (outboxRow.active && outboxRow.authorId.equals(account.getId())) {
                mine.add(row);
            }
        }
        return Sorting.sortedWith(mine, new Comparator2((byte) 11));
    }

    // Envuelve la carga cifrada en un sobre: version 4 con KEM si el contacto lo admite, version 3 con la clave de sobre de la sesion o con la clave publica del contacto.
    public final byte[] encryptEnvelope(String peerId, DoubleRatchetSession session, byte[] payload, boolean useKem) {
        ChatStore store = this.store;
        byte[] kemPublicKey = null;
        KeyBundle keyBundle;
        // When useKem is false, keyBundle stays null and the KEM path is never taken. sendAck
        // passes false, so ACKs always use the static key or the contact's public key.
        if (useKem) {
            byte[] stored = (byte[]) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 5));
            if (stored != null) {
                keyBundle = Helpers.readKeyBundle(new ByteReader(stored, 0, stored.length));
            } else {
                keyBundle = null;
            }
        } else {
            keyBundle = null;
        }
        Account account = this.account;
        if (keyBundle != null) {
            // Version 4 is used only when this query says the contact accepts it and a KEM public
            // key is stored. Otherwise a contact with a key bundle gets a version 3 envelope
            // sealed to its public key.
            if ((Boolean) store.runInTransaction(new ChatQuery(store, peerId, (byte) 27))) {
                kemPublicKey = (byte[]) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 3));
            }
            if (kemPublicKey != null) {
                byte[] peerKey = getPeerPublicKey(peerId);
                String myId = account.getId();
                EphemeralKeys ephemeral = Crypto.generateEphemeral();
                byte[] shared = Crypto.agree(ephemeral.privateKey, peerKey);
                Encapsulation encapsulation = Kem.encapsulate(kemPublicKey);
                byte[] kemSecret = encapsulation.sharedSecret;
                byte[] ephemeralPublic = ephemeral.publicKey;
                // The hybrid key is HKDF over the ECDH secret followed by the KEM secret, salted
                // with the ephemeral public key, 32 bytes long. Both the ephemeral key and the KEM
                // ciphertext go into the envelope so the receiver can derive the same key.
                byte[] key = Crypto.hkdf(ArrayHelpers.concat(shared, kemSecret), ephemeralPublic, HkdfInfo.HYBRID, 32);
                return Envelopes.seal((byte) 4, ephemeral.publicKey, encapsulation.ciphertext, key, myId, keyBundle, payload);
            }
            return Envelopes.sealForPeer(getPeerPublicKey(peerId), account.getId(), keyBundle, payload, (byte) 3);
        }
        byte[] envelopeKey;
        // The session's envelope key is used only when its options enable static keys. Otherwise
        // the envelope is sealed to the contact's public key.
        if (session.options.staticKeyEnabled) {
            envelopeKey = session.envelopeKey;
        } else {
            envelopeKey = null;
        }
        if (envelopeKey != null) {
            // add returns true only the first time a contact is seen using a static envelope key.
            if (legacyKeyPeers.add(peerId)) {
                StringHelpers.take(8, peerId);
            }
            String myId = account.getId();
            // The static envelope key must be exactly 32 bytes. A fresh random 32-byte salt per
            // envelope gives each envelope a different derived key, and the salt travels in the
            // envelope.
            if (envelopeKey.length == 32) {
                byte[] salt = SecureBytes.random(32);
                return Envelopes.seal((byte) 3, salt, null, Crypto.hkdf(envelopeKey, salt, HkdfInfo.STATIC, 32), myId, null, payload);
            }
            // Any other key length is reported through Errors.fail instead of being sealed.
            Errors.fail(Texts.join("Clave de sobre de ", envelopeKey.length, " bytes"));
            return null;
        }
        return Envelopes.sealForPeer(getPeerPublicKey(peerId), account.getId(), null, payload, (byte) 3);
    }

    // Copia el documento descifrado al flujo de salida: desde el fichero local si existe o desde su descarga remota.
    public final void copyDocumentTo(String messageId, OutputStream output) throws IOException, DownloadException, TransferException {
        File file = new File(this.attachmentsDir, messageId);
        boolean exists = file.exists();
        ChatStore store = this.store;
        InputStream input;
        if (exists) {
            MessageRow message = store.findMessage(messageId);
            byte[] key = this.storageKey;
            int chunkSize = 0;
            // Without a message row, version and chunk size both fall back to 0.
            int version = message != null ? message.encryptionVersion : 0;
            if (message != null) {
                chunkSize = message.chunkSize;
            }
            // Chunked files are streamed. Older files are read whole into memory and decrypted.
            if (FileCipher.isChunked(file)) {
                input = FileCipher.openChunked(key, file, version, chunkSize);
            } else {
                input = FileCipher.openLegacy(Crypto.readFile(file), key);
            }
        } else {
            AttachmentRow attachment = store.findAttachment(messageId);
            if (attachment != null) {
                String remoteRef = attachment.remoteRef;
                if (remoteRef != null) {
                    // The remote download always starts from offset 0.
                    input = openDownload(0L, remoteRef);
                } else {
                    input = null;
                }
            } else {
                input = null;
            }
        }
        if (input == null) {
            // There is no local file and no remote reference.
            throw new ChatException("El documento ya no esta");
        }
        // The input is closed even if copying fails. The output stream is left open for the
        // caller.
        try (InputStream source = input) {
            Streams.copy(source, output);
        }
    }

    // Codifica el hash de identidad local con su prefijo y un byte de tipo.
    public final String getLocalIdHash() {
        Identity identity = this.account.getIdentity();
        byte[] idHash = identity.getIdHash();
        // The id hash must be exactly 32 bytes. The buffer holds the prefix, one type byte and the
        // hash, which is prefix length plus 33.
        if (idHash.length == 32) {
            byte[] prefix = IdHashFormat.PREFIX;
            ByteWriter writer = new ByteWriter(prefix.length + 33);
            writer.putBytes(prefix.length, prefix);
            writer.putByte((byte) 2);
            writer.putBytes(idHash.length, idHash);
            return Codecs.ID.encode(writer.buffer);
        }
        Errors.fail(Texts.join("id_hash de ", idHash.length, " bytes"));
        return null;
    }

    // Envia un ACK cifrado; si no sale por ningun camino se guarda para reenviarlo mas tarde.
    public final void sendAck(String peerId, byte[] contentHash, Integer fragmentIndex) {
        ChatStore store = this.store;
        String address = store.getText(peerId);
        if (address != null) {
            DbLock sessionLock = this.sessionLock;
            sessionLock.lock();
            byte[] envelope;
            try {
                DoubleRatchetSession session = getSession(peerId);
                if (session == null) {
                    // Without a session the ACK is dropped and not stored. With no address for the
                    // contact, nothing happens at all.
                    return;
                }
                if (fragmentIndex != null) {
                    // The buffer is sized for a 16-byte hash plus the 2-byte fragment index. The
                    // index is written as 16 bits.
                    ByteWriter writer = new ByteWriter(18);
                    writer.putBytes(contentHash.length, contentHash);
                    writer.putShort((short) fragmentIndex.intValue());
                    contentHash = writer.buffer;
                }
                byte[] encrypted = encryptPayload(session, new PlainMessage(MessageKind.ACK, Ids.generate().value, 0, 0, contentHash, "TEXT"), peerId);
                // Encrypting advances the ratchet, so the session is saved while the lock is still
                // held and before the envelope goes out. A failed send therefore never leaves the
                // stored session behind the state already used.
                saveSession(peerId, session);
                envelope = encryptEnvelope(peerId, session, encrypted, false);
            } finally {
                sessionLock.unlock();
            }
            // The fallback is tried only after the transport fails. The ACK is stored for later
            // only if both fail.
            if (!transport.send(address, envelope) && !sendFallback(peerId, envelope)) {
                String message = Texts.concat("No se pudo enviar el ACK a ", StringHelpers.take(8, peerId), ": se guarda para el paquete de vuelta");
                Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", message, null);
                try {
                    DbLock transactions = store.transactions;
                    transactions.lock();
                    try {
                        store.db.execute("INSERT INTO acks_pendientes (peer_id, sobre, created_at) VALUES (?, ?, ?)",
                                new Object[]{peerId, envelope, System.currentTimeMillis() / 1000.0});
                    } finally {
                        transactions.unlock();
                    }
                    return;
                } catch (Throwable e) {
                    // Si tampoco se puede guardar, el ACK se descarta
                    return;
                }
            }
            return;
        }
    }
}
