package unnamed;
import android.database.Cursor;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptySet;

public final class ChatEngine {
    public volatile long lastSyncAt;
    public boolean closed;
    public volatile ConnectionState connectionState;
    public volatile ConnectionHandle connectionHandle;
    public SyncJob syncJob;
    public Ticker pollTicker;
    public Ticker retryTicker;
    public MessageCallback onMessage;
    public ProgressCallback onProgress;
    public Function0 onHistoryCleared;
    public MessageCallback onStatus;
    public final LocalIdentity identity;
    public final EngineConfig config;
    public final ChatStore store;
    public final RelayClient relay;
    public final File attachmentDir;
    public volatile byte[] storeKey;
    public final Lazy lazyBundle;
    public final TimeSource timeSource;
    public final Lazy lazyProfile;
    public final boolean active;
    public final StoreLock sessionLock;
    public final LinkedHashMap sessions;
    public final MutableStateFlow stateMutable;
    public final StateFlow state;
    public final MutableStateFlow progressMutable;
    public final StateFlow progress;
    public final EngineHook hook;
    public volatile EngineListener listener;
    public volatile boolean online;
    public final boolean reelsEnabled;
    public final int refreshIntervalMs;
    public final Set pendingIds;
    public final ConcurrentHashMap inflight;
    public final ConcurrentHashMap retries;
    public final LinkedHashSet seenIds;
    public final LinkedHashSet ackedIds;
    public final LinkedHashMap typing;
    public final StoreLock sendLock;
    public final HashMap groupKeys;
    public final HashMap groupCounters;
    public final short timeoutMs;
    public final SerialExecutor deferredQueue;
    public final ArrayList sendQueues;

    public ChatEngine(LocalIdentity identity, EngineConfig config, ChatStore store, RelayClient relay, File attachmentDir, byte[] storeKey) {
        this.identity = identity;
        this.config = config;
        this.store = store;
        this.relay = relay;
        this.attachmentDir = attachmentDir;
        this.storeKey = storeKey;
        EngineTask bundleTask = new EngineTask(this, (byte) 20);
        lazyBundle = LazyKt.lazy(bundleTask);
        timeSource = TimeSource.DEFAULT;
        EngineTask profileTask = new EngineTask(this, (byte) 21);
        this.lazyProfile = LazyKt.lazy(profileTask);
        active = true;
        sessionLock = new StoreLock();
        sessions = new LinkedHashMap<>();
        EmptyList empty;
        stateMutable = StateFlowKt.MutableStateFlow(new EngineState(empty = EmptyList.INSTANCE, MapsKt.emptyMap(), empty, empty, null, empty, empty));
        state = FlowKt.asStateFlow(stateMutable);
        int index = 0;
        progressMutable = StateFlowKt.MutableStateFlow(new TransferProgress(0, 0));
        progress = FlowKt.asStateFlow(progressMutable);
        hook = new EngineHook((byte) 19);
        listener = new DefaultListener((byte) 12);
        online = true;
        reelsEnabled = true;
        // 300000 ms is 5 minutes.
        refreshIntervalMs = 300000;
        Set set = Collections.synchronizedSet(new HashSet<>());
        pendingIds = set;
        inflight = new ConcurrentHashMap<>();
        retries = new ConcurrentHashMap<>();
        seenIds = new LinkedHashSet<>();
        ackedIds = new LinkedHashSet<>();
        typing = new LinkedHashMap<>();
        sendLock = new StoreLock();
        groupKeys = new HashMap<>();
        groupCounters = new HashMap<>();
        // The value is held in a short, which tops out at 32767, so 30000 fits but a larger
        // constant would not compile.
        timeoutMs = 30000;
        deferredQueue = new SerialExecutor("privchat-diferido");
        ArrayList queues = new ArrayList<>(3);
        while (index < 3) {
            // index is pre-incremented, so the three send queues are numbered 1, 2 and 3.
            queues.add(new SerialExecutor(Strings.concat(++index, "privchat-envio-")));
        }
        sendQueues = queues;
    }

    // Groups the latest reaction of each author per message and attaches the counts to the items.
    public static List withReactions(ArrayList items, List reactions) {
        if (!reactions.isEmpty()) {
            LinkedHashMap latest = new LinkedHashMap<>();
            Iterator iterator = reactions.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                String author = "yo";
                if (!hasNext) {
                    break;
                }
                ReactionRow row = (ReactionRow) iterator.next();
                String messageId = row.messageId;
                if (!row.mine) {
                    author = row.senderId;
                    if (author == null) {
                        author = "el";
                    }
                }
                // A later row for the same message and author overwrites the earlier one, so each
                // author's last reaction is the only one counted. LinkedHashMap keeps the order in
                // which each pair first appeared.
                latest.put(new Pair(messageId, author), row.emoji);
            }
            if (latest.isEmpty()) {
                return items;
            }
            LinkedHashMap byMessage = new LinkedHashMap<>();
            Iterator entries = latest.entrySet().iterator();
            int i;
            while (true) {
                boolean hasNext = entries.hasNext();
                i = 0;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                Pair key = (Pair) entry.getKey();
                String emoji = (String) entry.getValue();
                // An author whose latest emoji is empty drops out entirely, which cancels that
                // author's earlier reactions.
                if (emoji.length() == 0) {
                    continue;
                }
                boolean mine = Intrinsics.areEqual(key.getSecond(), "yo");
                Object messageId = key.getFirst();
                Object existing = byMessage.get(messageId);
                if (existing == null) {
                    existing = new ArrayList<>();
                    byMessage.put(messageId, existing);
                }
                List counts = (List) existing;
                Iterator countIterator = counts.iterator();
                int position = 0;
                while (true) {
                    if (!countIterator.hasNext()) {
                        // -1 means no count for this emoji exists yet, so a new entry with count 1
                        // is appended.
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ReactionCount) countIterator.next()).emoji, emoji)) {
                        break;
                    }
                    position++;
                }
                if (position >= 0) {
                    ReactionCount current = (ReactionCount) counts.get(position);
                    int count = ((ReactionCount) counts.get(position)).count + 1;
                    // The mine flag stays true once any author counted under this emoji is "yo".
                    if (((ReactionCount) counts.get(position)).mine || mine) {
                        i = 1;
                    }
                    String currentEmoji = current.emoji;
                    counts.set(position, new ReactionCount(currentEmoji, count, i != 0));
                    continue;
                }
                counts.add(new ReactionCount(emoji, 1, mine));
            }
            // If every latest reaction was empty, the input list itself is returned unchanged.
            if (byMessage.isEmpty()) {
                return items;
            }
            // The output keeps the input order. Items without reactions are passed through as they
            // are.
            ArrayList result = new ArrayList<>(Iterables.collectionSizeOrDefault(items, 10));
            int size = items.size();
            while (i < size) {
                Object o = items.get(i);
                i++;
                MessageItem item = (MessageItem) o;
                List counts = (List) byMessage.get(item.id);
                if (counts != null) {
                    item = MessageItem.copy(item, null, null, null, counts, null, null, null, 67100671);
                }
                result.add(item);
            }
            return result;
        }
        return items;
    }

    /**
     * Returns the number of active contacts and that count times 1048776. For example, 3 contacts
     * give (3, 3146328). The long literal keeps the multiply from overflowing int.
     */
    public static Pair storageEstimate(ChatEngine engine) {
        int size = engine.activeContacts().size();
        Integer count = size;
        Long bytes = size * 1048776L;
        return new Pair(count, bytes);
    }

    /**
     * The new format builds its body from the sender bytes, then a 16-byte reply id, then the
     * payload. The old format has no reply id.
     */
    public static byte[] sealGroupPayload(GroupRow group, String senderHex, String replyHex, byte[] payload) {
        boolean newFormat = group.usesNewFormat();
        String groupId = group.id;
        // Pairs of (message id, author) map to the latest emoji. Own rows use the author key "yo",
        // and others use senderId, or "el" when senderId is null, so all sender-less rows share a
        // single slot.
        if (newFormat) {
            // A missing reply id is sent as 16 zero bytes.
            String replyId = replyHex == null ? "00000000000000000000000000000000" : replyHex;
            byte[] body = ByteArrays.concat(ByteArrays.concat(CoreUtils.hexToBytes(senderHex), CoreUtils.hexToBytes(replyId)), payload);
            return Envelope.seal(EnvelopeKind.MENSAJE2, groupId, body);
        }
        byte[] body = ByteArrays.concat(CoreUtils.hexToBytes(senderHex), payload);
        return Envelope.seal(EnvelopeKind.MENSAJE, groupId, body);
    }

    public static byte[] encodeTextPayload(String text, String replyTo, List mentions) {
        return MessageCodec.encode(text, replyTo, false, false, false, mentions, false, false, 212);
    }

    /**
     * A parse failure is not thrown. The raw data is decoded as v1 when parsing fails, when the
     * embedded sender differs from senderId, or when the kind maps to neither branch.
     */
    public static DecodedMessage decodeMessage(String senderId, byte[] data) throws EnvelopeException {
        Object parsed;
        try {
            parsed = Envelope.parse(data);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        EnvelopeData envelope = (EnvelopeData) (parsed instanceof Result.Failure ? null : parsed);
        if (envelope != null) {
            byte[] payload = envelope.payload;
            // The parsed envelope is used only when its sender id matches the caller's senderId.
            if (envelope.senderId.equals(senderId)) {
                EnvelopeKind kind = envelope.kind;
                int branch;
                if (kind == null) {
                    branch = -1;
                } else {
                    branch = EnvelopeKindSwitch.ORDINALS[kind.ordinal()];
                }
                if (branch == 1) {
                    return Envelope.decodeV1(payload);
                }
                if (branch == 21) {
                    return Envelope.decodeV2(payload);
                }
            }
        }
        return Envelope.decodeV1(data);
    }

    public static void updateMessageDefault(ChatEngine engine, String messageId, String status, String detail, int mask) {
        // Setting bit 4 of mask replaces detail with null.
        engine.updateMessage(messageId, status, (mask & 4) != 0 ? null : detail, null);
    }

    // Sends queued items batch by batch until the source runs dry; a failed item is logged and skipped.
    public static final void drainQueue(ChatEngine engine, StoreLock lock, BatchSupplier source) {
        while (true) {
            // The lock covers only the fetch of the next batch. Sending happens outside it, so
            // other users of the lock are not blocked during network work.
            lock.acquire();
            List batch;
            try {
                batch = (List) source.next();
            } finally {
                lock.release();
            }
            // A null batch is the only way out of this loop.
            if (batch == null) {
                return;
            }
            for (OutgoingItem item : (List<OutgoingItem>) batch) {
                Object result;
                try {
                    engine.sendOutgoing(item);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                Throwable error = ResultKt2.exceptionOrNull(result);
                if (error != null) {
                    String message = Strings.concat3("Envio de ", StringUtils.take(8, item.id), " fallido");
                    AppLog.INSTANCE.log(LogLevel.AVISO, "ChatEngine", message, error);
                }
            }
        }
    }

    public static String publishReel(ChatEngine engine, String mimeType, byte[] media, String caption) {
        ChatStore store = engine.store;
        List reels = engine.ownReels();
        // A story holds at most 4 clips, so a fifth throws before anything is stored.
        if (reels.size() >= 4) {
            throw new ChatException("La historia ya tiene 4 clips");
        }
        long now = System.currentTimeMillis();
        ReelRow first = (ReelRow) ListUtils.firstOrNull(reels);
        // New clips join the story of the first existing reel. Only the first clip gets a fresh
        // random 16-byte id.
        String storyId = first != null ? first.storyId : Common.toHex(SecureRandomBytes.next(16));
        Iterator iterator = reels.iterator();
        boolean hasNext = iterator.hasNext();
        String noCaption = null;
        Integer maxIndex;
        if (!hasNext) {
            maxIndex = null;
        } else {
            maxIndex = ((ReelRow) iterator.next()).index;
            while (iterator.hasNext()) {
                Integer candidate = ((ReelRow) iterator.next()).index;
                if (maxIndex.compareTo(candidate) < 0) {
                    maxIndex = candidate;
                }
            }
        }
        // The new index is one past the highest existing index, starting at 0. For example,
        // existing indices 0 and 2 give 3.
        int index = (maxIndex != null ? maxIndex.intValue() : -1) + 1;
        long expiresAt;
        // Clips expire 86,400,000 ms, which is 24 hours, after creation.
        ReelMeta meta = new ReelMeta(now, expiresAt = now + 86400000L, index, storyId);
        String trimmed = StringUtils.trim(caption).toString();
        byte[] encoded = ReelCodec.encode(mimeType, media, trimmed, false, meta);
        int limit = TransportLimits.maxSize("ATTACHMENT_FRAGMENT");
        // The size check runs before the attachment is saved or the row is inserted, so an
        // oversized clip leaves no trace.
        if (encoded.length > limit) {
            throw new PayloadTooLargeException(encoded.length, limit);
        }
        String reelId = Common.toHex(SecureRandomBytes.next(16));
        engine.saveAttachment(reelId, media);
        // The own copy is stored as already "acked" with an empty body, and a blank caption is
        // stored as null.
        ChatStore.insertMessage(store, reelId, engine.identity.peerId(), "outgoing", new byte[0], "ATTACHMENT_FRAGMENT", mimeType, "reel", null, null, null, null, null,
                null, !StringUtils.isBlank(trimmed) ? trimmed : noCaption, "acked", 0, null, 0, 0, 0, storyId, index, now, expiresAt, null, false,
                51355520);
        store.putSetting("reels.fila", "1");
        ArrayList contacts = engine.activeContacts();
        int size = contacts.size();
        // Each active contact receives the same encoded bytes and meta.
        for (int n = 0; n < size; n++) {
            engine.sendReelTo(((ContactRow) contacts.get(n)).peerId, reelId, mimeType, encoded, meta);
        }
        StringUtils.take(8, reelId);
        contacts.size();
        engine.notifyChanged();
        engine.deferredQueue.submit(new EngineTask(engine, (byte) 6));
        return reelId;
    }

    /**
     * Reads exactly the first 32 hex characters. Shorter input throws
     * StringIndexOutOfBoundsException and non-hex input throws NumberFormatException. For example,
     * "ff" parses to 255 and casts to byte -1.
     */
    public static byte[] hexToBytes16(String hex) {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            int start = i * 2;
            String pair = hex.substring(start, start + 2);
            Radix.check(16);
            bytes[i] = (byte) Integer.parseInt(pair, 16);
        }
        return bytes;
    }

    public static GroupMember toGroupMember(MemberInvite invite) {
        String memberId = invite.id;
        String name = invite.name;
        // A blank name leaves the display name null rather than empty.
        String displayName = StringUtils.isBlank(name) ? null : name;
        return new GroupMember(memberId, displayName, "activo", false, 0, false, null, null, null);
    }

    public static void deleteAttachments(ChatEngine engine, String peerId, Set keep, int mask) {
        // If bit 2 of mask is clear, includeAll is true. If bit 4 is set, the keep set is ignored
        // and every listed file is removed.
        boolean includeAll = (mask & 2) == 0;
        if ((mask & 4) != 0) {
            keep = EmptySet.INSTANCE;
        }
        ChatStore store = engine.store;
        for (String fileName : (List<String>) store.read(new FileQuery(store, includeAll, peerId, (byte) 1))) {
            if (!keep.contains(fileName)) {
                // Files are resolved relative to attachmentDir by their stored names.
                File file = new File(engine.attachmentDir, fileName);
                if (file.exists()) {
                    try {
                        FileWiper.wipe(file);
                    } catch (Exception e) {
                        // the file is deleted even if wiping fails
                    }
                    file.delete();
                }
            }
        }
    }

    public static boolean hasPlaceholderName(ContactRow contact) {
        // Matches "Miembro " plus the first 8 characters of the peer id. For example, peer
        // "abcdef0123…" matches the name "Miembro abcdef01".
        return contact.name.equals("Miembro ".concat(StringUtils.take(8, contact.peerId)));
    }

    public final void clearChat(String peerId, boolean keepScheduled) {
        ChatStore store = this.store;
        // Files are removed before any row is deleted. With keepScheduled, the set read from the
        // store is spared.
        deleteAttachments(this, peerId, keepScheduled ? (Set) store.read(new StoreQuery(store, peerId, (byte) 19)) : EmptySet.INSTANCE, 2);
        StoreLock lock = store.lock;
        lock.acquire();
        try {
            Database db = store.db;
            if (keepScheduled) {
                // Reels are never removed here. With keepScheduled, messages referenced from
                // agenda survive as well.
                db.execute("DELETE FROM messages WHERE peer_id = ? AND msg_type <> 'reel' AND id NOT IN (SELECT msg_id FROM agenda)",
                        new String[]{peerId});
            } else {
                // Order matters because each subquery selects from messages. Agenda rows and child
                // rows (group_parent) must go before their parent messages, or they would no
                // longer match.
                db.execute("DELETE FROM agenda WHERE msg_id IN (SELECT id FROM messages WHERE peer_id = ? AND msg_type <> 'reel')",
                        new String[]{peerId});
                db.execute("DELETE FROM messages WHERE group_parent IN (SELECT id FROM messages WHERE peer_id = ? AND msg_type <> 'reel')",
                        new String[]{peerId});
                db.execute("DELETE FROM messages WHERE peer_id = ? AND msg_type <> 'reel'", new String[]{peerId});
            }
        } finally {
            lock.release();
        }
        notifyChanged();
        // The callback runs after the store lock is released and after notifyChanged.
        Function0 callback = this.onHistoryCleared;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void leaveGroup(String groupId) {
        ChatStore store = this.store;
        GroupRow group = store.group(groupId);
        // Leaving is a no-op for unknown groups and for groups already in state "salido".
        if (group == null || group.state.equals("salido")) {
            return;
        }
        // Only a non-owner tells the owner it is leaving, using an empty SALGO payload. The owner
        // sends nothing.
        if (!group.owned) {
            String ownerId = group.ownerId;
            byte[] empty = new byte[0];
            sendControl(ownerId, groupId, EnvelopeKind.SALGO, empty);
        }
        // The state is set before members are removed, so the group reads as left even if member
        // removal stops midway.
        store.setGroupState(groupId, "salido");
        for (GroupMember member : (List<GroupMember>) store.groupMembers(groupId)) {
            store.removeMember(groupId, member.id);
        }
        notifyChanged();
        GroupTask task = new GroupTask(this, group, (byte) 3);
        deferredQueue.submit(task);
    }

    // Starts a new session with the contact from its invitation, preferring a fresh copy from the relay.
    public final boolean rebuildSession(String peerId) throws InterruptedException {
        // Returns false without changing anything when there is no saved invitation, when the
        // contact is missing among rows with caducado = 0, when the saved invitation cannot be
        // parsed, or when its peer id or identity key does not match the contact.
        LogLevel warning = LogLevel.AVISO;
        RelayClient relay = this.relay;
        LocalIdentity identity = this.identity;
        ChatStore store = this.store;
        String savedInvitation = (String) store.read(new StoreQuery(store, peerId, (byte) 20));
        if (savedInvitation != null) {
            Iterator iterator = store.contacts("caducado = 0").iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ContactRow) found).peerId.equals(peerId));
            ContactRow contact = (ContactRow) found;
            if (contact == null) {
                return false;
            }
            String invitationHost = contact.invitationHost;
            String invitationTag = (String) store.read(new StoreQuery(store, peerId, (byte) 6));
            Invitation invitation;
            // A fresh invitation is tried only when both the tag and the contact's invitation host
            // are known.
            if (invitationTag != null && invitationHost != null) {
                Iterator iterator1 = store.contacts("caducado = 0").iterator();
                Object found1;
                do {
                    if (!iterator1.hasNext()) {
                        found1 = null;
                        break;
                    }
                    found1 = iterator1.next();
                } while (!((ContactRow) found1).peerId.equals(peerId));
                ContactRow sameContact = (ContactRow) found1;
                if (sameContact != null) {
                    // Exceptions from the fetch itself are outside the try below and propagate to
                    // the caller.
                    byte[] fetched = relay.invitationFetch(invitationHost, InvitationCodec.tag(invitationTag, (byte) 2));
                    if (fetched != null) {
                        try {
                            byte[] opened = InvitationCodec.decrypt(fetched);
                            // A fetched invitation is accepted only if it names the same peer and
                            // carries the same identity key as the stored contact. Only then does
                            // it replace peer_bundle.
                            if (opened != null && Intrinsics.areEqual((invitation = InvitationCodec.parse(InvitationCodec.encode(Common.decodeText(opened)))).peerId(), peerId) && Intrinsics.areEqual(invitation.bundle.identityKey, sameContact.identityKey())) {
                                String encodedInvitation = InvitationCodec.encode(Common.decodeText(opened));
                                StoreLock lock = store.lock;
                                lock.acquire();
                                try {
                                    store.db.execute("UPDATE contacts SET peer_bundle = ? WHERE peer_id = ?", new String[]{encodedInvitation, peerId});
                                } finally {
                                    lock.release();
                                }
                            } else {
                                invitation = null;
                            }
                        } catch (Exception e) {
                            String message = Strings.concat3("La invitacion fresca de ", StringUtils.take(8, peerId), " no sirve");
                            AppLog.INSTANCE.log(warning, "ChatEngine", message, e);
                            invitation = null;
                        }
                    } else {
                        invitation = null;
                    }
                } else {
                    invitation = null;
                }
            } else {
                invitation = null;
            }
            // When no usable fresh invitation exists, the saved one is used instead.
            if (invitation == null) {
                try {
                    invitation = InvitationCodec.parse(savedInvitation);
                } catch (Exception e) {
                    String message = Strings.concat3("La invitacion guardada de ", StringUtils.take(8, peerId), " no se puede leer");
                    AppLog.INSTANCE.log(warning, "ChatEngine", message, e);
                    return false;
                }
            }
            PeerBundle bundle = invitation.bundle;
            if (Intrinsics.areEqual(invitation.peerId(), peerId) && Intrinsics.areEqual(bundle.identityKey, contact.identityKey())) {
                byte[] signedPreKey;
                // The session is set up from a copy of the bundle whose third field is an empty
                // list.
                PeerBundle trimmedBundle = new PeerBundle(bundle.identityKey, signedPreKey = bundle.signedPreKey, EmptyList.INSTANCE, bundle.kemKey, bundle.kemKeyId, bundle.flags, bundle.signature, bundle.createdAt);
                StoreLock sessionLock = this.sessionLock;
                // sessionLock stays held through setup, the contact updates, storeSession and the
                // in-memory put. Other holders of this lock therefore never observe a half-built
                // session.
                sessionLock.acquire();
                try {
                    Pair setup = SessionSetup.initiate(identity, trimmedBundle);
                    HandshakeKeys keys = (HandshakeKeys) setup.getFirst();
                    HandshakeMessage handshake = (HandshakeMessage) setup.getSecond();
                    KeyPairData ratchetPair = Primitives.generateKeyPair();
                    // The first ratchet step agrees a new key pair with the peer's signed prekey.
                    // The derived values become the chain key, the new root key, the next header
                    // key and the fourth key.
                    byte[] shared = Primitives.agree(ratchetPair.privateKey, signedPreKey);
                    Quad derived = RatchetKdf.derive(keys.rootKey, shared, null);
                    byte[] chainKey = (byte[]) derived.second;
                    byte[] ratchetPublic = ratchetPair.publicKey;
                    PrivateKeyData ratchetPrivate = ratchetPair.privateKey;
                    byte[] newRootKey = (byte[]) derived.first;
                    byte[] sendHeaderKey = keys.sendHeaderKey;
                    byte[] nextHeaderKey = (byte[]) derived.third;
                    byte[] recvHeaderKey = keys.recvHeaderKey;
                    byte[] nextRecvHeaderKey = keys.nextRecvHeaderKey;
                    byte[] derivedKey = (byte[]) derived.fourth;
                    byte[] associatedData = keys.associatedData;
                    SessionState session = new SessionState(chainKey, ratchetPublic, ratchetPrivate, signedPreKey, newRootKey, sendHeaderKey, nextHeaderKey, recvHeaderKey, nextRecvHeaderKey, derivedKey, associatedData, 556064);
                    byte[] kemKey = bundle.kemKey;
                    StoreLock kemLock = store.lock;
                    // Each contact update takes store.lock on its own, so these writes are not
                    // atomic as a group.
                    kemLock.acquire();
                    try {
                        store.db.execute("UPDATE contacts SET peer_kem = ? WHERE peer_id = ?", new Serializable[]{kemKey, peerId});
                    } finally {
                        kemLock.release();
                    }
                    // Bit 1 of the bundle flags is stored as 1 or 0 in sobre_v4.
                    int envelopeV4 = (bundle.flags & 1) != 0 ? 1 : 0;
                    StoreLock flagLock = store.lock;
                    flagLock.acquire();
                    try {
                        store.db.execute("UPDATE contacts SET sobre_v4 = ? WHERE peer_id = ?", new Object[]{envelopeV4, peerId});
                    } finally {
                        flagLock.release();
                    }
                    storeSession(peerId, session);
                    byte[] ownIdentityKey = identity.keys().identityPublic;
                    byte[] ownSigningKey = identity.keys().signingPublic;
                    byte[] ownKemKey = identity.keys().kemPublic;
                    byte[] ephemeralKey = handshake.ephemeralKey;
                    byte[] kemCiphertext = handshake.kemCiphertext;
                    byte[] handshakeSignature = handshake.signature;
                    String clientId = relay.clientId();
                    String token = invitation.token;
                    byte[] pending = new PendingHandshake(ownIdentityKey, ownSigningKey, ownKemKey, ephemeralKey, kemCiphertext, clientId, token, handshakeSignature).encode();
                    StoreLock pendingLock = store.lock;
                    pendingLock.acquire();
                    try {
                        store.db.execute("UPDATE contacts SET pending_handshake = ? WHERE peer_id = ?",
                                new Serializable[]{pending, peerId});
                    } finally {
                        pendingLock.release();
                    }
                    // The in-memory map is updated only after the session has been persisted.
                    sessions.put(peerId, session);
                    onSessionReady(peerId, session);
                } finally {
                    sessionLock.release();
                }
                StoreLock failuresLock = store.lock;
                failuresLock.acquire();
                try {
                    // The failure counter is reset only after a successful rebuild, and only rows
                    // with a positive count are written.
                    store.db.execute("UPDATE contacts SET fallos_sesion = 0 WHERE peer_id = ? AND fallos_sesion > 0",
                            new String[]{peerId});
                } finally {
                    failuresLock.release();
                }
                StringUtils.take(8, peerId);
                try {
                    // A failing handshake send is swallowed. The rebuild still counts as done and
                    // returns true.
                    sendHandshake(peerId, false);
                } catch (Throwable e) {}
                deferredQueue.submit(new PeerTask(this, peerId, (byte) 12));
                notifyChanged();
                return true;
            }
            String message = Strings.concat3("La invitacion guardada no corresponde a ", StringUtils.take(8, peerId), ": no se rehace");
            AppLog.INSTANCE.log(warning, "ChatEngine", message, null);
            return false;
        }
        return false;
    }

    public final ReelSummary summarizeReel(ReelRow reel, LinkedHashMap names) {
        try {
            boolean mine = reel.outgoing;
            String reelId = reel.id;
            ChatStore store = this.store;
            List deliveries;
            Pair deliveryCounts;
            // Delivery counts exist only for own reels that have at least one delivery row, and
            // are null otherwise.
            if (mine && !(deliveries = (List) store.read(new ReelQuery(store, reelId, (byte) 6))).isEmpty()) {
                int acked;
                if (deliveries.isEmpty()) {
                    acked = 0;
                } else {
                    Iterator iterator = deliveries.iterator();
                    acked = 0;
                    while (iterator.hasNext()) {
                        if (((ReelDelivery) iterator.next()).status.equals("acked")) {
                            acked++;
                        }
                    }
                }
                Integer ackedCount = acked;
                Integer total = deliveries.size();
                deliveryCounts = new Pair(ackedCount, total);
            } else {
                deliveryCounts = null;
            }
            String storyId = reel.storyId;
            int index = reel.index;
            long createdAt = reel.createdAt;
            long expiresAt = reel.expiresAt;
            String caption = reel.caption;
            String captionText = caption == null ? "" : caption;
            boolean viewed = reel.viewed;
            boolean outgoing = reel.outgoing;
            String mediaType = reel.mediaType;
            // createdAt is in milliseconds and is passed in seconds. For example, 1500 ms becomes
            // 1.5.
            String createdText = DateText.formatSeconds(createdAt / 1000.0);
            List reactions;
            if (mine) {
                Iterable rows = (List) store.read(new ReelQuery(store, reelId, (byte) 17));
                int capacity = Iterables.collectionSizeOrDefault(rows, 10);
                ArrayList items = new ArrayList<>(capacity);
                reactions = items;
                for (ReelReaction row : (Iterable<ReelReaction>) rows) {
                    String reactorId = row.peerId;
                    String name = (String) names.get(reactorId);
                    if (name == null) {
                        // A reactor without a known name is shown as the first 8 characters of the
                        // peer id.
                        name = StringUtils.take(8, row.peerId);
                    }
                    String emoji = row.emoji;
                    items.add(new ReelReactionItem(reactorId, name, emoji));
                }
            } else {
                reactions = EmptyList.INSTANCE;
            }
            int replies;
            if (mine) {
                StoreLock lock = store.lock;
                lock.acquire();
                try {
                    // Replies are incoming text messages whose reply_to points at a "reel_copia"
                    // row with this reel as its group_parent.
                    QueryCursor result = store.db.query("SELECT COUNT(*) FROM messages WHERE msg_type='text' AND direction='incoming' AND reply_to IN (SELECT id FROM messages WHERE msg_type='reel_copia' AND group_parent = ?)",
                            new String[]{reelId});
                    Cursor cursor = result.cursor;
                    try {
                        replies = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } catch (Throwable e) {
                        // The cursor wrapper is closed on both the failure path and the success
                        // path.
                        Closeables.closeFinally(result, e);
                        throw e;
                    }
                    Closeables.closeFinally(result, null);
                } finally {
                    lock.release();
                }
            } else {
                replies = 0;
            }
            return new ReelSummary(reelId, storyId, index, createdAt, expiresAt, captionText, viewed, outgoing, mediaType, createdText, deliveryCounts, reactions, replies);
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, is passed to sneakyThrow and rethrown.
            throw sneakyThrow(thrown);
        }
    }
}
