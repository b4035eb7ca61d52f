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
import kotlin.NoWhenBranchMatchedException;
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
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.io.OutputStream;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import java.time.ZoneId;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import kotlin.Result.Failure;
import android.content.Context;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import java.io.RandomAccessFile;

// Motor del chat: construccion del modelo de UI, reintentos, ACKs, presentaciones de grupo y sobres.
/**
 * Holds one account's identity, storage, store and locks, and builds, queues and sends its
 * outgoing envelopes, attachments and packages. Ratchet sessions are read and changed only while
 * dbLock is held.
 */
/** Motor del protocolo y candado de los estados que comparten sus hilos. */
/* Motor del chat: abre sobres sellados, procesa acuses, administra grupos e invitaciones. */
/**
 * Receives and sends group and chat events and writes their results to the store. Each write
 * through store.db is wrapped in store.transactions.
 */
/**
 * Database writes lock store.transactions around each statement. dbLock guards session use while
 * sending, and chainLock guards chainKeyCache.
 */
public final class ChatEngine {
    public volatile long lastProgressTime;
    public boolean keysLoaded;
    public volatile ActiveConnection activeConnection;
    public volatile ActiveCallback activeCallback;
    public ChatListener syncJob;
    public ActionInvoker messageNotifier;
    public ActionInvoker mentionNotifier;
    public DataHandler contactStore;
    public TaskFunction chatUpdater;
    public Function0 onAgendaChanged;
    public ContactListener contactListener;
    public final LocalIdentity identity;
    public final PreKeyStore preKeyStore;
    public final ChatDatabase store;
    public final KeyStore2 transport;
    /** Carpeta de los adjuntos: un archivo por id. */
    public final File storageDir;
    public volatile byte[] attachmentKey;
    public final Lazy lazyBundle;
    public final TimeSource timeSource;
    public final Lazy lazyProfile;
    public final boolean verbose;
    public final DbLock dbLock;
    /** Sesiones ya leídas, por par. */
    public final LinkedHashMap sessions;
    public final MutableStateFlow stateMutable;
    public final StateFlow state;
    public final MutableStateFlow progressMutable;
    public final StateFlow progress;
    public final SimpleLambda notifier;
    public volatile FlagSource wifiOnlyFlag;
    public volatile boolean online;
    public final boolean reelsEnabled;
    public final int groupCopyCooldownMs;
    public final Set activeJobs;
    public final ConcurrentHashMap groupCopyTimes;
    public final ConcurrentHashMap openStreams;
    public final LinkedHashSet legacyKeyPeers;
    public final LinkedHashSet knownPeers;
    public final LinkedHashMap chainKeyCache;
    public final MutexLock chainLock;
    public final HashMap inviteBackoffSince;
    public final HashMap inviteMissSince;
    public final short inviteMissThreshold;
    public final SerialExecutor dispatcher;
    public final ArrayList sendQueues;
    // dbLock and dispatcher under the names RetryAction and DispatchTask3 use.
    public final DbLock lock;
    public final SerialExecutor callbacks;
    public final SerialExecutor uiQueue;

    public ChatEngine(LocalIdentity identity, PreKeyStore preKeyStore, ChatDatabase store, KeyStore2 transport, File storageDir, byte[] attachmentKey) {
        this.identity = identity;
        this.preKeyStore = preKeyStore;
        this.store = store;
        this.transport = transport;
        this.storageDir = storageDir;
        this.attachmentKey = attachmentKey;
        EngineTask bundleTask = new EngineTask(this, (byte) 20);
        lazyBundle = LazyKt.lazy(bundleTask);
        timeSource = TimeSource.DEFAULT;
        EngineTask profileTask = new EngineTask(this, (byte) 21);
        this.lazyProfile = LazyKt.lazy(profileTask);
        verbose = true;
        dbLock = new DbLock();
        sessions = new LinkedHashMap<>();
        EmptyList empty;
        stateMutable = StateFlowKt.MutableStateFlow(new ChatSnapshot(empty = EmptyList.INSTANCE, MapsKt.emptyMap(), empty, empty, null, empty, empty));
        state = FlowKt.asStateFlow(stateMutable);
        int index = 0;
        progressMutable = StateFlowKt.MutableStateFlow(new CountPair(0, 0));
        progress = FlowKt.asStateFlow(progressMutable);
        notifier = new SimpleLambda((byte) 19);
        wifiOnlyFlag = new DefaultListener((byte) 12);
        online = true;
        reelsEnabled = true;
        // 300000 ms is 5 minutes.
        groupCopyCooldownMs = 300000;
        Set set = Collections.synchronizedSet(new HashSet<>());
        activeJobs = set;
        groupCopyTimes = new ConcurrentHashMap<>();
        openStreams = new ConcurrentHashMap<>();
        legacyKeyPeers = new LinkedHashSet<>();
        knownPeers = new LinkedHashSet<>();
        chainKeyCache = new LinkedHashMap<>();
        chainLock = new MutexLock();
        inviteBackoffSince = new HashMap<>();
        inviteMissSince = new HashMap<>();
        // The value is held in a short, which tops out at 32767, so 30000 fits but a larger
        // constant would not compile.
        inviteMissThreshold = 30000;
        dispatcher = new SerialExecutor("privchat-diferido");
        ArrayList queues = new ArrayList<>(3);
        while (index < 3) {
            // index is pre-incremented, so the three send queues are numbered 1, 2 and 3.
            queues.add(new SerialExecutor(Strings.concat(++index, "privchat-envio-")));
        }
        sendQueues = queues;
        lock = dbLock;
        callbacks = dispatcher;
        uiQueue = dispatcher;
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
                ReactionRecord row = (ReactionRecord) iterator.next();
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
                MessageUi item = (MessageUi) o;
                List counts = (List) byMessage.get(item.id);
                if (counts != null) {
                    item = MessageUi.copy(item, null, null, null, counts, null, null, null, 67100671);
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

    /** sealGroupPayload under the name ChatBackgroundTask (kind 7, group text fan-out) calls it by. */
    public static byte[] buildEnvelope(GroupRecord group, String senderHex, String replyHex, byte[] payload) {
        return sealGroupPayload(group, senderHex, replyHex, payload);
    }

    /**
     * The new format builds its body from the sender bytes, then a 16-byte reply id, then the
     * payload. The old format has no reply id.
     */
    public static byte[] sealGroupPayload(GroupRecord group, String senderHex, String replyHex, byte[] payload) {
        boolean newFormat = group.usesNewFormat();
        String groupId = group.id;
        // Pairs of (message id, author) map to the latest emoji. Own rows use the author key "yo",
        // and others use senderId, or "el" when senderId is null, so all sender-less rows share a
        // single slot.
        if (newFormat) {
            // A missing reply id is sent as 16 zero bytes.
            String replyId = replyHex == null ? "00000000000000000000000000000000" : replyHex;
            byte[] body = ByteArrays.concat(ByteArrays.concat(CoreUtils.hexToBytes(senderHex), CoreUtils.hexToBytes(replyId)), payload);
            return Envelope.seal(MessageKind.MENSAJE2, groupId, body);
        }
        byte[] body = ByteArrays.concat(CoreUtils.hexToBytes(senderHex), payload);
        return Envelope.seal(MessageKind.MENSAJE, groupId, body);
    }

    public static byte[] encodeTextPayload(String text, String replyTo, List mentions) {
        return MessageCodec.encode(text, replyTo, false, false, false, mentions, false, false, 212);
    }

    /**
     * A parse failure is not thrown. The raw data is decoded as v1 when parsing fails, when the
     * embedded sender differs from senderId, or when the kind maps to neither branch.
     */
    public static GroupMessageEnvelope decodeMessage(String senderId, byte[] data) throws EnvelopeException {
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
                MessageKind kind = envelope.kind;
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
        // The default-argument form of sendTextMessage(peerId, body, replyTo, atDate): bit 4 is replyTo, atDate is always null.
        engine.sendTextMessage(messageId, status, (mask & 4) != 0 ? null : detail, null);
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
            for (RetryMessageRecord item : (List<RetryMessageRecord>) batch) {
                Object result;
                try {
                    engine.retryMessage(item);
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

    /** publishReel under the name FileIoCoroutine case 3 (a recorded reel as "reel-<time>.mp4" with its caption) calls it by. */
    public static String saveVideo(ChatEngine engine, String name, byte[] media, String caption) {
        return publishReel(engine, name, media, caption);
    }

    public static String publishReel(ChatEngine engine, String mimeType, byte[] media, String caption) {
        ChatStore store = engine.store;
        List reels = engine.ownReels();
        // A story holds at most 4 clips, so a fifth throws before anything is stored.
        if (reels.size() >= 4) {
            throw new ChatException("La historia ya tiene 4 clips");
        }
        long now = System.currentTimeMillis();
        StoryRecord first = (StoryRecord) ListUtils.firstOrNull(reels);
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
            maxIndex = ((StoryRecord) iterator.next()).index;
            while (iterator.hasNext()) {
                Integer candidate = ((StoryRecord) iterator.next()).index;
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
        ReelBlock meta = new ReelBlock(now, expiresAt = now + 86400000L, index, storyId);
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
            engine.sendReelTo(((StoredContact) contacts.get(n)).peerId, reelId, mimeType, encoded, meta);
        }
        StringUtils.take(8, reelId);
        contacts.size();
        engine.notifyChanged();
        engine.dispatcher.submit(new EngineTask(engine, (byte) 6));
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

    public static GroupMember toGroupMember(GroupMember invite) {
        String memberId = invite.id;
        String name = invite.address;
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
                File file = new File(engine.storageDir, fileName);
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

    public static boolean hasPlaceholderName(StoredContact contact) {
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
            SqlDatabase db = store.db;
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
        Function0 callback = this.onAgendaChanged;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void leaveGroup(String groupId) {
        ChatStore store = this.store;
        GroupRecord group = store.group(groupId);
        // Leaving is a no-op for unknown groups and for groups already in state "salido".
        if (group == null || group.state.equals("salido")) {
            return;
        }
        // Only a non-owner tells the owner it is leaving, using an empty SALGO payload. The owner
        // sends nothing.
        if (!group.owned) {
            String ownerId = group.ownerId;
            byte[] empty = new byte[0];
            sendGroupControl(ownerId, groupId, MessageKind.SALGO, empty);
        }
        // The state is set before members are removed, so the group reads as left even if member
        // removal stops midway.
        store.setGroupState(groupId, "salido");
        for (GroupMember member : (List<GroupMember>) store.groupMembers(groupId)) {
            store.removeMember(groupId, member.id);
        }
        notifyChanged();
        GroupTask task = new GroupTask(this, group, (byte) 3);
        dispatcher.submit(task);
    }

    // Starts a new session with the contact from its invitation, preferring a fresh copy from the relay.
    public final boolean rebuildSession(String peerId) throws InterruptedException {
        // Returns false without changing anything when there is no saved invitation, when the
        // contact is missing among rows with caducado = 0, when the saved invitation cannot be
        // parsed, or when its peer id or identity key does not match the contact.
        LogLevel warning = LogLevel.AVISO;
        RelayClient relay = this.transport;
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
            } while (!((StoredContact) found).peerId.equals(peerId));
            StoredContact contact = (StoredContact) found;
            if (contact == null) {
                return false;
            }
            String invitationHost = contact.invitationHost;
            String invitationTag = (String) store.read(new StoreQuery(store, peerId, (byte) 6));
            ParsedInvitation invitation;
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
                } while (!((StoredContact) found1).peerId.equals(peerId));
                StoredContact sameContact = (StoredContact) found1;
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
                            if (opened != null && Intrinsics.areEqual((invitation = InvitationCodec.parse(Common.decodeText(opened))).peerId(), peerId) && Intrinsics.areEqual(invitation.bundle.identityKey, sameContact.identityKey())) {
                                String encodedInvitation = Common.decodeText(opened);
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
            ChatState2 bundle = invitation.bundle;
            if (Intrinsics.areEqual(invitation.peerId(), peerId) && Intrinsics.areEqual(bundle.identity, contact.identityKey())) {
                byte[] signedPreKey;
                // The session is set up from a copy of the bundle whose third field is an empty
                // list.
                ChatState2 trimmedBundle = new ChatState2(bundle.identity, signedPreKey = bundle.identityKey, EmptyList.INSTANCE, bundle.kemPrekey, bundle.prekeySignature, bundle.v3Generation, bundle.v3ValidUntil, bundle.v3PrekeySignature);
                StoreLock sessionLock = this.dbLock;
                // sessionLock stays held through setup, the contact updates, storeSession and the
                // in-memory put. Other holders of this lock therefore never observe a half-built
                // session.
                sessionLock.acquire();
                try {
                    Pair setup = SessionSetup.initiate(identity, trimmedBundle);
                    HandshakeKeys keys = (HandshakeKeys) setup.getFirst();
                    HandshakeMessage handshake = (HandshakeMessage) setup.getSecond();
                    X25519KeyPair ratchetPair = Primitives.generateKeyPair();
                    // The first ratchet step agrees a new key pair with the peer's signed prekey.
                    // The derived values become the chain key, the new root key, the next header
                    // key and the fourth key.
                    byte[] shared = Primitives.agree(ratchetPair.privateKey, signedPreKey);
                    Quad derived = RatchetKdf.derive(keys.rootKey, shared, null);
                    byte[] chainKey = (byte[]) derived.second;
                    byte[] ratchetPublic = ratchetPair.publicKey;
                    PrivateKeyHolder ratchetPrivate = ratchetPair.privateKey;
                    byte[] newRootKey = (byte[]) derived.first;
                    byte[] sendHeaderKey = keys.sendHeaderKey;
                    byte[] nextHeaderKey = (byte[]) derived.third;
                    byte[] recvHeaderKey = keys.recvHeaderKey;
                    byte[] nextRecvHeaderKey = keys.nextRecvHeaderKey;
                    byte[] derivedKey = (byte[]) derived.fourth;
                    byte[] associatedData = keys.associatedData;
                    DoubleRatchetSession session = new DoubleRatchetSession(chainKey, ratchetPublic, ratchetPrivate, signedPreKey, newRootKey, sendHeaderKey, nextHeaderKey, recvHeaderKey, nextRecvHeaderKey, derivedKey, associatedData, 556064);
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
                    byte[] ownIdentityKey = identity.keys().ed25519Public;
                    byte[] ownSigningKey = identity.keys().mlDsaPublic;
                    byte[] ownKemKey = identity.keys().x25519Public;
                    byte[] ephemeralKey = handshake.ephemeralKey;
                    byte[] kemCiphertext = handshake.kemCiphertext;
                    byte[] handshakeSignature = handshake.signature;
                    String clientId = relay.clientId();
                    String token = invitation.token;
                    // HandshakeMessage keeps the used one-time prekey in signature (SessionSetup); HandshakeBlock takes it fifth and the KEM ciphertext last (Helpers.readKeyBundle).
                    byte[] pending = new HandshakeBlock(ownIdentityKey, ownSigningKey, ownKemKey, ephemeralKey, handshakeSignature, clientId, token, kemCiphertext).toBytes();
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
                dispatcher.submit(new DatabaseActionTask(this, peerId, (byte) 12));
                notifyChanged();
                return true;
            }
            String message = Strings.concat3("La invitacion guardada no corresponde a ", StringUtils.take(8, peerId), ": no se rehace");
            AppLog.INSTANCE.log(warning, "ChatEngine", message, null);
            return false;
        }
        return false;
    }

    public final ReelSummary summarizeReel(StoryRecord reel, LinkedHashMap names) {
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
                        if (((ReelCopyRecord) iterator.next()).status.equals("acked")) {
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
            String createdText = TimeFormats.formatTimestamp(createdAt / 1000.0);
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
                    items.add(new ReactionHistoryUi(reactorId, name, emoji));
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
                    QueryResult result = store.db.query("SELECT COUNT(*) FROM messages WHERE msg_type='text' AND direction='incoming' AND reply_to IN (SELECT id FROM messages WHERE msg_type='reel_copia' AND group_parent = ?)",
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

    // Builds the bytes of one outgoing chunk: encoded header, then file body, then encoded caption trailer
    public final byte[] readChunk(TransferRecord transfer, int index) throws IOException, ChatException, DatabaseLockedException {
        // Chunks address one virtual stream laid out as header, then file body, then caption
        // trailer. With header 100, body 1000, trailer 50 and chunkSize 512, the total is 1150 and
        // index 2 covers bytes 1024 to 1150.
        int headerLength = transfer.headerLength;
        long bodyLength = transfer.bodyLength;
        long total = headerLength + bodyLength + transfer.trailerLength;
        long chunkSize = transfer.chunkSize;
        long start = index * chunkSize;
        long end = Math.min(chunkSize + start, total);
        // An index at or past the end of the stream yields an empty array, not null.
        if (end <= start) {
            return new byte[0];
        }
        ByteArrayBuilder out = new ByteArrayBuilder((int) (end - start));
        // For each region, the slice written is its overlap with [start, end), shifted to that
        // region's own offsets.
        long headerEnd = headerLength;
        if (start < headerEnd) {
            out.write(AttachmentCodec.decodeHeader(transfer.header), (int) start, (int) (Math.min(end, headerEnd) - start));
        }
        // In the example, bodyFrom = 1024 - 100 = 924 and bodyTo = 1100 - 100 = 1000, so 76 body
        // bytes are copied.
        long bodyEnd = bodyLength + headerEnd;
        long bodyFrom = Math.max(start, headerEnd) - headerEnd;
        long bodyTo = Math.min(end, bodyEnd) - headerEnd;
        if (bodyTo > bodyFrom) {
            String transferId = transfer.id;
            ConcurrentHashMap streams = openStreams;
            OpenStream stream = (OpenStream) streams.get(transferId);
            // A cached stream is reused only when chunks arrive in order. Any other index closes
            // it and reopens the source at bodyFrom, so retries and jumps still read the right
            // bytes.
            if (stream == null || stream.nextChunk != index) {
                closeTransferStream(transferId);
                String sourcePath = transfer.sourcePath;
                if (sourcePath != null) {
                    InputStream input = openSource(bodyFrom, sourcePath);
                    if (input != null) {
                        stream = new OpenStream(input, index);
                        streams.put(transferId, stream);
                    } else {
                        stream = null;
                    }
                } else {
                    stream = null;
                }
            }
            // A null return means the body could not be read, because there is no source path or
            // the open failed. This differs from the empty array returned for out-of-range
            // indexes.
            if (stream == null) {
                return null;
            }
            byte[] buffer = new byte[65536];
            int read;
            for (long remaining = bodyTo - bodyFrom; remaining > 0L; remaining -= (long) read) {
                read = stream.input.read(buffer, 0, (int) Math.min(remaining, 65536L));
                if (read < 0) {
                    // A source shorter than bodyLength fails here instead of sending a short
                    // chunk.
                    throw new EOFException("El documento mide menos de lo anunciado");
                }
                out.write(buffer, 0, read);
            }
            // Recorded so that a request for index + 1 can continue on the same stream without
            // reopening it.
            stream.nextChunk = index + 1;
        }
        if (end > bodyEnd) {
            String caption = transfer.caption;
            byte[] trailer = AttachmentCodec.encodeCaption(caption == null ? "" : caption, false, null);
            // In the example, trailerFrom is 0 and all 50 trailer bytes land at the end of chunk
            // 2.
            long trailerFrom = Math.max(start, bodyEnd) - bodyEnd;
            out.write(trailer, (int) trailerFrom, (int) (end - bodyEnd - trailerFrom));
        }
        return Arrays.copyOf(out.buffer, out.count);
    }

    public final void renameContact(String peerId, String name) {
        String trimmed = TextUtil.trim(name).toString();
        if (TextUtil.isBlank(trimmed)) {
            // A blank name falls back to "Peer " followed by the first 8 characters of the peer
            // id.
            trimmed = "Peer ".concat(TextUtil.take(8, peerId));
        }
        ChatDatabase database = this.store;
        MutexLock lock = database.lock;
        lock.lock();
        try {
            database.db.execute("UPDATE contacts SET display_name = ? WHERE peer_id = ?", new String[]{trimmed, peerId});
        } finally {
            lock.unlock();
        }
        notifyChanged();
    }

    public final void registerPeer(String peerId, HandshakeBlock remote, DoubleRatchetSession session) {
        ChatDatabase database = this.store;
        SqlDatabase db = database.db;
        MutexLock lock = database.lock;
        // Only contacts that have not expired are searched. Without a match, contact stays null
        // and the peer is treated as new.
        Iterator iterator = database.contacts("caducado = 0").iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((StoredContact) found).peerId.equals(peerId));
        StoredContact contact = (StoredContact) found;
        InvitationRecord invitation = database.invitation(remote.inviteId);
        // Name order: the existing contact's name, then the invitation's name, then a placeholder
        // built from the first 8 characters of the peer id.
        String name = contact != null ? contact.displayName : invitation != null ? invitation.displayName : "Desconocido ".concat(TextUtil.take(8, peerId));
        String address = remote.senderAddress;
        PublicIdentity identity = new PublicIdentity(remote.senderEd25519, remote.senderMlDsa, remote.senderX25519);
        boolean verified = contact != null ? contact.verified : false;
        database.write(new ContactInsert(database, peerId, name, address, identity, verified));
        if (invitation != null) {
            String inviteId = invitation.inviteId;
            lock.lock();
            try {
                // COALESCE keeps the first peer that used the invite, while use_count and used_at
                // change on every use.
                db.execute("UPDATE invitations SET used_by = COALESCE(used_by, ?), used_at = ?, use_count = use_count + 1 WHERE invite_id = ?",
                        new Object[]{peerId, System.currentTimeMillis() / 1000.0, inviteId});
            } finally {
                lock.unlock();
            }
            lock.lock();
            try {
                db.execute("UPDATE contacts SET my_invite_id = ? WHERE peer_id = ?", new String[]{inviteId, peerId});
            } finally {
                lock.unlock();
            }
            String viaGroupId = invitation.viaGroupId;
            if (viaGroupId != null) {
                lock.lock();
                try {
                    db.execute("UPDATE contacts SET via_group_id = ? WHERE peer_id = ?", new String[]{viaGroupId, peerId});
                } finally {
                    lock.unlock();
                }
            }
        }
        // The session has to be registered before flushOutbox at the end of this method.
        sessions.put(peerId, session);
        byte[] usedPrekey = remote.usedOneTimePrekey;
        if (usedPrekey != null) {
            PreKeyStore prekeys = this.preKeyStore;
            MutexLock prekeyLock = prekeys.lock;
            prekeyLock.lock();
            try {
                // The prekey store is saved only when a matching one-time prekey was actually
                // removed.
                if (MutableCollections.removeAll(prekeys.oneTimePrekeys, new PrekeyMatch(usedPrekey, (byte) 1))) {
                    prekeys.persist();
                }
            } finally {
                prekeyLock.unlock();
            }
        }
        // The listener fires only for peers that had no unexpired contact before this call.
        if (contact == null) {
            ContactListener listener = this.contactListener;
            if (listener != null) {
                listener.onContactAdded(peerId, invitation != null ? invitation.inviteId : null);
            }
        }
        flushOutbox(peerId);
    }

    public final void markChat(String chatId, boolean marked, Timestamp mark) {
        ChatStateStore store = chatStates();
        double now = System.currentTimeMillis() / 1000.0;
        ChatState state = store.find(chatId);
        if (state != null) {
            GroupRef group = state.group;
            ChatState updated;
            if (group == null) {
                // A chat that is not a group stores the current time when marked, and null when
                // unmarked.
                updated = ChatState.copy(state, null, null, null, null, marked ? Double.valueOf(now) : null, null, 26623);
                store.save(store.touched(updated, now));
            } else if (mark != null) {
                Timestamp newMark;
                if (marked) {
                    Timestamp current = state.readMark;
                    if (current == null) {
                        current = mark;
                    }
                    // Marking never moves a group's read mark backwards: the later of mark and the
                    // current mark is kept.
                    newMark = mark.compareTo(current) < 0 ? current : mark;
                } else {
                    Timestamp before = mark.plus(-1L);
                    ChatOrigin origin = state.origin;
                    // Unmarking sets the mark to one step before mark. If that falls before
                    // origin.since, the mark is cleared instead.
                    newMark = before.compareWith(origin.since) >= 0 ? before : null;
                }
                updated = ChatState.copy(state, null, null, null, null, null, newMark, 22527);
                store.save(store.touched(updated, now));
            }
        }
        // Published even when nothing was saved, which happens when the state is missing or a
        // group call passes a null mark.
        publishChatStates();
    }

    public final void renameGroup(String groupId, String name) {
        String trimmed = TextUtil.trim(name).toString();
        if (TextUtil.isBlank(trimmed)) {
            // A blank name is stored as null, which clears the local group name.
            trimmed = null;
        }
        ChatDatabase database = this.store;
        MutexLock lock = database.lock;
        lock.lock();
        try {
            database.db.execute("UPDATE groups SET nombre_local = ? WHERE group_id = ?", new String[]{trimmed, groupId});
        } finally {
            lock.unlock();
        }
        notifyChanged();
    }

    public final void onAttachmentReceived(String peerId, String transferId, File file, int chunkCount, String sentAt) throws IOException {
        LogLevel level = LogLevel.AVISO;
        // Chunk 0 always holds the start of the header. If it cannot be read or parsed, the whole
        // file is wiped and the pending transfer dropped.
        byte[] chunk = ChunkStore.readChunk(attachmentKey, file, 0);
        AttachmentHeader header;
        if (chunk != null) {
            header = AttachmentCodec.parseHeader(chunk);
        } else {
            header = null;
        }
        if (header == null) {
            String message = "Adjunto " + TextUtil.take(8, transferId) + " de " + TextUtil.take(8, peerId) + " con cabecera ilegible: descartado";
            AppLog.INSTANCE.log(level, "ChatEngine", message, null);
            if (file.exists()) {
                try {
                    SecureDelete.wipe(file);
                } catch (Exception e) {}
                file.delete();
            }
            this.store.deletePendingTransfer(transferId);
            return;
        }
        // The trailer sits at the end of the last chunk and may spill into the one before it
        if (chunkCount != 1) {
            chunk = ChunkStore.readChunk(attachmentKey, file, chunkCount - 1);
            if (chunk == null) {
                return;
            }
        }
        byte[] previous;
        // Only the final 4160 bytes of the previous chunk are prepended to the last chunk.
        if (chunkCount >= 2) {
            previous = ChunkStore.readChunk(attachmentKey, file, chunkCount - 2);
        } else {
            previous = null;
        }
        // When chunkCount is 1, chunk is still chunk 0 and previous is null, so the tail is the
        // whole single chunk.
        byte[] tail = ByteArrays.concat(previous != null ? ByteArrays.copyRange(previous, Math.max(0, previous.length - 4160), previous.length) : new byte[0], chunk);
        byte[] magic = AttachmentCodec.MAGIC;
        int length = tail.length;
        // This default is what is kept when any trailer check fails: the whole tail counts as
        // body, with an empty caption, no flag and no reel, so trailerLength becomes 0.
        ParsedHeader parsed = new ParsedHeader(tail, "", false, null);
        int trailerSize = AttachmentCodec.TRAILER_LENGTH_V1;
        if (length >= trailerSize) {
            int last = length - 1;
            byte version = tail[last];
            // The last byte is the trailer version. It must be 1, 2 or 3 and must be preceded by
            // the magic bytes, which the loop below checks one by one.
            if (version == 1 || version == 2 || version == 3) {
                int magicLength = magic.length;
                int pos = 0;
                while (true) {
                    if (pos >= magicLength) {
                        if (version == 3) {
                            trailerSize = AttachmentCodec.TRAILER_LENGTH_V3;
                        } else if (version == 2) {
                            trailerSize = AttachmentCodec.TRAILER_LENGTH_V2;
                        }
                        if (length < trailerSize) {
                            break;
                        }
                        int captionEnd = length - trailerSize;
                        // The caption length is a big-endian 16-bit value, so bytes 0x01 0x2C give
                        // 300. It is accepted only up to 4096 and only if the caption fits inside
                        // the tail.
                        int captionLength = (tail[captionEnd] & 0xff) << 8 | tail[captionEnd + 1] & 0xff;
                        if (captionLength <= 4096 && captionLength <= captionEnd) {
                            int flags;
                            if (version == 1) {
                                flags = 0;
                            } else {
                                // For versions 2 and 3, the flags byte sits just before the magic.
                                // Version 1 has no flags.
                                flags = tail[length - 2 - magic.length] & 0xff;
                            }
                            boolean flagged = version == 2 && (flags & 1) != 0;
                            ReelBlock reel;
                            if (version == 3) {
                                // A version 3 trailer without bit 2 set is treated as unparseable,
                                // not as a plain attachment.
                                if ((flags & 2) == 0) {
                                    break;
                                }
                                int reelEnd = length - 2 - magic.length;
                                // The 34 reel bytes end just before the flags byte: a 16-byte id,
                                // a 2-byte index, then two 8-byte longs.
                                byte[] reelBytes = ByteArrays.copyRange(tail, reelEnd - 34, reelEnd);
                                if (reelBytes.length != 34) {
                                    reel = null;
                                } else {
                                    ByteReader reader = new ByteReader(reelBytes, 0, reelBytes.length);
                                    byte[] reelIdBytes = new byte[16];
                                    reader.readFully(reelIdBytes);
                                    String reelId = CommonUtil.toHex(reelIdBytes);
                                    int reelIndex = reader.readShort() & 0xffff;
                                    long first = reader.readLong();
                                    long second = reader.readLong();
                                    reel = new ReelBlock(first, second, reelIndex, reelId);
                                }
                                if (reel == null) {
                                    break;
                                }
                            } else {
                                reel = null;
                            }
                            int captionStart = captionEnd - captionLength;
                            String caption = Utf8.decode(captionStart, captionStart + captionLength, tail);
                            parsed = new ParsedHeader(Arrays.copyOf(tail, captionStart), caption, flagged, reel);
                        }
                        break;
                    }
                    if (tail[last - magic.length + pos] != magic[pos]) {
                        break;
                    }
                    pos++;
                }
            }
        }
        // This counts the caption plus trailer bytes. It is 0 when no trailer was recognised, and
        // stripFraming removes it together with the header.
        int trailerLength = tail.length - ((byte[]) parsed.bodyBytes).length;
        String caption = (String) parsed.textValue;
        int flaggedValue = parsed.flagged ? 1 : 0;
        ReelBlock reel = (ReelBlock) parsed.reel;
        // A negative result means the sizes do not fit the file, and the attachment is discarded
        // like one with an unreadable header.
        if (ChunkStore.stripFraming(file, header.headerLength, trailerLength) < 0L) {
            String message = "Adjunto " + TextUtil.take(8, transferId) + " de " + TextUtil.take(8, peerId) + " no cuadra: descartado";
            AppLog.INSTANCE.log(level, "ChatEngine", message, null);
            if (file.exists()) {
                try {
                    SecureDelete.wipe(file);
                } catch (Exception e) {}
                file.delete();
            }
            this.store.deletePendingTransfer(transferId);
            return;
        }
        if (reel != null) {
            ChatDatabase database = this.store;
            long expiresAt = reel.expiresAt;
            long currentTimeMillis = System.currentTimeMillis();
            String problem;
            // A reel that has already expired, or whose index is above 15, is wiped without being
            // stored.
            if (expiresAt <= currentTimeMillis) {
                problem = "ya caducada";
            } else {
                int reelIndex = reel.index;
                problem = reelIndex > 15 ? Concat.withInt("indice ", reelIndex, " fuera de rango") : null;
            }
            if (problem != null) {
                TextUtil.take(8, transferId);
                TextUtil.take(8, peerId);
                if (file.exists()) {
                    try {
                        SecureDelete.wipe(file);
                    } catch (Exception e) {}
                    file.delete();
                }
                database.deletePendingTransfer(transferId);
                return;
            }
            // A reel is kept for at most one day
            long keepUntil = Math.min(expiresAt, currentTimeMillis + 86400000L);
            ChatDatabase.insertMessage(this.store, transferId, peerId, "incoming", new byte[0], sentAt, header.mediaType, "reel", null, chunkCount, null, null, null, null,
                    TextUtil.isBlank(caption) ? null : caption, null, 0, null, 0, header.headerLength, trailerLength, reel.reelId, reel.index, reel.publishedAt, keepUntil, null, false, 50585216);
            database.deletePendingTransfer(transferId);
            TextUtil.take(8, transferId);
            TextUtil.take(8, peerId);
            notifyChanged();
            // Reels trigger a change notification but never a message notification.
            return;
        }
        TextUtil.take(8, transferId);
        TextUtil.take(8, peerId);
        ChatDatabase.insertMessage(this.store, transferId, peerId, "incoming", new byte[0], sentAt, header.mediaType, "attachment", null, chunkCount, this.store.defaultExpiry(peerId), null, null, null,
                TextUtil.isBlank(caption) ? null : caption, null, flaggedValue, null, 0, header.headerLength, trailerLength, null, 0, 0L, 0L, null, false, 66280576);
        this.store.deletePendingTransfer(transferId);
        notifyChanged();
        ActionInvoker notifier = this.messageNotifier;
        if (notifier != null) {
            // A blank caption is replaced by a placeholder that names the media type.
            notifier.invoke(peerId, TextUtil.isBlank(caption) ? "[adjunto] ".concat(header.mediaType) : caption);
        }
    }

    public final void markRead(String peerId) {
        ChatDatabase database = this.store;
        MutexLock lock = database.lock;
        lock.lock();
        boolean hasUnread;
        try {
            SqlDatabase db = database.db;
            // The unread check runs first, so no update runs and no notification is sent when
            // nothing changed. Both steps share one lock hold.
            QueryResult result = db.query("SELECT 1 FROM messages WHERE peer_id=? AND direction='incoming' AND read=0 LIMIT 1",
                    new String[]{peerId});
            try {
                hasUnread = result.cursor.moveToFirst();
            } catch (Throwable t) {
                CloseableKt.closeFinally(result, t);
                throw t;
            }
            CloseableKt.closeFinally(result, null);
            if (hasUnread) {
                db.execute("UPDATE messages SET read=1 WHERE peer_id=? AND direction='incoming' AND read=0",
                        new String[]{peerId});
            }
        } finally {
            lock.unlock();
        }
        if (hasUnread) {
            notifyChanged();
        }
    }

    public final void abandonTransfer(String transferId, String reason) {
        String message = "Transferencia " + TextUtil.take(8, transferId) + " rendida: " + reason;
        AppLog.INSTANCE.log(LogLevel.AVISO, "ChatEngine", message, null);
        ChatDatabase database = this.store;
        MutexLock lock = database.lock;
        lock.lock();
        try {
            database.db.execute("UPDATE transferencias SET estado = ? WHERE id = ?", new String[]{"rendida", transferId});
        } finally {
            lock.unlock();
        }
        // The cached read stream is closed so that a later readChunk for this id opens the source
        // again.
        closeTransferStream(transferId);
        database.setMessageStatus(transferId, "failed");
        notifyChanged();
    }

    // Polls the relay for answers to invitations this device scanned; returns how many were completed
    public final int pollPendingInvitations() throws InterruptedException {
        LogLevel level = LogLevel.AVISO;
        HashMap missSince = inviteMissSince;
        HashMap backoffSince = inviteBackoffSince;
        ChatDatabase database = this.store;
        RelayApi relay = this.transport;
        Iterable contacts = database.contacts("caducado = 0");
        ArrayList pending = new ArrayList<>();
        for (Object o : contacts) {
            StoredContact contact = (StoredContact) o;
            if (contact.pendingInviteId != null && !contact.pendingRejected) {
                pending.add(o);
            }
        }
        int size = pending.size();
        int index = 0;
        int completed = 0;
        int rejected = 0;
        while (index < size) {
            Object o = pending.get(index);
            index++;
            StoredContact contact = (StoredContact) o;
            String inviteId = contact.pendingInviteId;
            String peerId = contact.peerId;
            if (inviteId != null) {
                byte[] keyHash = contact.pendingHash;
                if (keyHash != null) {
                    String relayAddress = contact.address;
                    if (relayAddress != null) {
                        // A peer whose backoff began less than an hour ago is fetched in mode 1,
                        // and any other peer in mode 2.
                        Long since = (Long) backoffSince.get(peerId);
                        long backoffStart = since != null ? since.longValue() : 0L;
                        long hourAgo = System.currentTimeMillis() - 3600000L;
                        int mode = 1;
                        int backingOff;
                        if (backoffStart > hourAgo) {
                            backingOff = 1;
                        } else {
                            backingOff = 0;
                        }
                        if (backingOff == 0) {
                            mode = 2;
                        }
                        byte[] response = relay.invitationFetch(relayAddress, InviteCodec.fetchRequest(inviteId, (byte) mode));
                        if (response == null) {
                            // Misses are counted only outside backoff. The first miss records a
                            // time, and once inviteMissThreshold ms have passed since then the
                            // peer enters an hour of backoff.
                            if (backingOff == 0) {
                                long currentTimeMillis = System.currentTimeMillis();
                                Long firstMiss = (Long) missSince.get(peerId);
                                if (firstMiss == null) {
                                    missSince.put(peerId, currentTimeMillis);
                                    TextUtil.take(8, peerId);
                                } else if (currentTimeMillis - firstMiss >= inviteMissThreshold) {
                                    missSince.remove(peerId);
                                    backoffSince.put(peerId, currentTimeMillis);
                                    TextUtil.take(8, peerId);
                                }
                            }
                        } else {
                            missSince.remove(peerId);
                            // A reply during backoff does not end it, so the peer stays in mode 1
                            // until the hour is over.
                            if (backingOff == 0) {
                                backoffSince.remove(peerId);
                            }
                            byte[] decoded;
                            try {
                                if (false) {
                                    throw (InviteFormatException) null;
                                }
                                decoded = InviteCodec.decodeFetchResponse(response);
                            } catch (InviteFormatException ex) {
                                String message = Concat.of("Respuesta de invitacion de ", TextUtil.take(8, peerId), " ilegible");
                                AppLog.INSTANCE.log(level, "ChatEngine", message, ex);
                                continue;
                            }
                            // A null decoded body marks the contact rejected, and rejected
                            // contacts are skipped by later polls.
                            if (decoded == null) {
                                TextUtil.take(8, peerId);
                                MutexLock lock = database.lock;
                                lock.lock();
                                try {
                                    database.db.execute("UPDATE contacts SET pendiente_rechazada = 1 WHERE peer_id = ?",
                                            new String[]{peerId});
                                } finally {
                                    lock.unlock();
                                }
                                rejected++;
                                continue;
                            }
                            String text = InviteCodec.canonicalize(CommonUtil.decodeText(decoded));
                            reject: {
                                ParsedInvitation payload;
                                try {
                                    payload = InviteCodec.parse(text);
                                } catch (InviteFormatException ex) {
                                    String message = "Invitacion completa de " + TextUtil.take(8, peerId) + " invalida: " + ex.reason;
                                    AppLog.INSTANCE.log(level, "ChatEngine", message, ex);
                                    MutexLock lock = database.lock;
                                    lock.lock();
                                    try {
                                        database.db.execute("UPDATE contacts SET pendiente_rechazada = 1 WHERE peer_id = ?",
                                                new String[]{peerId});
                                    } finally {
                                        lock.unlock();
                                    }
                                    break reject;
                                }
                                // The completed invitation must match the scanned invite id and
                                // relay, and its encoded identity key must equal pendingKeyHash
                                // byte for byte. Anything else is rejected.
                                if (payload.inviteId.equals(inviteId) && payload.relay.equals(relayAddress) && CommonUtil.contentEquals(payload.keys.identity.fingerprint(), keyHash)) {
                                    try {
                                        acceptInvitation(payload, text, contact.displayName);
                                        completed++;
                                        continue;
                                    } catch (InviteFormatException ex) {
                                        String message = "No se pudo completar a " + TextUtil.take(8, peerId) + ": " + ex.reason;
                                        AppLog.INSTANCE.log(level, "ChatEngine", message, ex);
                                        continue;
                                    }
                                }
                                String message = Concat.of("La invitacion de ", TextUtil.take(8, peerId), " no cuadra con su QR: rechazada");
                                AppLog.INSTANCE.log(level, "ChatEngine", message, null);
                                MutexLock lock = database.lock;
                                lock.lock();
                                try {
                                    database.db.execute("UPDATE contacts SET pendiente_rechazada = 1 WHERE peer_id = ?",
                                            new String[]{peerId});
                                } finally {
                                    lock.unlock();
                                }
                            }
                            // Reached both by a parse failure (break reject) and by a mismatch.
                            // Both paths have already set pendiente_rechazada.
                            rejected++;
                        }
                    }
                }
            }
        }
        if (completed > 0 || rejected > 0) {
            notifyChanged();
        }
        if (completed > 0) {
            dispatcher.post(new EngineTask(this, (byte) 0));
        }
        return completed;
    }

    // Keeps mentions of active members (or of everyone) that fit inside the text, one per offset, at most 16
    public final List validMentions(String groupId, String text, List mentions) {
        // An empty input returns a shared empty list.
        if (mentions.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        Iterable members = this.store.groupMembers(groupId);
        ArrayList active = new ArrayList<>();
        for (Object o : members) {
            if (((GroupMember) o).status.equals("activo")) {
                active.add(o);
            }
        }
        ArrayList memberIds = new ArrayList<>(CollectionSizes.sizeOrDefault(active, 10));
        int size = active.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object o = active.get(j);
            j++;
            memberIds.add(((GroupMember) o).memberId);
        }
        Set activeIds = ListOps.toSet(memberIds);
        ArrayList valid = new ArrayList<>();
        Iterator iterator = mentions.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            Mention mention = (Mention) o;
            // Mentions of the fixed id compared here are kept without a membership check. All
            // others need an active member.
            if (!CommonUtil.areEqual(mention.memberId, "00000000000000000000000000000000") && !activeIds.contains(mention.memberId)) {
                continue;
            }
            int mentionLength = mention.length;
            if (mentionLength >= 1) {
                int start = mention.start;
                // A mention must have a length of at least 1 and must lie fully inside text.
                if (start >= 0 && start + mentionLength <= text.length()) {
                    valid.add(o);
                }
            }
        }
        HashSet seenStarts = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int validSize = valid.size();
        while (i < validSize) {
            Object o = valid.get(i);
            i++;
            // When two mentions share a start, the first in input order wins. Sorting and the cap
            // of 16 come after this step.
            if (seenStarts.add(((Mention) o).start)) {
                unique.add(o);
            }
        }
        return ListOps.take(ListOps.sortedWith(unique, new MentionOrder((byte) 10)), 16);
    }

    public final CountAndSize pendingOutbound(String peerId) {
        // The result is null when the peer has no key, or when it has no pending messages and no
        // pending acks.
        if (peerKey(peerId) != null) {
            ChatDatabase database = this.store;
            List pending = database.pendingMessages(peerId);
            MutexLock lock = database.lock;
            lock.lock();
            int ackCount;
            try {
                QueryResult result = database.db.query("SELECT COUNT(*) FROM acks_pendientes WHERE peer_id = ?", new String[]{peerId});
                Cursor cursor = result.cursor;
                try {
                    boolean moveToNext = cursor.moveToNext();
                    ackCount = 0;
                    if (moveToNext) {
                        ackCount = cursor.getInt(0);
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(result, t);
                    throw t;
                }
                CloseableKt.closeFinally(result, null);
            } finally {
                lock.unlock();
            }
            if (pending.isEmpty() && ackCount == 0) {
                return null;
            }
            Integer count = pending.size() + ackCount;
            Iterator iterator = pending.iterator();
            long totalBytes = 0L;
            while (iterator.hasNext()) {
                // Each message counts its payload plus 4 bytes, and acks add to the count only.
                // Messages of 100 and 50 bytes plus 3 acks give count 5 and size 158.
                totalBytes += ((BlobMessage) iterator.next()).payload.length + 4L;
            }
            Long total = totalBytes;
            return new CountAndSize(count, total);
        }
        return null;
    }

    public final void ensureCanSend(int kind, String peerId) {
        LocalIdentity identity = this.identity;
        String ownId = identity.peerId();
        // A block is checked before the rate limit, so a blocked contact always gets
        // ContactBlockedException.
        if (store.blockState(peerId, ownId) == 1) {
            throw new ContactBlockedException(peerId);
        }
        if (isRateLimited(peerId, kind, identity.peerId())) {
            throw new RateLimitException(peerId);
        }
    }

    public final byte[] myPhoto() {
        String encoded = store.setting("perfil.mi_foto");
        if (encoded != null) {
            // An empty stored value is treated like a missing photo and returns null.
            if (encoded.length() <= 0) {
                encoded = null;
            }
            if (encoded != null) {
                return Base64Codec.STANDARD.decode(encoded);
            }
        }
        return null;
    }

    public final void refreshAllContacts() {
        for (StoredContact contact : (List<StoredContact>) store.contacts("caducado = 0")) {
            refreshContact(contact.peerId, false);
        }
    }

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
                Attachment attachmentItem;
                if (kind.equals("attachment")) {
                    File file = new File(this.storageDir, id);
                    TransferRecord attachment = store.findAttachment(id);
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
                    // The state is una_vez: nonzero for a view-once photo, 2 once it was opened (and wiped).
                    boolean transferActive = transferState != 0;
                    boolean transferPaused;
                    if (transferState == 2) {
                        transferPaused = true;
                    } else {
                        transferPaused = false;
                    }
                    boolean givenUp = Intrinsics.areEqual(attachment != null ? attachment.state : null, "rendida");
                    attachmentItem = new Attachment(id, body, fileSize, progress, sources, caption, false, false, transferActive, givenUp, transferPaused);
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
                MessageState status;
                // statusText must not be null. Any unknown text is shown as PENDING.
                switch (statusText) {
                    case "sent_unconfirmed":
                        status = MessageState.SENT_UNCONFIRMED;
                        break;
                    case "failed":
                        status = MessageState.FAILED;
                        break;
                    case "perdido":
                        status = MessageState.PERDIDO;
                        break;
                    case "programado":
                        status = MessageState.PROGRAMADO;
                        break;
                    case "acked":
                        status = MessageState.ACKED;
                        break;
                    case "por_radio":
                        status = MessageState.POR_RADIO;
                        break;
                    case "en_paquete":
                        status = MessageState.EN_PAQUETE;
                        break;
                    default:
                        status = MessageState.PENDING;
                        break;
                }
                // Un envio sin confirmar se muestra como en buzon o por radio si esta en alguna de esas colas
                MessageState shownStatus = status;
                if (status == MessageState.SENT_UNCONFIRMED && outgoing) {
                    SqlDatabase db = store.db;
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
                        shownStatus = MessageState.EN_BUZON;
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
                            shownStatus = MessageState.POR_RADIO;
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
                    boolean mentionsMe = Intrinsics.areEqual(mentionedId, this.identity.getId());
                    // Un id de ceros menciona a todos
                    boolean mentionsAll = Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000");
                    spans.add(new MentionSpan(mentionedId, "", start, end, mentionsMe, mentionsAll));
                }
                boolean ephemeral = message.ephemeral;
                boolean gap = message.gap;
                String customLabel = null;
                // MessageUi takes pinned, pending, reminder, scheduled, edited, remote-deleted, mentions, mentions-me,
                // deleted-for-all and gap here; MessageRow holds pending, reminder, scheduled, mentions-me and
                // deleted-for-all under the names read above (starred, latitude, longitude, ephemeral, forwarded).
                MessageUi item = new MessageUi(id, fromMe, body, attachmentItem, senderId, readCounts, shownStatus, attemptCount, timestamp, timeText, pinned, starred, latitude, longitude, edited, deleted, spans, ephemeral, forwarded, gap, 17834160);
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
                        item = MessageUi.copy(item, replyToId, preview, null, null, null, null, null, 67108815);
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
                        item = MessageUi.copy(item, replyToId, new ReplyPreview(repliedId, quoted, repliedOutgoing, false), null, null, null, null, null, 67108815);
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
        // attempt_count 0, so the outbox drain below sends it at once. The ids are read and set
        // under one hold of the store's lock, so an ack that lands meanwhile is not undone.
        DbLock retryHold = store.transactions;
        retryHold.lock();
        try {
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
        } finally {
            retryHold.unlock();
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
            SqlDatabase db = store.db;
            DbLock transactions = store.transactions;
            GroupRecord group = store.findGroup(groupId);
            if (group != null) {
                String introducerId = group.ownerId;
                // A missing, inactive or archived group makes the method return without doing
                // anything.
                if (group.state.equals("activo") && !group.archived) {
                    double now = System.currentTimeMillis() / 1000.0;
                    List members = store.getGroupMembers(groupId);
                    DbLock sessionLock = this.dbLock;
                    Account account = this.identity;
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
                                sendGroupInfo(groupId, memberId);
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
                            KeyStore2 transport = this.transport;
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
                senderId = (String) openEnvelope(envelope).secondary;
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
        for (StoredContact contact : (List<StoredContact>) contacts) {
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
        Iterable rows = (List) store.runInTransaction(new TimedQuery(store, currentTimeMillis, (byte) 1));
        ArrayList mine = new ArrayList<>();
        for (Object row : rows) {
            StoryRecord outboxRow = (StoryRecord) row;
            // Only active rows written by the local account are kept, then sorted.
            if (outboxRow.mine && outboxRow.authorId.equals(identity.getId())) {
                mine.add(row);
            }
        }
        return Sorting.sortedWith(mine, new Comparator2((byte) 11));
    }

    // Envuelve la carga cifrada en un sobre: version 4 con KEM si el contacto lo admite, version 3 con la clave de sobre de la sesion o con la clave publica del contacto.
    public final byte[] encryptEnvelope(String peerId, DoubleRatchetSession session, byte[] payload, boolean useKem) {
        ChatStore store = this.store;
        byte[] kemPublicKey = null;
        HandshakeBlock keyBundle;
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
        Account account = this.identity;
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
                X25519KeyPair ephemeral = Crypto.generateEphemeral();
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
        if (session.ratchetKdf.opensEnvelopes) {
            envelopeKey = session.previousRootKey;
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
        File file = new File(this.storageDir, messageId);
        boolean exists = file.exists();
        ChatStore store = this.store;
        InputStream input;
        if (exists) {
            MessageRow message = store.findMessage(messageId);
            byte[] key = this.attachmentKey;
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
            TransferRecord attachment = store.findAttachment(messageId);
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
        Identity identity = this.identity.getIdentity();
        byte[] idHash = identity.getIdHash();
        // The id hash must be exactly 32 bytes. The buffer holds the prefix, one type byte and the
        // hash, which is prefix length plus 33.
        if (idHash.length == 32) {
            byte[] prefix = IdHashFormat.PREFIX;
            ByteWriter writer = new ByteWriter(prefix.length + 33);
            writer.putBytes(prefix.length, prefix);
            writer.putByte((byte) 2);
            writer.putBytes(idHash.length, idHash);
            return Base64Codec.STANDARD.encode(writer.buffer);
        }
        Errors.fail(Texts.join("id_hash de ", idHash.length, " bytes"));
        return null;
    }

    // Envia un ACK cifrado; si no sale por ningun camino se guarda para reenviarlo mas tarde.
    public final void sendAck(String peerId, byte[] contentHash, Integer fragmentIndex) {
        ChatStore store = this.store;
        String address = store.getText(peerId);
        if (address != null) {
            DbLock sessionLock = this.dbLock;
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
                byte[] encrypted = buildEncryptedPayload(session, new OutgoingEnvelope(EnvelopeKind.ACK, Ids.generate().value, 0, 0, contentHash, "TEXT"), peerId);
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

    /**
     * Turns one queued outgoing record into an envelope. It returns null for an unknown kind, a
     * malformed id or a missing row. "text", "reaccion", "edicion" and "borrado" break out of the
     * switch into the shared tail.
     */
    public final OutgoingEnvelope buildPacket(String conversationId, OutgoingMessageRecord message, HashMap groupPayloads)
            throws IOException, VaultReadException, VaultFormatException {
        String packetKind = message.kind;
        String messageId = message.id;
        // Each case checks equals again because different strings can share a hash code. Any kind
        // not matched returns null.
        switch (packetKind.hashCode()) {
            case -1888470161:
                if (!packetKind.equals("edicion")) {
                    return null;
                }
                break;
            case -1650269616:
                if (packetKind.equals("fragment")) {
                    // Fragment ids are a 32-char transfer id, a '-' and a decimal index, for
                    // example 32 hex chars followed by "-3". So the separator must sit at index
                    // 32.
                    int transferSeparator = StringUtils.indexOf(messageId, '-');
                    if (transferSeparator != 32) {
                        return null;
                    }
                    String transferId = messageId.substring(0, transferSeparator);
                    Integer fragmentNumber = message.fragmentIndex;
                    // The stored fragmentIndex wins. Without it the suffix after '-' is parsed as
                    // base 10, and a non-numeric suffix drops the record.
                    if (fragmentNumber == null && (fragmentNumber = AddressCodec.toIntOrNull(10, messageId.substring(transferSeparator + 1))) == null) {
                        return null;
                    }
                    int fragmentIndex = fragmentNumber;
                    TransferRecord copyRow = store.findAttachment(transferId);
                    // A group row found under this id counts only if it is outgoing. Otherwise the
                    // fragment is rebuilt from the vault below.
                    if (copyRow == null || !copyRow.direction.equals("outgoing")) {
                        copyRow = null;
                    }
                    if (copyRow != null) {
                        // A missing chunk yields no envelope, not a partial one.
                        byte[] chunkPayload = readChunk(copyRow, fragmentIndex);
                        if (chunkPayload == null) {
                            return null;
                        }
                        byte[] attachmentKeyBytes = attachmentKeyFor(transferId);
                        int fragmentCount = copyRow.fragmentCount;
                        EnvelopeKind kind = EnvelopeKind.ATTACHMENT_FRAGMENT;
                        return new OutgoingEnvelope(kind, attachmentKeyBytes, fragmentIndex, fragmentCount, chunkPayload, "ATTACHMENT_FRAGMENT");
                    }
                    // Fragments of one attachment are built once and shared through groupPayloads
                    Object payloadFragments = groupPayloads.get(transferId);
                    // A stored null also reads as null here, so a transfer that failed to build is
                    // tried again for each of its fragments.
                    if (payloadFragments == null) {
                        MessageRow transferRow = store.findGroupRecord(transferId);
                        File storageDir = this.storageDir;
                        // A reel copy is always sent as exactly one fragment. It needs the reel
                        // file id, its key and the file on disk; if any is missing, nothing is
                        // sent.
                        if (transferRow != null && transferRow.kind.equals("reel_copia")) {
                            String reelFileId = (String) store.runInTransaction(new ChatDbQuery(store, transferId, (byte) 1));
                            if (reelFileId != null) {
                                MessageRow reelRow2 = store.findGroupRecord(reelFileId);
                                if (reelRow2 != null) {
                                    String reelFileKey = reelRow2.reelKey;
                                    if (reelFileKey != null && new File(storageDir, reelFileId).exists()) {
                                        int reelIndex2 = reelRow2.reelIndex;
                                        long reelQrOffset = reelRow2.reelOffset;
                                        long reelQrLength = reelRow2.reelLength;
                                        ReelBlock reelCopyFragment = new ReelBlock(reelQrOffset, reelQrLength, reelIndex2, reelFileKey);
                                        byte[] emptyBody = FileParser.EMPTY;
                                        String reelMime = reelRow2.body;
                                        byte[] reelFileBody = readVaultFile(reelFileId);
                                        String reelAttachmentBinding = reelRow2.caption;
                                        if (reelAttachmentBinding == null) {
                                            // A null caption is encoded as the empty string.
                                            reelAttachmentBinding = "";
                                        }
                                        byte[] encoded = FileParser.encode(reelMime, reelFileBody, reelAttachmentBinding, false, reelCopyFragment);
                                        byte[] reelLocalKey = attachmentKeyFor(transferId);
                                        payloadFragments = DatabaseHolder.listOfSingle(IconPainter.buildFragment(encoded, reelLocalKey));
                                    } else {
                                        payloadFragments = null;
                                    }
                                } else {
                                    payloadFragments = null;
                                }
                            } else {
                                payloadFragments = null;
                            }
                        } else if (transferRow != null && transferRow.kind.equals("attachment") && transferRow.viewOnce == 0 && !CryptoBox.isStreamed(new File(storageDir, transferId))) {
                            byte[] emptyBody = FileParser.EMPTY;
                            String reelMime = transferRow.body;
                            byte[] reelFileBody = readVaultFile(transferId);
                            String reelAttachmentBinding = transferRow.caption;
                            if (reelAttachmentBinding == null) {
                                reelAttachmentBinding = "";
                            }
                            byte[] encoded = FileParser.encode(reelMime, reelFileBody, reelAttachmentBinding, false, null);
                            byte[] reelLocalKey = attachmentKeyFor(transferId);
                            // A payload that fits one fragment stays whole. A larger one is split
                            // with the same per-transfer key.
                            if (encoded.length <= IconPainter.maxPayload("ATTACHMENT_FRAGMENT")) {
                                payloadFragments = DatabaseHolder.listOfSingle(IconPainter.buildFragment(encoded, reelLocalKey));
                            } else {
                                payloadFragments = IconPainter.splitFragments(encoded, reelLocalKey);
                            }
                        } else {
                            payloadFragments = null;
                        }
                        // The result is cached even when it is null, so the other fragments of
                        // this transfer reuse it in this pass.
                        groupPayloads.put(transferId, payloadFragments);
                    }
                    List fragments = (List) payloadFragments;
                    if (fragments != null) {
                        // An index past the last fragment yields null, not an exception.
                        return (OutgoingEnvelope) CollectionUtils.getOrNull(fragments, fragmentIndex);
                    }
                    return null;
                }
                return null;
            case -868016166:
                if (!packetKind.equals("reaccion")) {
                    return null;
                }
                break;
            case 3556653:
                if (!packetKind.equals("text")) {
                    return null;
                }
                break;
            case 67657279:
                if (!packetKind.equals("borrado")) {
                    return null;
                }
                break;
            case 1281993013:
                if (packetKind.equals("group_copy")) {
                    // group_copy ids are 32 chars. sourceId names the group record being copied.
                    if (messageId.length() != 32) {
                        return null;
                    }
                    String groupId = message.sourceId;
                    if (groupId == null) {
                        return null;
                    }
                    MessageRow groupRecord = store.findGroupRecord(groupId);
                    if (groupRecord == null) {
                        return null;
                    }
                    String body = groupRecord.body;
                    String groupTabId = groupRecord.groupId;
                    // A copy goes only to a peer who is still an active member of that group.
                    if (!store.isActiveMember(groupTabId, conversationId)) {
                        return null;
                    }
                    byte[] inner;
                    // Each group kind sets only its own flag (reaction, edit or delete). A delete
                    // carries an empty body, and any other kind is not copied.
                    switch (groupRecord.kind) {
                        case "group_text":
                            inner = buildGroupText(body, groupRecord.reference, MessageParser.decodeList(groupRecord.entities));
                            break;
                        case "group_reaccion":
                            inner = MessageParser.encode(body, groupRecord.reference, true, false, false, null, false, false, 248);
                            break;
                        case "group_edicion":
                            inner = MessageParser.encode(body, groupRecord.reference, false, true, false, null, false, false, 244);
                            break;
                        case "group_borrado":
                            inner = MessageParser.encode("", groupRecord.reference, false, false, true, null, false, false, 236);
                            break;
                        default:
                            return null;
                    }
                    GroupRecord tab = store.findTab(groupTabId);
                    if (tab == null) {
                        return null;
                    }
                    byte[] groupPayload = buildGroupPayload(tab, groupRecord.id, groupRecord.author, inner);
                    String envelopeId = IconPainter.envelopeType(groupPayload.length);
                    FileDeleter.current().check();
                    byte[] attachmentKeyBytes = attachmentKeyFor(messageId);
                    return new OutgoingEnvelope(EnvelopeKind.GRUPO, attachmentKeyBytes, 0, 0, groupPayload, envelopeId);
                }
                return null;
            default:
                return null;
        }
        // The plain message kinds also need a 32-char id.
        if (messageId.length() != 32) {
            return null;
        }
        String body = message.body;
        String reference = message.reference;
        boolean isReaction = packetKind.equals("reaccion");
        boolean isEdit = packetKind.equals("edicion");
        boolean isDelete = packetKind.equals("borrado");
        byte[] messageBody = MessageParser.encode(body, reference, isReaction, isEdit, isDelete, null, false, false, 224);
        String envelopeId = IconPainter.envelopeType(messageBody.length);
        FileDeleter.current().check();
        byte[] attachmentKeyBytes = attachmentKeyFor(messageId);
        return new OutgoingEnvelope(EnvelopeKind.MESSAGE, attachmentKeyBytes, 0, 0, messageBody, envelopeId);
    }

    /**
     * Sending to one's own id only stores the file and an "acked" row; nothing is encrypted or
     * sent. A blocked contact throws.
     */
    public final void sendAttachment(String chatId, String mime, byte[] fileBytes, String caption, boolean verViaUnica) {
        chatId.getClass();
        if (chatId.equals(identity.userId())) {
            String text = StringUtils.trim(caption).toString();
            String attachmentId = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
            saveFile(attachmentId, fileBytes);
            ChatStore.insertMessage(store, attachmentId, identity.userId(), "outgoing", new byte[0], "ATTACHMENT_FRAGMENT", mime, "attachment", null, null, null, null, null, null, StringUtils.isBlank(text) ? null : text, "acked", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67084160);
            loadConversations();
            return;
        }
        if (store.isEnabled(chatId)) {
            throw new BlockedContactException(chatId);
        }
        // View-once needs an unexpired transfer row for this peer that advertises
        // supportsViewOnce.
        if (verViaUnica) {
            List transfers = store.listTransfers("caducado = 0");
            boolean generoOnetime = false;
            if (transfers != null && !transfers.isEmpty()) {
                Iterator it = transfers.iterator();
                while (it.hasNext()) {
                    StoredContact t = (StoredContact) it.next();
                    if (t.peerId.equals(chatId) && t.supportsViewOnce) { generoOnetime = true; break; }
                }
            }
            if (!generoOnetime) {
                throw new OneTimeUnsupportedException(chatId + " no ha enseñado FLAG_UNAVEZ");
            }
        }
        byte[] body = FileParser.encode(mime, fileBytes, StringUtils.trim(caption).toString(), verViaUnica, null);
        // Fragments are built before taking the lock, so encoding does not hold dbLock.
        List outs = body.length <= IconPainter.maxPayload("ATTACHMENT_FRAGMENT") ? DatabaseHolder.listOfSingle(IconPainter.buildFragment(body, null)) : IconPainter.splitFragments(body, null);
        String text = StringUtils.trim(caption).toString();
        Integer expires = store.getIntValue(chatId);
        DbLock lock = dbLock;
        // All fragments are queued under one lock hold with the same session, so no other send can
        // interleave a ratchet step between them.
        lock.lock();
        try {
            DoubleRatchetSession session = getSession(chatId);
            if (session == null) throw new NoSessionException(chatId);
            OutgoingEnvelope file = (OutgoingEnvelope) CollectionUtils.first(outs);
            // The attachment id comes from the first fragment. Each fragment is queued as
            // "<id>-<index>", the form buildPacket parses back.
            String attachmentId = ByteArrayUtils.toHex(file.idBytes);
            for (OutgoingEnvelope outgoing : (List<OutgoingEnvelope>) outs) {
                storeOutgoing(chatId, session, outgoing, attachmentId + "-" + outgoing.index, null, "fragment", expires, null);
            }
            // A view-once file is not kept in local storage.
            if (!verViaUnica) saveFile(attachmentId, fileBytes);
            int fragCount = outs.size();
            String attachmentMime = file.typeName;
            ChatStore.insertMessage(store, attachmentId, chatId, "outgoing", new byte[0], attachmentMime, mime, "attachment", null, fragCount, expires, null, null, null, StringUtils.isBlank(text) ? null : text, null, verViaUnica ? 1 : 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67067008);
        } finally {
            lock.unlock();
        }
        // Conversation reload and maintenance run after the lock is released.
        loadConversations();
        runMaintenance(chatId);
    }

    /**
     * Bundles the peer's queued blob messages and group DMs into one sealed package. It returns
     * null if there is no session key, nothing is queued, or the count or size is out of range.
     */
    public final EncodedPackage buildPackage(String peerId) {
        peerId.getClass();
        byte[] backupKey = packageKey(peerId);
        if (backupKey == null) return null;
        ChatStore chatStore = store;
        List dms = chatStore.listBlobMessages(peerId);
        List groupDms = (List) chatStore.runInTransaction(new StoreLookup(chatStore, peerId, (byte) 21));
        if (dms.isEmpty() && groupDms.isEmpty()) return null;
        DbLock lock = dbLock;
        int bytesSigned = 0;
        lock.lock();
        try {
            DoubleRatchetSession session = getSession(peerId);
            // The ratchet counter goes into the header. It stays 0 when there is no session.
            if (session != null) bytesSigned = session.ratchetCount;
        } finally {
            lock.unlock();
        }
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(dms, 10));
        Iterator it = dms.iterator();
        while (it.hasNext()) collection.add(((BlobMessage) it.next()).payload);
        // Group envelopes come first, then the DM payloads.
        List sobres = CollectionUtils.plus(groupDms, collection);
        byte[] aad = EnvelopeFormat.AAD;
        // The count is written as a 16-bit short, so it must be 1..65535.
        if (1 > sobres.size() || sobres.size() >= 65536) {
            ErrorLog.report("un paquete lleva entre 1 y 65535 sobres");
            return null;
        }
        long pesoEnClaro = 0;
        Iterator sobreIt = sobres.iterator();
        while (sobreIt.hasNext()) {
            // Each envelope costs a 4-byte length prefix plus its bytes. Envelopes of 100 and 50
            // bytes weigh 158.
            pesoEnClaro += (long) ((byte[]) sobreIt.next()).length + 4;
        }
        // The cap is 268435456 bytes (256 MiB). That also keeps the int cast below safe.
        if (pesoEnClaro > 268435456L) {
            ErrorLog.report("el paquete pesa más de lo que v1 cifra de una vez");
            return null;
        }
        // Header: version, content key, envelope count and ratchet counter, sealed with the session key
        byte[] claseClaveContenido = DatabaseHolder.randomBytes(32);
        // 39 bytes = 1 version + 32 content key + 2 count + 4 counter.
        ByteWriter writer = new ByteWriter(39);
        writer.putByte((byte) 1);
        writer.putBytes(claseClaveContenido.length, claseClaveContenido);
        writer.putShort((short) sobres.size());
        writer.putInt(bytesSigned);
        byte[] headerPlaintext = writer.buffer;
        byte[] localNonce = DatabaseHolder.randomBytes(12);
        // The header is sealed under the session key and the body under a fresh random content
        // key. Each uses its own random 12-byte nonce.
        byte[] headerCiphertext = AeadCipher.seal(backupKey, localNonce, aad, headerPlaintext);
        ByteWriter contenidoWriter = new ByteWriter((int) pesoEnClaro);
        Iterator contenidoIt = sobres.iterator();
        while (contenidoIt.hasNext()) {
            byte[] sobre = (byte[]) contenidoIt.next();
            contenidoWriter.putInt(sobre.length);
            contenidoWriter.putBytes(sobre.length, sobre);
        }
        byte[] contentNonce = AeadCipher.randomBytes(12);
        byte[] contentCiphertext = AeadCipher.seal(claseClaveContenido, contentNonce, aad, contenidoWriter.buffer);
        // The 24 extra bytes are the two 12-byte nonces. The layout is nonce | sealed header |
        // nonce | sealed body.
        int headLen = headerCiphertext.length + 24 + contentCiphertext.length;
        ByteWriter headWriter = new ByteWriter(headLen);
        headWriter.putBytes(localNonce.length, localNonce);
        headWriter.putBytes(headerCiphertext.length, headerCiphertext);
        headWriter.putBytes(contentNonce.length, contentNonce);
        headWriter.putBytes(contentCiphertext.length, contentCiphertext);
        byte[] packageHead = headWriter.buffer;
        String idPaquete = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
        long sizeBacklog = packageHead.length;
        List idsDms = new ArrayList(CollectionsKt.collectionSizeOrDefault(dms, 10));
        for (Object dmRaw : dms) {
            idsDms.add(((BlobMessage) dmRaw).id);
        }
        // Only DM ids are recorded against the queued package; group DMs are not listed.
        chatStore.runInTransaction(new QueryQueuePackageQueued(chatStore, idPaquete, peerId, bytesSigned, idsDms, sizeBacklog));
        StringUtils.take(8, idPaquete);
        StringUtils.take(8, peerId);
        dms.size();
        groupDms.size();
        loadConversations();
        dms.size();
        groupDms.size();
        return new EncodedPackage(idPaquete, packageHead);
    }

    /**
     * Streaming attachment send that returns the new attachment id. Every throwable is rethrown
     * unchanged through sneakyThrow.
     */
    public final String uploadAttachment(String chatId, String mime, long fileSize, String filePath, String caption) {
        try {
            chatId.getClass();
            // A negative size is reported and yields null.
            if (fileSize < 0) {
                ErrorLog.report("tamaño negativo");
                return null;
            }
            String text = StringUtils.trim(caption).toString();
            if (chatId.equals(identity.userId())) {
                String attachmentIdSelf = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
                storageDir.mkdirs();
                File attachmentFileSelf = new File(storageDir, attachmentIdSelf);
                byte[] key = attachmentKey;
                // A self-chat file is copied straight into the vault under attachmentKey and
                // stored as "acked".
                OutputStream output = CryptoBox.openWriter(key, attachmentFileSelf, fileSize);
                Throwable outputFailure = null;
                try {
                    InputStream input = openDocumentStream(0L, filePath);
                    if (input == null) {
                        throw new DocumentGoneException("El documento ya no esta");
                    }
                    Throwable inputFailure = null;
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable some) {
                        inputFailure = some;
                        throw some;
                    } finally {
                        CloseableKt.closeFinally(input, inputFailure);
                    }
                } catch (Throwable some) {
                    outputFailure = some;
                    throw some;
                } finally {
                    CloseableKt.closeFinally(output, outputFailure);
                }
                ChatStore.insertMessage(store, attachmentIdSelf, identity.userId(), "outgoing", new byte[0], "ATTACHMENT_FRAGMENT", mime, "attachment", null, null, null, null, null, null, StringUtils.isBlank(text) ? null : text, "acked", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67084160);
                loadConversations();
                return attachmentIdSelf;
            }
            if (store.isEnabled(chatId)) {
                throw new BlockedContactException(chatId);
            }
            byte[] tipo = FileParser.EMPTY;
            byte[] namePac = FileParser.encodeMime(mime);
            byte[] leidos = FileParser.encodeCaption(text, false, null);
            int per = IconPainter.maxPayload("ATTACHMENT_FRAGMENT");
            long sobretara = per;
            // This is a ceiling division with a minimum of 1, so an empty file still takes one
            // fragment. With per=1000, a 10-byte mime, 2500 file bytes and a 5-byte caption:
            // (2515+999)/1000 = 3.
            long fragments = Math.max(1L, ((long) namePac.length + fileSize + (long) leidos.length + sobretara - 1) / sobretara);
            // Fragment indexes must fit 65535. The reported limit is per*65535.
            if (fragments > 65535) {
                throw new SizeLimitException(fileSize, ((long) per) * 65535L);
            }
            // Files over 536870912 bytes (512 MiB) need a peer that advertises supportsLargeFiles.
            // They are not copied into the vault and are read from filePath later.
            boolean grande = fileSize > 536870912L;
            if (grande) {
                List transfers = store.listTransfers("caducado = 0");
                Iterator it = transfers.iterator();
                StoredContact destino = null;
                while (it.hasNext()) {
                    StoredContact t = (StoredContact) it.next();
                    if (t.peerId.equals(chatId)) { destino = t; break; }
                }
                if (destino == null || !destino.supportsLargeFiles) {
                    throw new GroupBroadcastUnsupportedException(chatId + " no ha enseñado FLAG_GB");
                }
            }
            // This only checks that a session exists; the lock is released at once.
            DbLock lock = dbLock;
            lock.lock();
            try {
                DoubleRatchetSession session = getSession(chatId);
                if (session == null) throw new NoSessionException(chatId);
            } finally {
                lock.unlock();
            }
            String attachmentId2 = ByteArrayUtils.toHex(AeadCipher.randomBytes(16));
            Integer ttl = store.getIntValue(chatId);
            boolean chunks = !grande;
            File chunkFile = new File(storageDir, attachmentId2);
            if (chunks) {
                storageDir.mkdirs();
                try {
                    long read = 0L;
                    OutputStream output = CryptoBox.openWriter(attachmentKey, chunkFile, fileSize);
                    Throwable outputFailure = null;
                    try {
                        InputStream input = openDocumentStream(0L, filePath);
                        if (input == null) {
                            throw new DocumentGoneException("El documento ya no esta");
                        }
                        Throwable inputFailure = null;
                        try {
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int n = input.read(buffer, 0, 65536);
                                if (n < 0) break;
                                read += n;
                                // The copy stops as soon as the stream passes the announced size,
                                // since the fragment count was computed from fileSize.
                                if (read > fileSize) {
                                    throw new IllegalStateException("El fichero es mas largo de lo anunciado (" + fileSize + " B)");
                                }
                                output.write(buffer, 0, n);
                            }
                        } catch (Throwable some) {
                            inputFailure = some;
                            throw some;
                        } finally {
                            CloseableKt.closeFinally(input, inputFailure);
                        }
                    } catch (Throwable some) {
                        outputFailure = some;
                        throw some;
                    } finally {
                        CloseableKt.closeFinally(output, outputFailure);
                    }
                    // A file shorter than announced is rejected too.
                    if (read != fileSize) {
                        throw new IllegalStateException("El fichero mide " + read + " B y se anunciaron " + fileSize);
                    }
                } catch (Exception some) {
                    if (chunkFile.exists()) {
                        try { FileDeleter.wipe(chunkFile); } catch (Exception ignored) { }
                        chunkFile.delete();
                    }
                    throw some;
                }
            }
            int fragmentCount = (int) fragments;

            ChatStore storeUp = store;
            byte[] texto = new byte[0];
            String varCaption = StringUtils.isBlank(text) ? null : text;
            // The message row keeps the fragment count and the encoded mime and caption sizes that
            // the split was computed with.
            ChatStore.insertMessage(storeUp, attachmentId2, chatId, "outgoing", texto, "ATTACHMENT_FRAGMENT", mime, "attachment", null, (Integer) fragmentCount, ttl, null, null, null, varCaption, null, 0, null, 0, namePac.length, leidos.length, null, 0, 0L, 0L, null, false, 66313344);

            ChatStore storeIns = store;
            // The transfer reads from "vault:<id>" for copied files and from the original path for
            // large ones.
            String idBloqueo = chunks ? "vault:" + attachmentId2 : filePath;
            String captionIns2 = StringUtils.isBlank(text) ? null : text;
            storeIns.runInTransaction(new InsertOutgoingTransfer(storeIns, attachmentId2, chatId, "outgoing", idBloqueo, mime, captionIns2, ttl, fileSize, fragmentCount, per, namePac.length, leidos.length, chunks));

            loadConversations();
            runMaintenance(chatId);
            return attachmentId2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the session's post-quantum healing state: since when it is active and whether either
     * side stopped it. Returns null when there is no session or no ratchetKdf.
     */
    public final ExpiryInfo getDocumentInfo(String chatId) {
        chatId.getClass();
        DbLock lock = dbLock;
        lock.lock();
        try {
            DoubleRatchetSession session = getSession(chatId);
            if (session == null) return null;
            SeedStore calc = session.ratchetKdf;
            if (calc == null) return null;
            return new ExpiryInfo(calc.activeSince, calc.own.stopped || calc.peer.stopped);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sends one packet to the conversation. It needs a stored token and a sending chain.
     * transient_ chooses an immediate send over a deferred one.
     */
    public final boolean sendPacket(String conversationId, boolean transient_) {
        conversationId.getClass();
        String token = store.getText(conversationId);
        if (token == null) return false;
        byte[] ciphertext = null;
        DbLock lock = dbLock;
        lock.lock();
        try {
            DoubleRatchetSession session = getSession(conversationId);
            if (session == null) return false;
            if (session.sendChainKey == null) return false;
            byte[] envelope = buildEncryptedPayload(session, EnvelopeFactory.create(), conversationId);
            // The advanced ratchet is saved before encrypting and before the send, so the step is
            // recorded even if delivery fails.
            saveRatchetState(conversationId, session);
            ciphertext = encryptEnvelope(conversationId, session, envelope, true);
        } finally {
            lock.unlock();
        }
        boolean delivered = transient_ ? transport.send(token, ciphertext) : transport.sendLater(token, ciphertext);
        // groupCopyTimes holds the time of the last failed send per conversation, and a success
        // clears it. retryStalest uses it as a cooldown.
        ConcurrentHashMap copyTimes = groupCopyTimes;
        if (delivered) {
            copyTimes.remove(conversationId);
        } else {
            copyTimes.put(conversationId, System.currentTimeMillis());
        }
        if (delivered) {
            MutableStateFlow counter = this.progressMutable;
            // The sent count goes up by one and the limit is kept.
            int sentInSession = ((CountPair) counter.getValue()).count + 1;
            CountPair newState = new CountPair(sentInSession, ((CountPair) counter.getValue()).limit);
            counter.setValue(newState);
            dispatcher.post(new DatabaseActionTask(this, conversationId, (byte) 4));
        }
        return delivered;
    }

    /**
     * Marks a record "perdido". For a fragment, an outgoing parent copy is settled as unreadable;
     * any other parent is marked "perdido" too.
     */
    public final void markLost(OutgoingMessageRecord originalMessage) {
        String messageId = originalMessage.id;
        String messageId2 = originalMessage.id;
        ChatStore chatStore = store;
        chatStore.setMessageState(messageId, "perdido");
        if (originalMessage.kind.equals("fragment")) {
            int separador = StringUtils.indexOf(messageId2, '-');
            if (separador > 0) {
                String idMensaje = messageId2.substring(0, separador);
                TransferRecord copiaDeFichero = chatStore.findAttachment(idMensaje);
                // A missing parent row compares as not outgoing.
                if (!Intrinsics.areEqual(copiaDeFichero != null ? copiaDeFichero.direction : null, "outgoing")) {
                    chatStore.setMessageState(idMensaje, "perdido");
                    return;
                } else {
                    markTransferSettled(idMensaje, "la sesion se rehizo y el documento ya no se puede leer");
                    return;
                }
            }
        }
    }

    /**
     * The caller must be an active moderator of an open, "activo" group. The subject may not be
     * the owner, the caller or a moderator; a non-member is silently ignored.
     */
    public final void requestJoin(String conversationId, int peticionTipo, String subjectId) {
        ChatStore chatStore = store;
        GroupRecord groupRow = chatStore.findTab(conversationId);
        if (groupRow == null) return;
        String owner = groupRow.owner;
        if (groupRow.closed || !groupRow.status.equals("activo")) return;
        if (!chatStore.isActiveModerator(conversationId, identity.userId())) {
            throw new NotAllowedException(conversationId);
        }
        if (subjectId.equals(owner) || subjectId.equals(identity.userId()) || chatStore.isActiveModerator(conversationId, subjectId)) {
            throw new NotAllowedException(conversationId);
        }
        if (!chatStore.isActiveMember(conversationId, subjectId)) return;
        byte[] petition = GroupCodec.encodeMembershipRequest(new MembershipRequest(peticionTipo, subjectId, null));
        // The petition goes to the owner. It is recorded locally only after it was sent.
        if (!sendGroupControl(owner, conversationId, MessageKind.PETICION, petition)) {
            throw new NoSessionException(owner);
        }
        chatStore.dbLock.lock();
        try {
            // INSERT OR REPLACE keeps one petition per group and peer, the latest. created_at is
            // in seconds as a double.
            chatStore.db.execute("INSERT OR REPLACE INTO group_peticiones (group_id, peer_id, tipo, created_at) VALUES (?, ?, ?, ?)", new Object[]{conversationId, subjectId, peticionTipo, System.currentTimeMillis() / 1000.0});
        } finally {
            chatStore.dbLock.unlock();
        }
        loadConversations();
        dispatcher.post(new SafeDisposeTask(this, groupRow, (byte) 2));
    }

    /**
     * Retries one random peer with unexpired transfers, preferring peers whose last failure is
     * over 600000 ms (10 minutes) old. Peers that never failed count as time 0. If all are cooling
     * down, any peer may be picked.
     */
    public final boolean retryStalest() {
        List transfers = store.listTransfers("caducado = 0");
        if (transfers.isEmpty()) return false;
        long enfriamiento = System.currentTimeMillis() - 600_000L;
        List elegibles = new ArrayList();
        Iterator it = transfers.iterator();
        while (it.hasNext()) {
            StoredContact t = (StoredContact) it.next();
            Long x = (Long) groupCopyTimes.get(t.peerId);
            long intento = x != null ? x : 0L;
            if (intento < enfriamiento) elegibles.add(t);
        }
        if (elegibles.isEmpty()) elegibles = transfers;
        StoredContact elegido = (StoredContact) elegibles.get(DatabaseHolder.randomIndex(elegibles.size()));
        return sendPacket(elegido.peerId, false);
    }

    /** Pide clave o membresía al dueño de cada grupo activo que aún no las tiene, como mucho una vez al día. */
    public final void requestStaleGroups() {
        double demorada = System.currentTimeMillis() / 1000.0;
        ChatStore chatStore = this.store;
        for (GroupRecord hilo : (List<GroupRecord>) chatStore.listGroups()) {
            if (hilo.owned || !hilo.status.equals("activo") || hilo.hasLeft) continue;
            // A group is skipped once both its key version and its membership version are
            // positive.
            if (hilo.keyVersion > 0 && hilo.membershipVersion > 0) continue;
            Double sola = hilo.requestedAt;
            // Times are seconds since the epoch, held as doubles. 86400 seconds limits requests to
            // one per group per day.
            if (sola != null && demorada - sola < 86400.0) continue;

            if (sendGroupControl(hilo.ownerId, hilo.groupId, MessageKind.SOLICITO, new byte[]{7})) {
                DbLock interrupcion = chatStore.transactions;
                interrupcion.lock();
                // The request time is stored only when the control was queued, so a group with no
                // session is retried on the next call.
                try { chatStore.db.execute("UPDATE groups SET solicitado = ? WHERE group_id = ?", new Object[]{demorada, hilo.groupId}); } finally { interrupcion.unlock(); }
                StringUtils.abbreviate(8, hilo.groupId);
            }
        }
    }

    /** Encola un control de grupo para [peerId]; sin sesión con él no se encola. */
    public final boolean sendGroupControl(String peerId, String groupId, MessageKind kind, byte[] body) {
        DbLock j = dbLock;
        // The session lookup and the send run under one lock, so no other thread can advance this
        // session in between.
        j.lock();
        try {
            DoubleRatchetSession r = getSession(peerId);
            if (r == null) {
                String s = "Control de grupo sin sesion con " + StringUtils.abbreviate(8, peerId) + ": no se encola";
                Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", s, null);
                return false;
            }
            byte[] item = MessageCodec.encodeGroupMessage(kind, groupId, body);
            sendGroupMessage(peerId, r, item, "group_ctrl", groupId, null, groupId);
        } finally { j.unlock(); }
        return true;
    }

    /** Vacía el cuerpo de un mensaje borrado a distancia y quita su adjunto del disco. */
    public final void deleteMessageRemotely(String id, boolean memoria) {
        id.getClass();
        ChatStore chatStore = this.store;
        DbLock desechable = chatStore.transactions;
        desechable.lock();
        try {
            // The flag is 2 when memoria is set and 1 otherwise. The body becomes an empty string.
            chatStore.db.execute("UPDATE messages SET body = '', pie = NULL, borrado_remoto = ? WHERE id = ?", new Object[]{Integer.valueOf(memoria ? 2 : 1), id});
        } finally {
            desechable.unlock();
        }
        File archivo = new File(storageDir, id);
        if (archivo.exists()) {
            // Errors from the recursive delete are ignored, and the plain delete afterwards is one
            // more attempt.
            try { FileDeleter.deleteRecursively(archivo); } catch (Exception ignored) {}
            archivo.delete();
        }
    }

    /** true si el grupo [tab] concede alguno de los permisos de [capacidad] y [address] no está bloqueado en él. */
    public final boolean hasPermission(String tab, int capacidad, String address) {
        GroupRecord hilo = store.findGroup(tab);
        // Any shared bit grants permission: capacidad 0b0110 against permissions 0b0100 gives
        // true. An unknown group gives false.
        return hilo != null && (capacidad & hilo.permissions) != 0 && !isBlocked(tab, address);
    }

    /** Envía un texto a [peerId], o lo programa si [atDate] está en el futuro. */
    public final void sendTextMessage(String peerId, String cuerpo, String replyTo, Double atDate) {
        peerId.getClass();
        cuerpo.getClass();
        // Blank text is dropped without notice, after the null checks above.
        if (StringUtils.isBlank(cuerpo)) return;
        if (peerId.equals(identity.getAddress())) {
            saveNoteToSelf(cuerpo, replyTo);
            return;
        }
        ChatStore chatStore = this.store;
        // A blocked peer causes an exception, for scheduled and immediate sends alike.
        if (chatStore.isBlocked(peerId)) throw new BlockedPeerException(peerId);
        if (atDate != null && atDate > System.currentTimeMillis() / 1000.0) {
            // Programado como mucho 366 días adelante.
            double libre = Math.min(atDate.doubleValue(), System.currentTimeMillis() / 1000.0 + 366.0 * 24 * 3600);
            String messageId = ByteArrayUtils.toHexString(AeadCipher.randomBytes(16));
            ChatStore.insertMessage(chatStore, messageId, peerId, "outgoing", new byte[0], "TEXT", cuerpo, "text", null, null, chatStore.getIntValue(peerId), replyTo, null, null, null, "programado", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67090816);
            DbLock b = chatStore.transactions;
            b.lock();
            // The cap is 366 × 86400 = 31,622,400 seconds from now. The row is inserted first, and
            // its time is set in a separate locked update.
            try { chatStore.db.execute("UPDATE messages SET programado = ? WHERE id = ?", new Object[]{libre, messageId}); } finally { b.unlock(); }
            loadConversations();
            return;
        }
        sendTextNow(peerId, cuerpo, replyTo);
        loadConversations();
        // Maintenance runs only after an immediate send, never for scheduled messages or notes to
        // self.
        runMaintenance(peerId);
    }

    /** Reenvía [enviar] por el buzón registrado de [peerId]; sin buzón, false. */
    public final boolean sendToMailbox(String peerId, byte[] enviar) {
        String address;
        ChatStore chatStore = this.store;
        DbLock d = chatStore.transactions;
        d.lock();
        try {
            QueryResult cur = chatStore.db.query("SELECT direccion FROM buzon_de_contacto WHERE peer_id = ?", new String[]{peerId});
            Cursor cursor = cur.cursor;
            try {
                address = cursor.moveToNext() ? cursor.getString(0) : null;
            } finally {
                cur.close();
            }
        } finally {
            d.unlock();
        }
        // The transaction lock is released before the network send, so the transport never runs
        // while holding it.
        if (address == null) return false;
        Object attempt;
        try {
            attempt = transport.send(address, enviar);
        } catch (Throwable e) {
            // Any failure of the transport, errors included, counts as not sent.
            attempt = Boolean.FALSE;
        }
        boolean ok = (Boolean) attempt;
        if (ok) {
            StringUtils.abbreviate(8, peerId);
            int length = enviar.length;
        }
        return ok;
    }

    /** Edita la fecha, los avisos y los demás datos de una nota propia. */
    public final void editNote(String id, EditNoteRequest edit) {
        AgendaRepository store2 = getAgendaRepository();
        double ahora = System.currentTimeMillis() / 1000.0;
        store2.getClass();
        RecurrenceRule rule = edit.rule;
        DateLimit limit = edit.limit;
        MessageRow row = store2.store.findRow(id);
        if (row == null) {
            ErrorLog.fail("No hay tal nota");
            return;
        }
        // Only the current user's rows of an allowed type can be edited. Other rows go to
        // ErrorLog.fail and nothing is saved.
        if (!row.userId.equals(store2.userId) || !AgendaRepository.ALLOWED_TYPES.contains(row.type)) {
            ErrorLog.fail("Solo una nota puede tener fecha");
            return;
        }
        AgendaItem previa = store2.findById(id);
        List avisos;
        // Without a date limit the note has no reminders, notify is forced off and the recurrence
        // rule is dropped.
        if (limit == null) {
            avisos = EmptyList.INSTANCE;
        } else {
            // Avisos de 0 a 40320 minutos, sin repetir y ordenados; solo los tres primeros.
            Iterable offsets = edit.offsets;
            ArrayList validos = new ArrayList<>();
            for (Object offset : offsets) {
                int minutos = ((Number) offset).intValue();
                // 40320 minutes is 28 days. For example, offsets [60, -5, 10, 60, 1440, 50000]
                // become [10, 60, 1440] after filtering, removing duplicates and sorting; at most
                // three are kept.
                if (minutos >= 0 && minutos < 40321) {
                    validos.add(offset);
                }
            }
            avisos = CollectionUtils.take(CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(validos))), 3);
        }
        ItemType type = edit.type;
        boolean notificado = edit.notify && limit != null;
        DateLimit closeCondition = edit.limit;
        String raw = edit.text;
        String text;
        // Text is trimmed and kept only when it is 1 to 64 characters long; otherwise it becomes
        // null instead of failing.
        if (raw == null || (text = StringUtils.trim(raw).toString()) == null || text.length() <= 0 || text.length() > 64) {
            text = null;
        }
        Integer durationMinutes = edit.durationMinutes;
        // Durations outside 1 to 10080 minutes (seven days) become null.
        if (durationMinutes != null && (1 > durationMinutes.intValue() || durationMinutes.intValue() >= 10081)) {
            durationMinutes = null;
        }
        RecurrenceRule rule3 = rule != null && limit != null ? rule : null;
        Set labels;
        // Labels and the last occurrence survive only when both limit and rule are unchanged. The
        // stored reminder survives only when the new rule is null.
        if (previa != null && previa.labels != null
                && ByteArrayUtils.equalsNullSafe(previa.limit, limit)
                && ByteArrayUtils.equalsNullSafe(previa.rule, rule)) {
            labels = previa.labels;
        } else {
            labels = EmptySet.INSTANCE;
        }
        Double timestamp = previa != null ? previa.timestamp : null;
        Double procuracion = previa != null && rule == null ? previa.reminder : null;
        CalendarDate lastOccurrence = previa != null && previa.date != null
                && ByteArrayUtils.equalsNullSafe(previa.limit, limit)
                && ByteArrayUtils.equalsNullSafe(previa.rule, rule)
                ? previa.date : null;
        // A priority outside 0 to 4 falls back to 0.
        int priority = edit.priority >= 0 && edit.priority < 5 ? edit.priority : 0;
        store2.save(store2.advanceTo(new AgendaItem(id, type, notificado, closeCondition, text, durationMinutes, rule3, labels, avisos, timestamp, procuracion, lastOccurrence, priority, 2560), ahora));
        publishAgenda();
    }

    /** Borra el contacto con sus mensajes, claves y estado, y su sesión en caché. */
    public final void deleteContact(String peerId) {
        peerId.getClass();
        // Pending items are dropped before any lock is taken.
        dropPendingFor(this, peerId, null, 4);
        DbLock lock = this.dbLock;
        // Locks are taken as dbLock first, then store.transactions, the same order receiveEnvelope
        // uses. Taking them in the reverse order elsewhere could deadlock.
        lock.lock();
        try {
            // The cache entry is removed under dbLock together with the rows, so a receive that
            // holds the same lock cannot reload the session partway through.
            sessions.remove(peerId);
            ChatStore chatStore = this.store;
            DbLock transactions = chatStore.transactions;
            transactions.lock();
            try {
                SqlDatabase db = chatStore.db;
                db.execute("DELETE FROM messages WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM contacts WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM claves_par WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM par_estado WHERE peer_id = ?", new String[]{peerId});
            } finally {
                transactions.unlock();
            }
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    /** Fija la hora de una nota si cae en el futuro. */
    public final void setNoteTimestamp(String id, double at) {
        AgendaRepository store2 = getAgendaRepository();
        double ahora = System.currentTimeMillis() / 1000.0;
        store2.getClass();
        AgendaItem cur = store2.findById(id);
        // Only a time strictly after now is stored. The agenda is published either way.
        if (cur != null && !(at <= ahora))
            store2.save(AgendaItem.copyWith(cur, null, null, null, at, null, null, 30719));

        publishAgenda();
    }

    // ── Sesión y transporte ─────────────────────────────────────────

    /** La sesión viva de [peerId]: de la caché o, si la hubo, de la base. Null si no la hay. */
    public final DoubleRatchetSession getSession(String peerId) {
        LinkedHashMap cache = this.sessions;
        DoubleRatchetSession cached = (DoubleRatchetSession) cache.get(peerId);
        // A cached session is returned as is. The cache is filled only after a successful parse.
        if (cached != null) return cached;
        String stored = store.loadText(peerId);
        if (stored == null) return null;
        try {
            DoubleRatchetSession deserialized = RatchetUtils.deserializeRatchetState(stored);
            cache.put(peerId, deserialized);
            return deserialized;
        } catch (Exception e) {
            String s = "Sesion ilegible con " + StringUtils.abbreviate(8, peerId) + ": se descarta (" + e.getMessage() + ")";
            Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", s, null);
            return null;
        }
    }

    /** Borra la conversación con [peerId] y sus adjuntos en disco. */
    public final void deleteConversation(String peerId) {
        peerId.getClass();
        ChatStore chatStore = this.store;
        chatStore.runInTransaction(new ChatQuery(chatStore, peerId, (byte) 10));
        File carpeta = new File(storageDir, peerId);
        if (carpeta.exists()) {
            // The folder named after the peer is removed after its rows. Delete errors are ignored
            // and a plain delete follows.
            try { FileDeleter.deleteRecursively(carpeta); } catch (Exception ignored) {}
            carpeta.delete();
        }
        loadConversations();
        Function0 s2 = onAgendaChanged;
        if (s2 != null) s2.invoke();
    }

    /**
     * Recibe un sobre crudo: uno ya visto solo repite el acuse; uno nuevo se abre con la sesión del remitente
     * o con su handshake y su carga se entrega según el tipo. Devuelve si el sobre llegó a procesarse.
     */
    public final boolean receiveEnvelope(byte[] body, boolean efimero) {
        LogLevel aviso = LogLevel.AVISO;
        String hash = ByteArrayUtils.toHexString(AppUtilsKt.sha256(body));
        boolean procesado = false;
        String senderId = null;
        try {
            ChatStore chatStore = this.store;
            // Envelopes are deduplicated by the SHA-256 of their raw bytes. A seen one is answered
            // by replaying the ack from its stored hex payload.
            EnvelopeRecord visto = (EnvelopeRecord) chatStore.runInTransaction(new ChatQuery(chatStore, hash, (byte) 3));
            if (visto != null) {
                // A seen envelope from a peer who is now blocked counts as handled, but no ack is
                // sent.
                if (this.store.isBlocked(visto.peerId)) return true;
                StringUtils.abbreviate(8, visto.peerId);
                String str = visto.peerId;
                String str2 = StringUtils.abbreviate(32, visto.payloadHex);
                int length = str2.length() / 2;
                byte[] cuerpo = new byte[length];
                // Hex is decoded two characters per byte, so "0aff" becomes {0x0a, 0xff}.
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String hex = str2.substring(i2, i2 + 2);
                    RadixUtils.checkRadix(16);
                    cuerpo[i] = (byte) Integer.parseInt(hex, 16);
                }
                sendAck(str, cuerpo, visto.extra);
                return true;
            }
            EnvelopeParts parts = (EnvelopeParts) openEnvelope(body).primary;
            senderId = parts.senderId;
            // A new envelope from a blocked peer returns false, unlike the replay above.
            if (this.store.isBlocked(senderId)) { StringUtils.abbreviate(8, senderId); return false; }
            DbLock j = dbLock;
            j.lock();
            OutgoingEnvelope message;
            boolean contactoAceptado;
            try {
                HandshakeBlock handshake = parts.handshake;
                DoubleRatchetSession sesion = getSession(senderId);
                byte[] folioCanal = SealedSenderLabels.deriveContextTag(senderId, identity.getAddress());
                boolean necesitaResiembra = false;
                if (sesion == null) {
                    // Sin sesión: solo abre si llega el handshake para fundarla.
                    if (handshake == null) {
                        String s = "Sobre de " + StringUtils.abbreviate(8, senderId) + " sin sesi\u00f3n y sin handshake: descartado";
                        Logger.INSTANCE.log(aviso, "ChatEngine", s, null);
                        return false;
                    }
                    List posibles = processHandshake(senderId, handshake);
                    if (posibles.isEmpty()) return false;
                    byte[] item = parts.ciphertext;
                    Pair matcher = null;
                    // The first candidate session that decrypts wins, in the order
                    // processHandshake returns them.
                    for (Object posible : posibles) {
                        DoubleRatchetSession candidata = (DoubleRatchetSession) posible;
                        Object attempt;
                        try {
                            attempt = RatchetCipher.decrypt(candidata, item, folioCanal, null, null);
                        } catch (Exception e) {
                            continue;
                        }
                        matcher = new Pair(candidata, attempt);
                        break;
                    }
                    if (matcher == null) throw new IllegalStateException("Ninguna generacion de prekeys descifra el handshake de " + StringUtils.abbreviate(8, senderId));
                    sesion = (DoubleRatchetSession) matcher.getFirst();
                    message = (OutgoingEnvelope) matcher.getSecond();
                } else {
                    try {
                        message = RatchetCipher.decrypt(sesion, parts.ciphertext, folioCanal, new PeerAddressUpdater(this, senderId, (byte) 0), new PeerAddressUpdater(this, senderId, (byte) 1));
                        // Cleared so that a handshake arriving with a message the stored session
                        // already opens does not accept the contact again.
                        handshake = null;
                    } catch (ProtocolException e) {
                        // A ProtocolException can come after the ratchet has already moved, so the
                        // session is stored before rethrowing. The outer handler then acknowledges
                        // the payload that the exception carries.
                        saveRatchetState(senderId, sesion);
                        throw e;
                    } catch (Exception abierturaRara) {
                        // La sesión guardada no abre: se prueba con las generaciones del handshake, si lo trae.
                        if (handshake == null) throw abierturaRara;
                        List posibles = processHandshake(senderId, handshake);
                        if (posibles.isEmpty()) throw abierturaRara;
                        byte[] item = parts.ciphertext;
                        Pair matcher = null;
                        for (Object posible : posibles) {
                            DoubleRatchetSession candidata = (DoubleRatchetSession) posible;
                            Object attempt;
                            try {
                                attempt = RatchetCipher.decrypt(candidata, item, folioCanal, null, null);
                            } catch (Exception e) {
                                continue;
                            }
                            matcher = new Pair(candidata, attempt);
                            break;
                        }
                        if (matcher == null) throw abierturaRara;
                        sesion = (DoubleRatchetSession) matcher.getFirst();
                        message = (OutgoingEnvelope) matcher.getSecond();
                        StringUtils.abbreviate(8, senderId);
                        // The session was replaced from a handshake generation, so once it is
                        // saved, messages still queued for this peer are re-encrypted with it.
                        necesitaResiembra = true;
                    }
                }
                if (handshake != null) {
                    acceptContact(senderId, handshake, sesion);
                    contactoAceptado = true;
                } else {
                    contactoAceptado = false;
                }
                // The ratchet state is saved before the payload is handled, so a failure in any
                // handler below never rewinds the session.
                saveRatchetState(senderId, sesion);
                if (necesitaResiembra) reencryptPendingMessages(senderId, sesion);
                // Ya aparejado: se borra la marca pendiente.
                DbLock interrupcion = this.store.transactions;
                interrupcion.lock();
                try { this.store.db.execute("UPDATE contacts SET pending_handshake = ? WHERE peer_id = ?", new Serializable[]{null, senderId}); } finally { interrupcion.unlock(); }
            } finally {
                j.unlock();
            }
            if (contactoAceptado) loadConversations();
            // From here on every exit returns true, because the session has already been stored.
            procesado = true;
            this.store.lastSenderId = senderId;
            try {
                // Dispatch follows the declaration order of the kind enum, so reordering its
                // constants changes which handler runs.
                switch (message.kind.ordinal()) {
                    case 0:
                        handleReceipt(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), null);
                        break;
                    case 1:
                        // Acks are not recorded as received envelopes, so a repeated ack is
                        // handled again instead of being answered from the seen table.
                        handleAck(message);
                        break;
                    case 2: {
                        MutableStateFlow cell = this.progressMutable;
                        CountPair value = (CountPair) cell.getValue();
                        // Only the second count is raised; the pair is rebuilt because the cell
                        // holds it as one value.
                        int second = ((CountPair) this.progressMutable.getValue()).second + 1;
                        int first = value.first;
                        CountPair next = new CountPair(first, second);
                        cell.setValue(next);
                        break;
                    }
                    case 3:
                        storeFragment(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), message.extra);
                        break;
                    case 4:
                        handleGroupEnvelope(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), null);
                        break;
                    case 5:
                        handleRemoteSignal(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), null);
                        break;
                    case 6: {
                        // The message is acknowledged and recorded before delivery, so a failing
                        // active connection does not make the sender resend it.
                        sendAck(senderId, message.id, null);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), null);
                        try {
                            ActiveConnection c = activeConnection;
                            if (c != null) c.deliver(senderId, message.content);
                        } catch (Throwable fallo) {
                            Logger.INSTANCE.log(aviso, "ChatEngine", "Control del Buz\u00f3n fallido", fallo);
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } catch (Exception cargaIlegible) {
                // La carga no se pudo tratar: se confirma igual para que no vuelva.
                String s = "Carga de " + StringUtils.abbreviate(8, senderId) + " (" + message.kind + ") ilegible: se confirma y se descarta";
                Logger.INSTANCE.log(aviso, "ChatEngine", s, cargaIlegible);
                Integer extra = message.extra;
                // The extra value is kept only for attachment fragments, matching what case 3
                // records on success.
                if (message.kind != EnvelopeKind.ATTACHMENT_FRAGMENT) extra = null;
                try { sendAck(senderId, message.id, extra); } catch (Throwable ignored) {}
                try { this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.id), extra); } catch (Throwable ignored) {}
            }
            dispatcher.submit(new DatabaseActionTask(this, senderId, (byte) 13));
            try {
                ChatStore chatStore2 = this.store;
                DbLock b = chatStore2.transactions;
                b.lock();
                // The failure count is reset only after a processed envelope. Errors here are
                // swallowed so they cannot change the true result.
                try { chatStore2.db.execute("UPDATE contacts SET fallos_sesion = 0 WHERE peer_id = ? AND fallos_sesion > 0", new String[]{senderId}); } finally { b.unlock(); }
            } catch (Throwable ignored) { }
            return true;
        } catch (ProtocolException e) {
            Logger.INSTANCE.log(aviso, "ChatEngine", StringConcat.join("Carga de ", senderId != null ? StringUtils.abbreviate(8, senderId) : null, " ilegible: se descarta"), e);
            byte[] payload = e.data;
            if (senderId != null && payload != null) {
                try { sendAck(senderId, payload, null); } catch (Throwable ignored) {}
                try { this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(payload), null); } catch (Throwable ignored) {}
            }
            return procesado;
        } catch (Exception sobreMuerto) {
            Logger.INSTANCE.log(aviso, "ChatEngine", "Sobre descartado", sobreMuerto);
            // Ephemeral envelopes never reach the session error path.
            if (!efimero) {
                try { onSessionError(senderId, body); } catch (Throwable ignored) {}
            }
            return procesado;
        }
    }

    public final void setContactEphemeralTtl(String peerId, Integer seconds) {
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            // A null seconds value is written as SQL NULL. The refresh below runs only after the
            // lock is released.
            db.db.execute("UPDATE contacts SET ephemeral_ttl = ? WHERE peer_id = ?", new Object[]{seconds, peerId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    public final List processHandshake(String senderId, HandshakeBlock handshake) {
        LogLevel level = LogLevel.AVISO;
        List emptyList = EmptyList.INSTANCE;
        PreKeyStore preKeyStore = this.preKeyStore;
        byte[] usedOneTimePrekey = handshake.usedOneTimePrekey;
        PublicIdentity senderIdentity = new PublicIdentity(handshake.senderEd25519, handshake.senderMlDsa, handshake.senderX25519);
        // The peer id must equal the fingerprint derived from the three public keys carried in the
        // handshake; a mismatch drops the handshake with an empty list rather than throwing.
        if (!Intrinsics.areEqual((String) senderIdentity.lazyPeerId.getValue(), senderId)) {
            Logger2.INSTANCE.log(level, "ChatEngine", "Handshake con peer_id que no corresponde a su clave pública: descartado", null);
            return emptyList;
        }
        Map otpKeys;
        if (usedOneTimePrekey != null) {
            MutexLock prekeyLock = preKeyStore.lock;
            prekeyLock.lock();
            PrivateKeyHolder prekeyBlock;
            try {
                OneTimePrekey found = null;
                // The one-time prekey is matched by byte content; if none matches, the handshake
                // is dropped before any key work.
                for (Object candidate : preKeyStore.oneTimePrekeys) {
                    if (Arrays.equals(((OneTimePrekey) candidate).publicKey, usedOneTimePrekey)) {
                        found = (OneTimePrekey) candidate;
                        break;
                    }
                }
                prekeyBlock = found != null ? found.privateKey : null;
            } finally {
                prekeyLock.unlock();
            }
            if (prekeyBlock == null) {
                String preview = StringOps.shortId(8, senderId);
                Logger2.INSTANCE.log(level, "ChatEngine", ConcatOps.concat("Handshake de ", preview, " con una OTP que no tenemos (consumida o caducada): descartado"), null);
                return emptyList;
            }
            // Byte arrays compare by identity, so the map is keyed through ObjectEquality.keyOf
            // and looked up the same way below.
            otpKeys = Collections.singletonMap(ObjectEquality.keyOf(usedOneTimePrekey), prekeyBlock);
        } else {
            otpKeys = MapsKt.emptyMap();
        }
        byte[] senderAddress = handshake.ephemeralPublic;
        byte[] kemCiphertext = handshake.kemCiphertext;

        // The signed prekeys are read under the prekey lock, and the agreements and decapsulation
        // below run after it is released.
        MutexLock keysLock = preKeyStore.lock;
        keysLock.lock();
        Iterable keysBlocks;
        try {
            keysBlocks = CollectionOps.toList(preKeyStore.generations);
        } finally {
            keysLock.unlock();
        }

        // A candidate session is built for every stored signed prekey, so the result holds one
        // session per prekey, in store order.
        List sessions = new ArrayList(IterableOps.sizeOrDefault(keysBlocks, 10));
        for (CacheEntry keys : (Iterable<CacheEntry>) keysBlocks) {
            PrivateKeyHolder priv = keys.privateKey;
            byte[] kemPrivateKey = keys.kemPrivateKey;
            // The three agreements are prekey with sender identity, own identity with sender
            // address, and prekey with sender address, concatenated after PREFIX in exactly that
            // order; any other order yields a different secret.
            byte[] dh1 = DhOps.agree(priv, senderIdentity.x25519Public);
            byte[] dh2 = DhOps.agree(this.identity.x25519.privateKey, senderAddress);
            byte[] dh3 = DhOps.agree(priv, senderAddress);
            byte[] secret = ArrayOps.concat(ArrayOps.concat(ArrayOps.concat(HandshakeKdf.PREFIX, dh1), dh2), dh3);
            if (usedOneTimePrekey != null) {
                PrivateKeyHolder otpKey = (PrivateKeyHolder) otpKeys.get(ObjectEquality.keyOf(usedOneTimePrekey));
                if (otpKey == null) {
                    Failures.illegalState("OTP referenciada por el mensaje inicial no encontrada localmente");
                    return null;
                }
                // When a one-time prekey was named, its agreement is appended as the fourth part,
                // before the KEM secret.
                secret = ArrayOps.concat(secret, DhOps.agree(otpKey, senderAddress));
            }
            // 1088 bytes is the ML-KEM-768 ciphertext size
            if (kemCiphertext.length == 1088) {
                MLKEMParameters kemParameters = KemConfig.PARAMETERS;
                MLKEMPrivateKeyParameters parameters = new MLKEMPrivateKeyParameters(kemParameters, kemPrivateKey);
                byte[] kemSecret = new MLKEMExtractor(parameters).extractSecret(kemCiphertext);
                // The KEM secret goes after all DH material, and the whole buffer is derived once
                // per signed prekey.
                DerivedKeys derivedKeys = HandshakeKdf.derive(ArrayOps.concat(secret, kemSecret));
                byte[] prekeyPublic = keys.signedPrekey.publicKey;
                sessions.add(new DoubleRatchetSession(
                        derivedKeys.rootKey, prekeyPublic, keys.privateKey, null, null, null,
                        derivedKeys.receivingChainKey, derivedKeys.sendingChainKey, null,
                        derivedKeys.receivingHeaderKey, derivedKeys.sendingHeaderKey, 556088));
                continue;
            }
            // A ciphertext of any other length aborts the whole handshake, not just this
            // candidate.
            Failures.illegalArgument(ConcatOps.concatNumber("encapsulado de ", kemCiphertext.length, " bytes, se esperaban 1088"));
            return null;
        }

        ChatDatabase db = store;
        // Invitation checks run only after all candidate sessions are built. An unknown invite id
        // (null record) is accepted.
        InvitationRecord invitation = db.findInvitation(handshake.inviteId);
        if (invitation != null && invitation.revoked) {
            Logger2.INSTANCE.log(level, "ChatEngine", "Handshake con una invitacion revocada: descartado", null);
            return emptyList;
        }
        // Reuse of an invitation is accepted only from the peer that already used it; any other
        // sender is dropped.
        if (invitation != null && invitation.useCount > 0 && !Intrinsics.areEqual(invitation.usedBy, senderId)) {
            notifier.getClass();
            String preview = StringOps.shortId(8, senderId);
            Logger2.INSTANCE.log(level, "ChatEngine", ConcatOps.concat("Handshake de ", preview, " con una invitacion ya usada por otro: descartado"), null);
            return emptyList;
        }
        return sessions;
    }

    /**
     * A non-null skipGroupId narrows the run: group presence, stale-group requests, prekey
     * maintenance and invitation responses run only when it is null. Each step catches its own
     * failure and logs it, so the later steps still run.
     */
    public final void runMaintenance(String skipGroupId) {
        try {
            LogLevel level = LogLevel.AVISO;
            Object unit = Unit.INSTANCE;
            if (skipGroupId == null) {
                Object result;
                try {
                    for (GroupRecord group : (List<GroupRecord>) store.listChannelRecords()) {
                        if (group.status.equals("activo") && !group.archived) {
                            presentToGroupMembers(group.groupId);
                        }
                    }
                    result = unit;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                Throwable ex = Outcomes.errorOf(result);
                if (ex != null) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Mantenimiento de grupos fallido", ex);
                }
            }
            Object result;
            try {
                applyPendingMessages();
                result = unit;
            } catch (Throwable t) {
                result = new Failure(t);
            }
            Throwable ex = Outcomes.errorOf(result);
            if (ex != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Programados fallidos", ex);
            }
            Object result1;
            try {
                // Reminder times are in seconds, as a double.
                processReminders(System.currentTimeMillis() / 1000.0);
                result1 = unit;
            } catch (Throwable t) {
                result1 = new Failure(t);
            }
            Throwable ex1 = Outcomes.errorOf(result1);
            if (ex1 != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Recordatorios fallidos", ex1);
            }
            Object result2;
            try {
                processTransfers(skipGroupId);
                result2 = unit;
            } catch (Throwable t) {
                result2 = new Failure(t);
            }
            Throwable ex2 = Outcomes.errorOf(result2);
            if (ex2 != null) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Transferencias fallidas", ex2);
            }
            if (skipGroupId == null) {
                Object result3;
                try {
                    requestStaleGroups();
                    result3 = unit;
                } catch (Throwable t) {
                    result3 = new Failure(t);
                }
                Throwable ex3 = Outcomes.errorOf(result3);
                if (ex3 != null) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Estado de grupos fallido", ex3);
                }
            }
            if (skipGroupId == null) {
                try {
                    PrekeyMaintenance.run(preKeyStore);
                } catch (Throwable t) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Mantenimiento de prekeys fallido", t);
                }
                try {
                    processInvitationResponses();
                } catch (Throwable t) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Peticion de invitacion fallida", t);
                }
            }
            try {
                expirePackets(skipGroupId);
            } catch (Throwable t) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Vigilancia de paquetes fallida", t);
            }
            ChatDatabase db = store;
            ChatQuery tx = new ChatQuery(skipGroupId, db, (byte) 19);
            db.runInTransaction(tx);
            double now = System.currentTimeMillis() / 1000.0;
            boolean wifiOnly = Intrinsics.areEqual(store.getSetting("reels.solo_wifi"), "1");
            boolean anyFailed = false;
            boolean needsRefresh = true;
            boolean skipWifi;
            // Reels are skipped only when the setting is "1" and the flag reads true; a failing
            // read counts as false.
            if (wifiOnly) {
                Object flagResult;
                try {
                    Boolean flag = (Boolean) wifiOnlyFlag.read();
                    flag.getClass();
                    flagResult = flag;
                } catch (Throwable t) {
                    flagResult = new Failure(t);
                }
                Boolean res = Boolean.FALSE;
                skipWifi = (Boolean) (flagResult instanceof Failure ? res : flagResult);
            } else {
                skipWifi = false;
            }
            // LinkedHashMap keeps peers in first-seen order and gathers each peer's messages into
            // one list.
            LinkedHashMap grouped = new LinkedHashMap();
            ChatDatabase db1 = store;
            for (RetryMessageRecord msg : (List<RetryMessageRecord>) db1.runInTransaction(new ChatQuery(skipGroupId, db1, (byte) 11))) {
                if (skipWifi) {
                    ChatDatabase db3 = store;
                    String messageId = msg.messageId;
                    Boolean isReel = (Boolean) db3.runInTransaction(new ChatQuery(messageId, db3, (byte) 2));
                    if (isReel) continue;
                }
                // Messages pending for more than 86400 s (one day) are marked failed instead of
                // retried. A failed profile message also resets perfil_enviado to 0 for that peer.
                if (now - msg.createdAt > 86400.0) {
                    store.markAcked(msg.messageId, "failed");
                    MessageRow mediaRecord = store.findGroupRecord(msg.messageId);
                    String mediaType = mediaRecord != null ? mediaRecord.type : null;
                    if (Intrinsics.areEqual(mediaType, "perfil")) {
                        ChatDatabase db2 = store;
                        String peerId = msg.peerId;
                        MutexLock lock = db2.lock;
                        lock.lock();
                        try {
                            db2.db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{0L, peerId});
                        } finally {
                            lock.unlock();
                        }
                    }
                    anyFailed = true;
                    continue;
                }
                // Only full runs apply the per-peer cooldown to group copies; groupCopyTimes holds
                // epoch milliseconds.
                if (skipGroupId == null && msg.kind.equals("group_copy")) {
                    Long lastTime = (Long) groupCopyTimes.get(msg.peerId);
                    if (lastTime != null && System.currentTimeMillis() - lastTime < groupCopyCooldownMs) {
                        continue;
                    }
                }
                String peerId = msg.peerId;
                Object existing = grouped.get(peerId);
                if (existing == null) {
                    existing = new ArrayList();
                    grouped.put(peerId, existing);
                }
                ((List) existing).add(msg);
            }
            if (!grouped.isEmpty()) {
                GroupBatch batch = new GroupBatch(Objects.requireNonNull(grouped.values()));
                MutexLock lock = new MutexLock();
                // up to four workers share the per-peer queues, this thread being one of them
                int maxWorkers = Math.min(4, grouped.size());
                Barrier barrier = new Barrier(maxWorkers - 1);
                for (int i = 1; i < maxWorkers; i++) {
                    SerialExecutor worker = (SerialExecutor) sendQueues.get(i - 1);
                    // A post that is refused counts the barrier down at once, so the wait below
                    // does not hold out for it.
                    if (!worker.post(new MultiStepTask(barrier, this, lock, batch, (byte) 7))) {
                        barrier.countDown();
                    }
                }
                processPendingGroupCopies(this, lock, batch);
                // The wait is bounded at 600000 ms (ten minutes); its result is not checked, so a
                // timeout falls through to the refresh.
                barrier.latch.await(600000L, TimeUnit.MILLISECONDS);
            } else {
                // With nothing left to send, the refresh happens only if some message was just
                // marked failed.
                needsRefresh = anyFailed;
            }
            if (needsRefresh) {
                loadConversations();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The group screen's timer choice (DispatchTask3 kind 28, from BackgroundCallback kind 1): the
     * disappearing-message time in seconds, null for off, under the name that task uses.
     */
    public final void updateGroup(String groupId, Integer seconds) {
        setGroupEphemeralTtl(groupId, seconds);
    }

    public final void setGroupEphemeralTtl(String groupId, Integer seconds) {
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE groups SET ephemeral_ttl = ? WHERE group_id = ?", new Object[]{seconds, groupId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    /** processReminders under the name the agenda alarm (AvisoAgendaHelper.triggerDueReminders) calls. */
    public final void deliverDueReminders(double now) {
        processReminders(now);
    }

    public final void processReminders(double now) {
        AgendaRepository mediaStore = getMediaStore();
        String zoneId = ZoneId.systemDefault().getId();
        String savedZoneId = mediaStore.zoneId;
        boolean zoneChanged;
        // On the first run the current zone is only recorded, and no zone change is reported.
        if (savedZoneId == null) {
            mediaStore.zoneId = zoneId;
            zoneChanged = false;
        } else if (!zoneId.equals(savedZoneId)) {
            zoneChanged = mediaStore.applyZoneChange(now);
        } else {
            zoneChanged = false;
        }

        ArrayList expiredList = new ArrayList();
        ChatDatabase db = store;
        DueItemsQuery standaloneQuery = new DueItemsQuery(db, now, (byte) 1);
        for (Reminder item : (List<Reminder>) db.runInTransaction(standaloneQuery)) {
            String msgId = item.messageId;
            MutexLock lock = db.lock;
            lock.lock();
            try {
                // The reminder column is cleared for each due message before its notice is queued.
                db.db.execute("UPDATE messages SET recordatorio = ? WHERE id = ?", new Object[]{null, msgId});
            } finally {
                lock.unlock();
            }
            expiredList.add(new ExpiredNotice(item.messageId, item.chatId, item.text, false, now, null));
        }

        AgendaRepository mediaStore2 = getMediaStore();
        TimeSource clock = mediaStore2.clock;
        ArrayList agendaNotices = new ArrayList();
        ChatDatabase db2 = mediaStore2.store;
        DueItemsQuery agendaQuery = new DueItemsQuery(db2, now, (byte) 0);
        for (AgendaRow row : (List<AgendaRow>) db2.runInTransaction(agendaQuery)) {
            AgendaItem item = AgendaParser.parseScheduleEntry(row);
            String msgId2 = item.messageId;
            Double startDate = item.startAt;
            Double nextOccurrence = item.nextAt;
            // nextAt falls back to startAt. When both are null, the entry is neither advanced nor
            // notified.
            if (nextOccurrence == null) nextOccurrence = startDate;
            if (nextOccurrence != null) {
                double occurrenceDate = nextOccurrence.doubleValue();
                MessageRow msg = db2.findGroupRecord(msgId2);
                // Agenda rows whose message no longer exists are deleted and skipped.
                if (msg == null) {
                    MutexLock lock = db2.lock;
                    lock.lock();
                    try {
                        db2.db.execute("DELETE FROM agenda WHERE msg_id = ?", new String[]{msgId2});
                    } finally {
                        lock.unlock();
                    }
                    continue;
                }
                String body = msg.body;
                CalendarDate nextFuture;
                if (startDate != null) {
                    // The search starts one second before the start date.
                    NextOccurrence occurrence = item.occurrenceAfter((long) startDate.doubleValue() - 1L, clock);
                    nextFuture = occurrence != null ? occurrence.date : null;
                    if (nextFuture == null) {
                        // If no occurrence is found, the fallback is the occurrence on the day
                        // before the current one.
                        nextFuture = item.occurrenceOn(MapOps.zonedTime(clock, (long) occurrenceDate, item.zone).date.plusDays(-1L));
                    }
                } else {
                    nextFuture = item.occurrenceOn(MapOps.zonedTime(clock, (long) occurrenceDate, item.zone).date.plusDays(-1L));
                }
                double lastRun = item.lastRunAt != null ? item.lastRunAt.doubleValue() : 0.0;
                // lastRunAt never moves backwards.
                double newLastRun = Math.max(now, lastRun);
                AgendaItem updated = AgendaItem.copyWith(item, null, null, newLastRun, null, null, null, 29695);
                AgendaItem advanced = mediaStore2.advanceOne(updated, now);
                mediaStore2.save(advanced);
                // Occurrences more than 604800 s (seven days) overdue are still advanced and
                // saved, but raise no notice.
                boolean stale = (now - occurrenceDate) > 604800.0;
                if (!stale) {
                    String noticeText = body;
                    // Attachments with a non-blank caption are announced by their caption;
                    // otherwise the body is used.
                    if (msg.type.equals("attachment") && msg.caption != null) {
                        String caption = StringOps.isBlank(msg.caption) ? null : msg.caption;
                        noticeText = caption != null ? caption : body;
                    }
                    agendaNotices.add(new ExpiredNotice(item.messageId, msg.chatId, noticeText, true, occurrenceDate, nextFuture));
                }
            }
        }

        // Standalone reminders come first, then agenda notices.
        expiredList.addAll(agendaNotices);

        // With no notices, conversations are refreshed only when the zone changed.
        if (expiredList.isEmpty()) {
            if (zoneChanged) {
                loadConversations();
                Function0 updater = onAgendaChanged;
                if (updater != null) {
                    updater.invoke();
                    return;
                }
            }
        } else {
            // chatUpdater takes the whole list. Without it, each notice goes to contactStore, and
            // if both are null the notices are dropped even though the database changes above are
            // already made.
            TaskFunction updater = chatUpdater;
            if (updater != null) {
                updater.deliver(expiredList);
            } else {
                Iterator expiredIt = expiredList.iterator();
                while (expiredIt.hasNext()) {
                    ExpiredNotice notice = (ExpiredNotice) expiredIt.next();
                    DataHandler storeHandler = contactStore;
                    if (storeHandler != null) {
                        storeHandler.handleUpdate(notice.chatId, notice.text);
                    }
                }
            }
            loadConversations();
            Function0 refresh = onAgendaChanged;
            if (refresh != null) {
                refresh.invoke();
            }
        }
    }

    public final void setGroupPhoto(String groupId, byte[] photo) {
        groupId.getClass();
        ChatDatabase db = store;
        GroupRecord group = db.getGroup(groupId);
        // Only an admin of an active group may change the photo; anyone else returns silently.
        if (group == null || !group.isAdmin || !group.status.equals("activo")) return;
        if (photo != null) {
            int len = photo.length;
            // The photo must be 1 to 12000 bytes. A null photo skips this check and is stored as
            // null.
            boolean validLen = 1 <= len && len < 12001;
            if (!validLen) {
                Validation.reject("Foto de grupo fuera de limites");
                return;
            }
        }
        long now = System.currentTimeMillis();
        long currentVersion = group.photoVersion;
        // The version always rises, even if the clock went back: with a current version of 1700
        // and now at 1500, the new version is 1701.
        long version = Math.max(now, currentVersion + 1L);
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE groups SET foto = ?, foto_version = ? WHERE group_id = ?", new Object[]{photo, version, groupId});
        } finally {
            lock.unlock();
        }
        byte[] controlBody = PayloadCodec.encodePhoto(version, null, photo);
        // The photo goes to every active member except ourselves; a failed send to one member does
        // not stop the rest.
        for (GroupMemberRecord member : (List<GroupMemberRecord>) db.listGroupMembers(groupId)) {
            if (Intrinsics.areEqual(member.peerId, identity.ownPeerId())) continue;
            String status = member.status;
            if (!status.equals("activo")) continue;
            try {
                MessageKind control = MessageKind.FOTO;
                sendGroupControl(member.peerId, groupId, control, controlBody);
            } catch (Throwable error) {
                // a member that cannot be reached is skipped
            }
        }
        loadConversations();
        GroupPhotoTask updateTask = new GroupPhotoTask(this, (byte) 16);
        dispatcher.post(updateTask);
    }

    /**
     * editMessage for a contact chat (no mentions), under the name RetryAction kind 22 calls it by:
     * the chat id, the edited message's id and the new text.
     */
    public final void sendReply(String chatId, String messageId, String text, List mentions) {
        editMessage(chatId, messageId, text, mentions);
    }

    public final void editMessage(String senderId, String messageId, String rawBody, List mentions) {
        senderId.getClass();
        messageId.getClass();
        mentions.getClass();
        // A body that is blank after stripping leaves the message untouched.
        String stripped = StringOps.strip(rawBody).toString();
        boolean isBlank = StringOps.isBlank(stripped);
        if (isBlank) return;
        ChatDatabase db = store;
        MessageRow message = db.findGroupRecord(messageId);
        if (message == null) return;
        // Only our own outgoing text messages in that same chat, and not deleted ones, can be
        // edited.
        if (!message.outgoing || !message.chatId.equals(senderId)) return;
        String msgType = message.type;
        if (!ArrayOps.asList(new String[]{"text", "group_text"}).contains(msgType)) return;
        boolean isRevoked = message.deleted;
        if (isRevoked) return;
        LocalIdentity identity = this.identity;
        String myId = identity.ownPeerId();
        String jsonList;
        // Editing in our own chat only rewrites the row: mentions are cleared, nothing is sent and
        // no maintenance runs.
        if (senderId.equals(myId)) {
            MutexLock lock = db.lock;
            lock.lock();
            try {
                db.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?", new Object[]{stripped, null, Integer.valueOf(0), messageId});
            } finally {
                lock.unlock();
            }
            loadConversations();
            return;
        }
        boolean isGroup = db.getGroup(senderId) != null;
        if (isGroup) {
            int tagPayload = 1;
            checkCanAddContact(tagPayload, senderId);
            checkCanAddContact(0x08, senderId);
            List validMentions = filterRecipients(senderId, stripped, mentions);
            ArrayList nonSelfMentions = new ArrayList();
            for (Object item : validMentions) {
                Mention mention = (Mention) item;
                if (!Intrinsics.areEqual(mention.peerId, identity.ownPeerId())) {
                    nonSelfMentions.add(item);
                }
            }
            // Our own id is removed from the mentions, and an empty result is stored as null.
            List finalMentions = !nonSelfMentions.isEmpty() ? nonSelfMentions : null;
            jsonList = finalMentions != null
                    ? CollectionOps.join(finalMentions, ";", null, null, new JoinTransform((byte) 19), 30)
                    : null;
            Iterable peers = db.findSubscription("caducado = 0");
            int capacity = MapOps.capacityFor(IterableOps.sizeOrDefault(peers, 10));
            // The map capacity is never below 16.
            LinkedHashMap collectedPeers = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object peer : peers) {
                collectedPeers.put(((StoredContact) peer).peerId, peer);
            }
            SwitchLambda payload = new SwitchLambda(this, stripped, messageId, nonSelfMentions, collectedPeers);
            sendGroupMessage(senderId, payload,
                    "group_edicion", stripped, messageId);
        } else {
            // A direct edit to an id that is an active member is refused.
            if (db.isActiveMember(senderId)) {
                throw new NotAllowedException(senderId);
            }
            Integer ephemeralTtl = db.getIntValue(senderId);
            MutexLock localLock = dbLock;
            localLock.lock();
            try {
                // A direct edit needs an existing session and is queued under dbLock.
                DoubleRatchetSession session = getSession(senderId);
                if (session == null) {
                    throw new MissingSessionException(senderId);
                }
                byte[] payloadBytes = PayloadCodec.encodeText(stripped, messageId, false, true, false, null, false, false, 244);
                EnvelopeKind envelopeKind = EnvelopeKind.MESSAGE;
                String padding = ComposeUtils.bucketSizeFor(payloadBytes.length);
                byte[] key = Randoms.instance().nextBytes();
                OutgoingEnvelope envelope = new OutgoingEnvelope(envelopeKind, key, 0, 0, payloadBytes, padding);
                storeOutgoing(senderId, session, envelope, ObjectEquality.keyOf(key), stripped, "edicion", ephemeralTtl, messageId);
            } finally {
                localLock.unlock();
            }
            jsonList = null;
        }
        // The local row is rewritten only after the edit was sent or queued; if that throws, the
        // row keeps its old body.
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?", new Object[]{stripped, jsonList, Integer.valueOf(0), messageId});
        } finally {
            lock.unlock();
        }
        loadConversations();
        // Group edits run full maintenance, while direct edits run it narrowed to that peer.
        if (isGroup) {
            runMaintenance(null);
        } else {
            runMaintenance(senderId);
        }
    }

    public final void publishGroupList(String groupId) {
        LogLevel severity = LogLevel.AVISO;
        LocalIdentity id = identity;
        ChatDatabase db = store;
        GroupRecord group = db.getGroup(groupId);
        // Only the admin publishes. We are added as an active member first, so the signed list
        // always contains our own entry.
        if (group != null && group.isAdmin) {
            db.addGroupMember(groupId, id.ownPeerId(), transport.displayName(), "activo");
            Iterable members = db.listGroupMembers(groupId);

            ArrayList active = new ArrayList();
            for (Object item : members) {
                GroupMemberRecord member = (GroupMemberRecord) item;
                boolean isActive = member.status.equals("activo");
                if (isActive) {
                    active.add(item);
                }
            }

            ArrayList entries = new ArrayList(IterableOps.sizeOrDefault(active, 10));
            for (Object item : active) {
                GroupMemberRecord member = (GroupMemberRecord) item;
                String peerId = member.peerId;
                String alias = member.alias;
                // A null alias is signed as an empty string.
                if (alias == null) alias = "";
                GroupMember entry = new GroupMember(peerId, alias);
                entries.add(entry);
            }
            // The new version is the stored one plus 1. A signing failure logs and returns before
            // anything is stored or sent.
            int nextVersion = group.listVersion + 1;
            SignedGroupList signed;
            byte[] encoded;
            try {
                // keeps the catch below legal for the checked exception
                if (false) {
                    throw (GroupException) null;
                }
                boolean useWide = group.usesWideList();
                byte[] prefix = GroupCodec.LIST_V2_CONTEXT;
                if (useWide) {
                    signed = GroupCodec.createGroupListWide(this.identity, groupId, nextVersion, group.name, entries);
                } else {
                    signed = GroupCodec.createGroupList(this.identity, groupId, nextVersion, group.name, entries);
                }
            } catch (GroupException ex) {
                String errId = StringOps.shortId(8, groupId);
                Logger2.INSTANCE.log(severity, "ChatEngine", "No se pudo firmar la lista del grupo ".concat(errId), ex);
                return;
            }
            boolean isWide = signed.wide;
            if (isWide) {
                encoded = GroupCodec.encodeSignedWideGroupList(signed);
            } else {
                encoded = GroupCodec.encodeSignedGroupList(signed);
            }
            // The list is stored before it is sent, so it is kept even if every send fails.
            db.updateGroupList(nextVersion, groupId, group.name, encoded);
            for (Object item : active) {
                GroupMemberRecord target = (GroupMemberRecord) item;
                String peerId = target.peerId;
                boolean isSelf = Intrinsics.areEqual(peerId, id.ownPeerId());
                if (isSelf) continue;
                try {
                    MessageKind kind = MessageKind.LISTA;
                    if (group.usesWideList()) {
                        kind = MessageKind.LISTA3;
                    }
                    // Sending skips ourselves; a failure for one member is logged and the loop
                    // moves on.
                    sendGroupControl(peerId, groupId, kind, encoded);
                } catch (Throwable error) {
                    String errId = StringOps.shortId(8, peerId);
                    Logger2.INSTANCE.log(severity, "ChatEngine", ConcatOps.concat("Lista de grupo a ", errId, " imposible"), error);
                }
            }
        }
    }

    public final void setMessagePinned(String messageId, boolean pinned) {
        messageId.getClass();
        ChatDatabase db = store;
        MutexLock lock = db.lock;
        lock.lock();
        try {
            db.db.execute("UPDATE messages SET fijado = ? WHERE id = ?", new Object[]{pinned ? 1 : 0, messageId});
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    public final boolean isProfileVisible(StoredContact contact) {
        // A contact that does not share its profile is never visible. When
        // "perfil.solo_verificados" is "1", the contact must also be verified.
        if (!contact.sharesProfile) return false;
        // The settings' identity switch off ("perfil.identidad" "0"): no contact gets the own name and photo.
        if ("0".equals(store.getSetting("perfil.identidad"))) return false;
        String verifiedSetting = store.getSetting("perfil.solo_verificados");
        boolean flag = Intrinsics.areEqual(verifiedSetting, "1");
        if (!flag) return true;
        return contact.verified;
    }

    // Signs a new version of the group's moderator list and sends it to every other active member.
    public final void resignGroupPermissions(String str, Integer version) {
        // Nothing is signed, stored or sent when the group is missing or inactive.
        LogLevel nivel = LogLevel.AVISO;
        LocalIdentity pm = this.identity;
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
                if (!isGroupModerator(peerId, identity.getPeerId())) throw new NotAuthorized(peerId);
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
        // onAgendaChanged may be unset, in which case only the conversation list is reloaded.
        Function0 handler = this.onAgendaChanged;
        if (handler != null) {
            handler.invoke();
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
        LocalIdentity pm = this.identity;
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
            lista.add(new Pair(member.peerId, member.rank));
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
        if (c == null || !c.active || !c.state.equals("activo") || groupId.equals(identity.getPeerId())) {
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
        this.dispatcher.dispatch(dispatcher);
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
            String hexString = ByteArrayUtils.toHex(fragment.idBytes);
            // The stored envelope id is the hex of the fragment's id followed by "-0". The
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
                // Only active reactions to this message count. The last one found (rows come
                // oldest first) is taken as the current reaction.
                if (reaction.active) {
                    ocurrencias.add(element);
                }
            }
        }
        ReactionRecord current = (ReactionRecord) CollectionsKt.lastOrNull(ocurrencias);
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
        boolean isSelf = peerId.equals(identity.getPeerId());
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
            byte[] body = MessageParser.buildMessage(newEmoji, messageId, true, false, false, null, this.online, this.reelsEnabled, 56);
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
            if (!ByteArrayUtils.equalsValue(id, identity.getPeerId())) {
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
        File bis = new File(this.storageDir, name);
        byte[] emptyKey = CryptoUtils.EMPTY_KEY;
        if (CryptoUtils.isEncryptedFile(bis)) {
            MessageRow row = this.store.findGroupRecord(name);
            // Width and height come from the matching message row, or are 0 when there is none.
            V3FragmentStream decryptingStream = CryptoUtils.openEncryptedFile(this.attachmentKey, bis, row != null ? row.width : 0, row != null ? row.height : 0);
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
        return readEncryptedBytes(this.attachmentKey, FileStreams.openFileStream(bis));
    }

    /** A vault file in the v1/v2 formats (or plain) read whole: CryptoUtils.decryptingStream sniffs the format. */
    private static byte[] readEncryptedBytes(byte[] key, InputStream input) {
        try (InputStream plain = CryptoUtils.decryptingStream(input, key)) {
            return IconResources.readAllBytes(plain);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isKnownPeer(String id) {
        return this.sessions.containsKey(id) || this.store.findInvite(id) != null;
    }

    // Opens a vault file, a scanned document or a content uri, positioned at the given offset.
    public final InputStream openDocumentStream(long offset, String source) throws IOException, CipherException, RecordException {
        boolean isVault = PrefixMatcher.startsWith(source, "vault:", false);
        InputStream result = null;
        if (isVault) {
            String vaultName = TextHelpers.removePrefix(source, "vault:");
            File vaultFile = new File(this.storageDir, vaultName);
            // A missing vault file makes the method return null.
            if (vaultFile.exists()) {
                MessageRow row = this.store.findGroupRecord(vaultName);
                byte[] emptyKey = CryptoUtils.EMPTY_KEY;
                byte[] vaultKey = this.attachmentKey;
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
            ChatListener listener = this.syncJob;
            // Without a listener, sources that are not vault files give null.
            if (listener != null) {
                DatabaseOpenHelperFactory factory = (DatabaseOpenHelperFactory) listener.factory;
                source.getClass();
                if (PrefixMatcher.startsWith(source, "escaner:", false)) {
                    ScannedDocument doc = (ScannedDocument) SessionCache.blobs.get(source);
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
            byte[] payload = MessageParser.buildMessage(tempText, peerName, false, false, false, null, this.online, this.reelsEnabled, 60);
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
        // Rescheduling uses the current time in seconds, and agendaChanged always follows.
        getMediaStore().rescheduleAll(System.currentTimeMillis() / 1000.0);
        agendaChanged();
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
        if (otherDevicePeerId.equals(this.identity.getPeerId())) return SelfKey.INSTANCE;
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

    // Abre un sobre sellado. La version 4 lleva una cabecera hibrida (X25519 + ML-KEM); la version 3
    // prueba primero las claves de cada sesion y, si ninguna sirve, la clave estatica de la identidad.
    public final TaggedHolder2 openEnvelope(byte[] sobre) {
        // Every Throwable, checked ones included, leaves through sneakyThrow unchanged, so callers
        // can get a SealException without it being declared.
        try {
            // The groups of keys and the KEM generations are copied up front. The generations are
            // copied under their own lock so trial decryption runs without holding it.
            ArrayList sesiones = snapshotGroupKeys();
            PrivateKeyHolder miDh = this.identity.x25519.privateKey;
            PreKeyStore database = this.preKeyStore;
            MutexLock generationsLock = database.lock;
            generationsLock.lock();
            Iterable generaciones;
            try {
                generaciones = ComposeUtils2.toList(database.generations);
            } finally {
                generationsLock.unlock();
            }
            // 10 is only the initial capacity when the size of the snapshot is not known.
            ArrayList<byte[]> kemSecrets = new ArrayList<>(CollectionUtils2.sizeOrDefault(generaciones, 10));
            for (CacheEntry generation : (Iterable<CacheEntry>) generaciones) {
                kemSecrets.add(generation.secretKey);
            }
            TaggedHolder2 abierto;
            abrir: {
                try {
                    BitReader lector = new BitReader(sobre, 0, sobre.length);
                    byte version = lector.readByte();
                    if (version != 3 && version != 4) {
                        throw new SealException("Version de sobre no soportada: " + (int) version, null);
                    }
                    byte[] ethPub = new byte[32];
                    lector.readFully(ethPub);
                    byte[] kemCt;
                    if (version == 4) {
                        kemCt = new byte[1088];
                        lector.readFully(kemCt);
                    } else {
                        kemCt = null;
                    }
                    // The header length is an unsigned 16-bit field, 0 to 65535. Checking it
                    // against the remaining bytes before allocating turns a short envelope into
                    // "truncated" instead of a large allocation.
                    int longCabecera = lector.readShort() & 0xffff;
                    if (lector.remaining() < longCabecera) {
                        throw new SealException("Sobre truncado", null);
                    }
                    byte[] cabecera = new byte[longCabecera];
                    lector.readFully(cabecera);
                    byte[] cuerpo = new byte[lector.remaining()];
                    lector.readFully(cuerpo);
                    // The header AEAD is bound to the SHA-256 of the body, so changing any body
                    // byte makes every key below fail to open the header.
                    byte[] aad = AppUtilsKt.sha256(cuerpo);

                    // Version 4 never falls back to session or static keys. If no KEM generation
                    // opens the header, the envelope is rejected.
                    if (version != 3) {
                        byte[] ecdh;
                        try {
                            ecdh = Primitives.x25519Agree(miDh, ethPub);
                        } catch (IllegalArgumentException e) {
                            throw new SealException("El campo del sobre no es una clave X25519 valida", null);
                        }
                        // Each retained KEM generation is tried in snapshot order, and the first
                        // one whose key authenticates the header wins. With no generations this
                        // goes straight to the failure below.
                        for (byte[] kemReservedKey : kemSecrets) {
                            if (kemCt.length != 1088) {
                                throw new IllegalArgumentException(("encapsulado de " + kemCt.length + " bytes, se esperaban 1088").toString());
                            }
                            byte[] acordado = new MLKEMExtractor(new MLKEMPrivateKeyParameters(KemParameters.PARAMS, kemReservedKey)).extractSecret(kemCt);
                            // The hybrid key is HKDF over the X25519 secret followed by the KEM
                            // secret, salted with the ephemeral public key, and 32 bytes long.
                            // Each path uses its own info label, so the V0, V1 and V2 keys never
                            // coincide.
                            byte[] chaveHeader = Primitives.hkdfExpand(ByteArrays.concat(ecdh, acordado), ethPub, SealedSenderLabels.SEALED_SENDER_V2_INFO, 32);
                            byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                            // A null result means authentication failed under this key, which is
                            // expected for every key but the right one.
                            if (plain == null) {
                                continue;
                            }
                            // The hybrid and static paths leave the sender slot null. Only the
                            // session path fills it with the session's peer id.
                            abierto = new TaggedHolder2(SealedHeaders.parseSealedHeader(plain, cuerpo), null, (byte) 27);
                            break abrir;
                        }
                        throw new SealException("La cabecera sellada (hibrida) no se pudo abrir", null);
                    }

                    // The version 3 session path tries every chain key of every peer until one
                    // authenticates the header.
                    for (Object o : sesiones) {
                        Pair dd = (Pair) o;
                        String peerId = (String) dd.getFirst();
                        for (byte[] chainKey : (List<byte[]>) dd.getSecond()) {
                            byte[] chaveHeader = Primitives.hkdfExpand(chainKey, ethPub, SealedSenderLabels.SEALED_SENDER_V1_INFO, 32);
                            byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                            if (plain == null) {
                                continue;
                            }
                            SealedHeader parsed = SealedHeaders.parseSealedHeader(plain, cuerpo);
                            // La cabecera tiene que ser del mismo contacto de la sesion que la abrio.
                            if (!parsed.peerId.equals(peerId)) {
                                throw new SealException("Sobre de sesion con una cabecera que no es de su contacto", null);
                            }
                            abierto = new TaggedHolder2(parsed, peerId, (byte) 27);
                            break abrir;
                        }
                    }
                    // This is the last resort for version 3, using the identity's static X25519
                    // key. The agreement is computed here because the version 3 path has not done
                    // it yet.
                    byte[] ecdh0;
                    try {
                        ecdh0 = Primitives.x25519Agree(miDh, ethPub);
                    } catch (IllegalArgumentException e2) {
                        throw new SealException("El campo del sobre no es una clave X25519 valida", null);
                    }
                    byte[] chaveHeader = Primitives.hkdfExpand(ecdh0, ethPub, SealedSenderLabels.SEALED_SENDER_V0_INFO, 32);
                    byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                    if (plain == null) {
                        throw new SealException("La cabecera sellada no se pudo abrir", null);
                    }
                    abierto = new TaggedHolder2(SealedHeaders.parseSealedHeader(plain, cuerpo), null, (byte) 27);
                } catch (SealException e) {
                    throw e;
                } catch (TruncatedDataException e3) {
                    throw new SealException("Sobre truncado", e3);
                }
            }
            String remitente = (String) abierto.secondary;
            // add returns false for a peer already seen, so this runs only on a peer's first
            // session-opened envelope.
            if (remitente != null && knownPeers.add(remitente)) {
                StringUtils.abbreviate(8, remitente);
            }
            // The first byte is the version, so this applies only to hybrid envelopes.
            if (sobre.length != 0 && sobre[0] == 4) {
                StringUtils.abbreviate(8, ((SealedHeader) abierto.primary).peerId);
            }
            return abierto;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void storeOutgoing(
        String peerId, DoubleRatchetSession sessionRef,
        OutgoingEnvelope envelope, String messageId, String pkgId,
        String msgType, Integer pkgTotal, String mentions
    ) {
        byte[] mensajeAsim = encryptEnvelope(peerId, sessionRef, buildEncryptedPayload(sessionRef, envelope, peerId), true);
        // The ratchet state is saved after this message's encryption and before the row is
        // inserted.
        saveRatchetState(peerId, sessionRef);
        String sizeBucket = envelope.sizeBucket;
        // The fragment position and count are stored only for fragment messages and are null for
        // every other type.
        Integer fragmentIndex = msgType.equals("fragment") ? Integer.valueOf(envelope.fragmentIndex) : null;
        Integer fragmentCount = msgType.equals("fragment") ? Integer.valueOf(envelope.fragmentCount) : null;
        ChatDatabase.insertMessage(
            this.store, messageId, peerId, "outgoing", mensajeAsim, sizeBucket, pkgId, msgType,
            fragmentIndex, fragmentCount,
            pkgTotal, mentions, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67106816
        );
    }

    // El payload del acuse trae el id del mensaje confirmado: 16 bytes, o 18 con el indice del pedazo.
    public final void handleAck(OutgoingEnvelope sobre) throws ProtocolException {
        try {
            ChatDatabase store = this.store;
            SqlDatabase dbase = store.db;
            MutexLock mutex = store.transactions;
            byte[] payload = sobre.payload;
            int n = payload.length;
            String messageId;
            // An ack payload is a 16-byte envelope id, or that id plus a big-endian 16-bit
            // fragment index. For example, trailing bytes 0x01 0x02 give "<hex>-258".
            if (n != 16) {
                if (n != 18) {
                    throw new ProtocolException(StringConcat.withInt(payload.length, "Payload de ack con longitud inesperada: "));
                }
                byte[] envId = ByteArrays.slice(payload, 0, 16);
                int high = (payload[16] & 0xff) << 8;
                int fragIdx = payload[17] & 0xff | high;
                String envHex = CoreUtils.encode(envId);
                messageId = new StringBuilder(envHex).append("-").append(fragIdx).toString();
            } else {
                messageId = CoreUtils.encode(payload);
            }
            mutex.lock();
            String estado;
            try {
                QueryResult handle = dbase.query("SELECT state FROM messages WHERE id = ?", new String[]{messageId});
                Cursor c = handle.cursor;
                try {
                    estado = c.moveToFirst() ? c.getString(0) : null;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(handle, th);
                    throw th;
                }
                CloseableKt.closeFinally(handle, null);
            } finally {
                mutex.unlock();
            }
            // An already acked id returns here, so a repeated ack changes nothing.
            if (Intrinsics.areEqual(estado, "acked")) {
                return;
            }
            store.markAcked(messageId);
            StringUtils.abbreviate(8, messageId);
            MessageRecord2 m5 = store.findGroupRecord(messageId);
            // A profile message keeps its row after the ack, but its ciphertext is emptied.
            if (Intrinsics.areEqual(m5 != null ? m5.msgType : null, "perfil")) {
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
            }
            MessageRecord2 m6 = store.findGroupRecord(messageId);
            // An inbox message is deleted outright once acked.
            if (Intrinsics.areEqual(m6 != null ? m6.msgType : null, "buzon")) {
                store.deleteMessage(messageId);
            }
            // Un id con guion es un pedazo de una transferencia.
            int lastIndexOf = StringUtils.lastIndexOf(messageId, '-');
            // A plain 16-byte id in hex has no dash, so only fragment ids get here. Index 0 is
            // excluded, so a leading dash is not treated as a fragment.
            if (lastIndexOf > 0) {
                String envId2 = messageId.substring(0, lastIndexOf);
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                TransferRecord x = null;
                TransferRecord candidato = store.findAttachment(envId2);
                // Transfer counters move only for outgoing transfers. Incoming ones with the same
                // id are ignored.
                if (candidato != null && candidato.direction.equals("outgoing")) {
                    x = candidato;
                }
                if (x != null) {
                    mutex.lock();
                    try {
                        // ultimo_ok is stored as seconds since the epoch with a fractional part.
                        dbase.execute("UPDATE transferencias SET confirmados = confirmados + 1, ultimo_ok = ? WHERE id = ?",
                                new Object[]{System.currentTimeMillis() / 1000.0, envId2});
                    } finally {
                        mutex.unlock();
                    }
                    this.dispatcher.post(new ConfirmTask(this, x, (byte) 0));
                }
                // With no outgoing transfer, the completion check is given 0 as the total.
                int totales = x != null ? x.totalChunks : 0;
                // When the fragment query reports the transfer complete, the whole envelope id is
                // marked acked as well.
                if ((Boolean) store.runInTransaction(new FragmentAckQuery(store, envId2, totales, (byte) 1))) {
                    store.markAcked(envId2);
                    if (x != null) {
                        mutex.lock();
                        try {
                            dbase.execute("UPDATE transferencias SET estado = ? WHERE id = ?", new String[]{"hecha", envId2});
                        } finally {
                            mutex.unlock();
                        }
                        closeConnection(envId2);
                    }
                }
            }
            // Si el acuse es de una copia de grupo, cuenta como entrega del mensaje original.
            String l = (String) store.runInTransaction(new ChatDbQuery(store, messageId, (byte) 0));
            if (l != null) {
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET entregadas = entregadas + 1 WHERE id = ?", new String[]{l});
                    // The copy is counted on the original before its row is removed. Only rows of
                    // type group_copy are deleted.
                    dbase.execute("DELETE FROM messages WHERE id = ? AND msg_type='group_copy'", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                // The original group message is marked acked when this check returns true.
                if (store.hasPendingGroupCopies(l)) {
                    store.markAcked(l);
                }
            }
            loadConversations();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Marca como entregados los paquetes sin pedazos pendientes y caduca los que quedaron atras
    // cuatro o mas pasos del ratchet del contacto.
    public final void expirePackets(String peerId) {
        ChatDatabase c = this.store;
        for (PacketRecord pact : (List<PacketRecord>) c.runInTransaction(new StoreQueryTask(c, (byte) 14))) {
            // A null peerId processes packets of every peer.
            if (peerId != null && !pact.peerId.equals(peerId)) {
                continue;
            }
            String id = pact.id;
            // A packet with no pending pieces is marked delivered, and the ratchet check below is
            // skipped.
            if (((List) c.runInTransaction(new ChatDbQuery(c, id, (byte) 2))).isEmpty()) {
                MutexLock b = c.transactions;
                b.lock();
                try {
                    c.db.execute("UPDATE paquetes SET estado = ? WHERE id = ?", new String[]{"entregado", id});
                } finally {
                    b.unlock();
                }
                this.loadConversations();
                continue;
            }
            Integer num;
            MutexLock m = this.dbLock;
            m.lock();
            try {
                DoubleRatchetSession session = getSession(pact.peerId);
                num = session != null ? session.ratchetCount : null;
            } finally {
                m.unlock();
            }
            // A packet expires once the peer's ratchet count is at least 4 past its attempts. For
            // example, count 10 and attempts 6 give 4, so it expires, while attempts 7 give 3, so
            // it is kept. With no session the packet is kept.
            if (num == null || num - pact.attempts < 4) {
                continue;
            }
            StringUtils.abbreviate(8, id);
            retryPackageMessages(pact, "caducado");
        }
    }

    // Acepta una invitacion completa o un enlace; del enlace queda un contacto pendiente de confirmar.
    public final String acceptInvite(String invitacion, String apodo) {
        try {
            Object invitacion2 = InvitationCodec.parseAnyInvitation(invitacion);
            if (invitacion2 instanceof FullInvitation) {
                return acceptHandshake(((FullInvitation) invitacion2).handshake, invitacion, apodo);
            }
            if (!(invitacion2 instanceof LinkInvitation)) {
                Errors.noWhenBranchMatched();
                return null;
            }
            InvitePayload invitation = ((LinkInvitation) invitacion2).invitation;
            ChatDatabase db = this.store;
            // Accepting your own invitation is rejected before anything is written.
            if (invitation.peerId().equals(this.identity.peerId())) {
                throw new InviteException(InviteError.ES_LA_TUYA, "Esa invitaci\u00f3n es la tuya");
            }
            MutexLock m = this.dbLock;
            m.lock();
            try {
                // The duplicate check covers both the in-memory map and stored contacts. It runs
                // under dbLock so two accepts of the same peer cannot both pass.
                if (this.sessions.containsKey(invitation.peerId()) || db.loadText(invitation.peerId()) != null) {
                    throw new InviteException(InviteError.YA_EXISTE, "Ese contacto ya existe");
                }
                if (StringUtils.isBlank(apodo)) {
                    apodo = "Peer ".concat(StringUtils.abbreviate(8, invitation.peerId()));
                }
                String peerId = invitation.peerId();
                String onion = invitation.onionAddress;
                String inviteId = invitation.inviteId;
                byte[] hash = invitation.hash;
                MutexLock m2 = db.transactions;
                m2.lock();
                try {
                    // The link contact is stored unverified, with its invite id and hash pending.
                    // On a peer_id conflict, the existing row's name, address and pending fields
                    // are overwritten.
                    db.db.execute("INSERT INTO contacts (peer_id, display_name, onion_address, pendiente_invite_id, pendiente_hash, verified)\n               VALUES (?, ?, ?, ?, ?, 0)\n               ON CONFLICT(peer_id) DO UPDATE SET\n                 display_name=excluded.display_name,\n                 onion_address=excluded.onion_address,\n                 pendiente_invite_id=excluded.pendiente_invite_id,\n                 pendiente_hash=excluded.pendiente_hash",
                        new Serializable[]{peerId, apodo, onion, inviteId, hash});
                } finally {
                    m2.unlock();
                }
            } finally {
                m.unlock();
            }
            this.loadConversations();
            this.dispatcher.post(new RefreshTask(this, (byte) 5));
            return invitation.peerId();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Guarda el mensaje saliente del grupo y manda una copia de control a cada miembro activo, en orden aleatorio.
    public final void sendGroupCopies(
        String groupId, MessageKind kind, byte[] mensaje, String uuid, String tipo,
        String gdTokens, String mentions
    ) {
        ChatDatabase c = this.store;
        GroupRecord grupo = c.findTab(groupId);
        if (grupo == null) {
            return;
        }
        Iterable miembros = c.listPairKeys(groupId);
        ArrayList activos = new ArrayList<>();
        for (Object obj2 : miembros) {
            GroupMemberRecord miembro = (GroupMemberRecord) obj2;
            // Only members in state "activo" receive copies, and the local identity never does.
            if (miembro.state.equals("activo") && !Intrinsics.areEqual(miembro.peerId, this.identity.peerId())) {
                activos.add(obj2);
            }
        }
        MutexLock m = this.dbLock;
        m.lock();
        try {
            // The outgoing group message is stored once with an empty ciphertext. Members get
            // their own copies below, all sharing the same uuid.
            ChatDatabase.insertMessage(this.store, uuid, groupId, "outgoing", new byte[0], "TEXT", gdTokens, tipo, null, null,
                    grupo.ephemeralTtl, mentions, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67107200);
            byte[] control = GroupCodec.wrapGroupControl(kind, groupId, mensaje);
            List pares = ComposeUtils2.toMutableList(activos);
            // The copies go out in random order.
            Collections.shuffle(pares);
            for (Object pair : pares) {
                GroupMemberRecord miembro2 = (GroupMemberRecord) pair;
                DoubleRatchetSession sesion = getSession(miembro2.peerId);
                // Members without a session are skipped silently.
                if (sesion == null) {
                    continue;
                }
                Object resultado;
                try {
                    resultado = sendGroupMessage(miembro2.peerId, sesion, control, "group_copy", uuid, grupo.ephemeralTtl, groupId);
                } catch (Throwable th) {
                    resultado = new Failure(th);
                }
                Throwable throwable = resultado instanceof Failure ? ((Failure) resultado).exception : null;
                if (throwable != null) {
                    String msg = "Copia de control a " + StringUtils.abbreviate(8, miembro2.peerId) + " imposible";
                    Logger2.shared.log(LogLevel.AVISO, "ChatEngine", msg, throwable);
                }
            }
        } finally {
            m.unlock();
        }
    }

    public final void handleFragment(String peerId, OutgoingEnvelope sobre) {
        Object obj;
        byte[] bytes = sobre.id;
        int i2 = sobre.fragmentIndex;
        String envId = CoreUtils.encode(bytes);
        // A fragment already stored is not saved again. Like a fragment whose save fails, it is
        // still acked, so the sender gets an ack every time.
        if (!this.store.messageExists(envId)) {
            try {
                storeFragment(peerId, envId, sobre);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            Throwable throwable = obj instanceof Failure ? ((Failure) obj).exception : null;
            if (throwable != null) {
                String str = "Fragmento " + i2 + " de " + StringUtils.abbreviate(8, envId) + " no se pudo guardar";
                Logger2.shared.log(LogLevel.AVISO, "ChatEngine", str, throwable);
            }
        }
        sendAck(peerId, sobre.id, Integer.valueOf(i2));
    }

    // Invita a un grupo activo a los contactos vigentes que aun no son miembros; el grupo no pasa de 200.
    public final void addGroupMembers(String groupId, final List memberIds) {
        ChatDatabase db = this.store;
        GroupRecord grupo = db.findTab(groupId);
        if (grupo == null || !grupo.enabled || !grupo.state.equals("activo")) {
            return;
        }
        List miembros = db.listPairKeys(groupId);
        int presentes;
        // Members in state "salido" do not count toward the group size.
        if (miembros != null && miembros.isEmpty()) {
            presentes = 0;
        } else {
            Iterator it = miembros.iterator();
            presentes = 0;
            while (it.hasNext()) {
                if (!((GroupMemberRecord) it.next()).state.equals("salido") && ++presentes < 0) {
                    Primitives.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The limit counts every requested id before any filtering. For example, 190 present
        // members and 11 ids are rejected even if some of those ids are already members.
        if (memberIds.size() + presentes > 200) {
            Errors.error("El grupo no puede pasar de 200 miembros");
            return;
        }
        // Only contacts with caducado = 0 can be invited.
        Iterable contactos = db.listTransfers("caducado = 0");
        int capacidad = MapSizing.mapCapacity(CollectionUtils2.sizeOrDefault(contactos, 10));
        // The map never starts below 16 buckets, and it keeps contacts in query order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacidad < 16 ? 16 : capacidad);
        for (Object next : contactos) {
            linkedHashMap.put(((StoredContact) next).peerId, next);
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator it3 = memberIds.iterator();
        // A candidate is dropped if it is not a current contact or is already a member in any
        // state but "salido". A member who has left can be invited again.
        candidatos: while (it3.hasNext()) {
            Object next2 = it3.next();
            String str = (String) next2;
            if (linkedHashMap.get(str) != null) {
                List listPairKeys = db.listPairKeys(groupId);
                if (listPairKeys == null || !listPairKeys.isEmpty()) {
                    for (GroupMemberRecord actual : (List<GroupMemberRecord>) listPairKeys) {
                        if (Intrinsics.areEqual(actual.peerId, str) && !actual.state.equals("salido")) {
                            continue candidatos;
                        }
                    }
                }
                arrayList.add(next2);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        GroupRecord invite = buildGroupInvite(groupId, arrayList, true);
        byte[] groupKey = invite.groupKey;
        // Without a group key no member is added and nothing is sent.
        if (groupKey == null) {
            return;
        }
        for (Object obj : arrayList) {
            String peerId = (String) obj;
            StoredContact contact = (StoredContact) linkedHashMap.get(peerId);
            if (contact == null) {
                continue;
            }
            db.addGroupMember(groupId, peerId, contact.address, "invitado");
            // Large groups get the INVITACION3 kind, and all others get INVITACION.
            sendGroupControl(peerId, groupId, invite.isLargeGroup() ? MessageKind.INVITACION3 : MessageKind.INVITACION, groupKey);
        }
        loadConversations();
        this.dispatcher.post(new RefreshTask(this, (byte) 9));
    }

    // Deja en el buzon de un contacto un payload ya cifrado.
    public final boolean sendToInbox(String peerId, byte[] payloadCiphertext) {
        MutexLock m = this.dbLock;
        m.lock();
        try {
            DoubleRatchetSession session = getSession(peerId);
            // With no session nothing is stored and false is returned.
            if (session == null) {
                return false;
            }
            EnvelopeKind kind = EnvelopeKind.BUZON;
            String bucket = SizeBuckets.bucketSizeFor(payloadCiphertext.length);
            byte[] nonce;
            // One random value serves as the envelope id, and its hex form is the message id, so
            // the ack for this envelope finds the row.
            storeOutgoing(peerId, session, new OutgoingEnvelope(kind, nonce = FileDeleter.shared().nextBytes(), 0, 0, payloadCiphertext, bucket), CoreUtils.encode(nonce), null, "buzon", null, null);
        } finally {
            m.unlock();
        }
        // The refresh is posted after dbLock is released.
        this.dispatcher.post(new DatabaseActionTask(this, peerId, (byte) 7));
        return true;
    }

    // Despacha un sobre de grupo segun su tipo; siempre se acusa, aunque no se pueda leer.
    public final void handleGroupEnvelope(String groupId, OutgoingEnvelope sobre) {
        try {
            ParsedGroupMessage parsed = GroupCodec.parseGroupMessageKind(sobre.payload);
            byte[] cuerpo = parsed.payload;
            MessageKind kind = parsed.kind;
            // A null kind maps to -1 and is only noted. Any other kind missing from the mapping
            // throws and is caught below.
            switch (kind == null ? -1 : ChatEngineWhenMappings.messageKindMapping[kind.ordinal()]) {
                case -1:
                    StringUtils.abbreviate(8, groupId);
                    break;
                case 1:
                    handleGroupMessage(groupId, parsed, GroupCodec.parseGroupMessage(cuerpo));
                    break;
                case 2:
                    handleGroupLeave(groupId, parsed, false);
                    break;
                case 3:
                    receiveGroupInvite(groupId, parsed, false);
                    break;
                case 4:
                    handleMemberLeave(groupId, parsed);
                    break;
                case 5:
                    acknowledgePresentation(groupId, parsed);
                    break;
                case 6:
                    handleMemberPresentation(groupId, parsed);
                    break;
                case 7:
                    updateGroupPhoto(groupId, parsed);
                    break;
                case 8:
                    recordPollVote(groupId, parsed);
                    break;
                case 9:
                    receivePoll(groupId, parsed);
                    break;
                case 10:
                    applyControlFlags(groupId, parsed);
                    break;
                case 11:
                    applyGroupRoles(groupId, parsed, false);
                    break;
                case 12:
                    handleGroupRename(groupId, parsed, false);
                    break;
                case 13:
                    handleGroupJoin(groupId, parsed);
                    break;
                case 14:
                    handleGroupAck(groupId, parsed);
                    break;
                case 15:
                    handleGroupConfig(groupId, parsed, false);
                    break;
                case 16:
                    handleGroupLeave(groupId, parsed, true);
                    break;
                case 17:
                    applyGroupRoles(groupId, parsed, true);
                    break;
                case 18:
                    handleGroupRename(groupId, parsed, true);
                    break;
                case 19:
                    receiveGroupInvite(groupId, parsed, true);
                    break;
                case 20:
                    handleGroupConfig(groupId, parsed, true);
                    break;
                case 21:
                    handleGroupMessage(groupId, parsed, GroupCodec.parseGroupMessageV2(cuerpo));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            String msg = "Sobre de grupo ilegible de ".concat(StringUtils.abbreviate(8, groupId));
            Logger2.shared.log(LogLevel.AVISO, "ChatEngine", msg, e);
        }
        sendAck(groupId, sobre.id, null);
    }

    // Los archivos se guardan cifrados con la clave de adjuntos.
    public final void saveFile(String fileId, byte[] cifrado) {
        // The directory is created before each write.
        storageDir.mkdirs();
        File file = new File(storageDir, fileId);
        // The file is named by fileId inside storageDir and holds the attachment-key encryption of
        // the given bytes.
        FileUtils.writeBytes(file, AttachmentCipher.encrypt(attachmentKey, cifrado));
    }

    public final void agendaChanged() {
        loadConversations();
        Function0 b = this.onAgendaChanged;
        // onAgendaChanged may never have been set, and then only the conversation reload runs.
        if (b != null) {
            b.invoke();
        }
    }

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
                    // 'sent_unconfirmed' row uses the next delay. An ack that came back before this
                    // update has already marked the row 'acked', which stays.
                    sqlDatabase.execute("UPDATE messages SET attempt_count = attempt_count + 1, next_retry_at = ?, state='sent_unconfirmed' WHERE id = ? AND state <> 'acked'", new Object[]{Double.valueOf(currentTimeMillis + doubleValue), str});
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

    public final String processInvite(ParsedInvitation request, String bundle, String preferredName) throws InviteException {
        String str3 = request.inviteCode;
        Map sessions = this.sessions;
        ChatDatabase database = this.store;
        SqlDatabase sqlDatabase = database.db;
        MutexLock writeLock = database.transactions;
        String requestPeerId = request.peerId();
        ChatState2 peerKeys = request.peerKeys;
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
            X25519KeyPair res = X25519Keys.generateX25519KeyPair();
            PrivateKeyHolder privateKey = res.privateKey;
            byte[] shared = X25519Keys.x25519Agree(privateKey, publicKey);
            Quad deriveResult = KeyDerivation.deriveKeyMaterial(identityKeys.rootKey, shared, null);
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
            ContactInsert task = new ContactInsert(ddb, peerId, str2, address, peerKeys.identity, false);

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
                        ReelBlock bloqueReels = new ReelBlock(reel.publishedAt, reel.expiresAt, reel.index, reel.reelId);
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
                ActionInvoker invoker = this.messageNotifier;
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
    public final boolean isNewAuthor(String groupId, String authorId, GroupMessage header) {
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

    public final void handleMemberActive(String memberId, ParsedGroupMessage msg) {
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
            byte[] permisos = row.signedPermissions;
            if (permisos != null) {
                try {
                    // Send failures are swallowed, as in sendPhoto. Large groups use PERMISOS3.
                    sendGroupControl(to, gid, row.isLargeGroup() ? MessageKind.PERMISOS3 : MessageKind.PERMISOS, permisos);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Handles a poll from a group member. The group must be active. The sender must be an active
     * member whose role is not 1 and who lacks permission bit 2. Otherwise the message is dropped
     * without a trace.
     */
    public final void receivePoll(String senderId, ParsedGroupMessage incoming) {
        String groupId = incoming.groupId;
        ChatDatabase store = this.store;
        GroupRecord group = store.findTab(groupId);
        if (group != null && group.state.equals("activo") && store.isActiveMember(groupId, senderId)
                && store.getRole(groupId, senderId) != 1 && !hasPermission(groupId, 2, senderId)) {
            byte[] payload = incoming.payload;
            // Formato: id (16) | flags | largo (2) + pregunta | cantidad + opciones (largo + texto)
            PollQuestion question = null;
            try {
                ByteReader reader = new ByteReader(payload, 0, payload.length);
                byte[] idBytes = new byte[16];
                reader.readFully(idBytes);
                String pollId = ObjectEquality.toHexString(idBytes);
                byte flags = reader.readByte();
                // Masking reads the length as unsigned, so values from 0x8000 up become large
                // numbers that fail the range check rather than negative ones.
                int questionLength = reader.readShort() & 0xffff;
                // Lengths count encoded bytes, not characters. The question takes 1 to 200 bytes,
                // and there are 2 to 8 options of 1 to 80 bytes each. The smallest accepted
                // payload is 16 + 1 + 2 + 1 + 1 + 2 × (1 + 1) = 25 bytes.
                if (1 <= questionLength && questionLength < 201) {
                    byte[] questionBytes = new byte[questionLength];
                    reader.readFully(questionBytes);
                    int optionCount = reader.readByte() & 0xff;
                    if (2 <= optionCount && optionCount < 9) {
                        ArrayList options = new ArrayList<>(optionCount);
                        boolean valid = true;
                        for (int n = 1; n <= optionCount; n++) {
                            int optionLength = reader.readByte() & 0xff;
                            if (1 > optionLength || optionLength >= 81) {
                                valid = false;
                                break;
                            }
                            byte[] optionBytes = new byte[optionLength];
                            reader.readFully(optionBytes);
                            options.add(ByteText.decodeToString(optionBytes));
                        }
                        // Bytes left after the last option reject the whole poll. So does any read
                        // past the end, which the catch below turns into a null question.
                        if (valid && !reader.hasRemaining()) {
                            boolean multiple = (flags & 1) != 0;
                            question = new PollQuestion(pollId, ByteText.decodeToString(questionBytes), options, multiple,
                                    (flags & 2) != 0);
                        }
                    }
                }
            } catch (Exception e) {}
            if (question != null) {
                String pollId = question.id;
                // A known poll id only matters for a closing message, and repeating an opening
                // poll changes nothing. An unknown id always creates the poll, whatever its
                // closing bit.
                if (store.messageExists(pollId)) {
                    if (question.closing) {
                        Pair author = store.getContact(pollId);
                        String realAuthor = author != null ? (String) author.getFirst() : null;
                        // Closing needs either no pair or a pair whose second field is false. The
                        // sender must also be the recorded author or the group owner. Repeated
                        // closes set the same flag again.
                        if ((author == null || !(Boolean) author.getSecond())
                                && (Intrinsics.areEqual(realAuthor, senderId) || senderId.equals(group.ownerId))) {
                            MutexLock lock = store.transactions;
                            lock.lock();
                            try {
                                store.db.execute("UPDATE encuestas SET cerrada = 1 WHERE id = ?", new String[]{pollId});
                            } finally {
                                lock.unlock();
                            }
                            loadConversations();
                        }
                    }
                } else {
                    List options = question.options;
                    int multiple = question.multiple ? 1 : 0;
                    MutexLock lock = store.transactions;
                    lock.lock();
                    try {
                        store.db.execute("INSERT OR IGNORE INTO encuestas (id, group_id, opciones, multiple, autor, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                                new Object[]{pollId, groupId, CollectionUtils.joinToString(options, "\u001f", null, null, null, 62),
                                multiple, senderId, System.currentTimeMillis() / 1000.0});
                    } finally {
                        lock.unlock();
                    }
                    ChatDatabase.insertMessage(store, pollId, groupId, "incoming", new byte[0], "TEXT", question.question,
                            "encuesta", null, null, group.ephemeralTtl, null, senderId, null, null, null, 0, null, 0, 0, 0,
                            null, 0, 0L, 0L, null, false, 67106176);
                    loadConversations();
                    // The callback runs only after the poll row and its message are stored.
                    ActionInvoker h = messageNotifier;
                    if (h != null) {
                        h.invoke(groupId, question.question);
                    }
                }
            }
        }
    }

    /**
     * Applies a delete or an edit to an earlier message. Nothing happens unless the target exists,
     * belongs to groupId and is not already deleted. The branches are tried in order, and the
     * first one that matches ends the call.
     */
    public final void applyEdit(String senderId, String groupId, MessageContent content, boolean ownMessage) {
        String messageId = content.refId;
        boolean delete = content.delete;
        String body = content.body;
        if (messageId != null) {
            ChatDatabase store = this.store;
            MessageRecord2 message = store.findGroupRecord(messageId);
            if (message != null) {
                String reference = message.msgType;
                boolean senderOut = message.outgoing;
                if (message.chatId.equals(groupId) && !message.deleted) {
                    // Only incoming messages count as the sender's own. When ownMessage is true,
                    // the stored sender must also equal senderId.
                    boolean sentByAuthor = !senderOut && (!ownMessage || Intrinsics.areEqual(message.senderId, senderId));
                    boolean adminDelete = ownMessage && canEditMessage(groupId, senderId);
                    boolean deniedSilence = !(ownMessage && hasPermission(groupId, 8, senderId));
                    boolean deniedDelete = !(ownMessage && hasPermission(groupId, 1, senderId));
                    // An incoming reel is removed whenever a delete arrives with ownMessage false,
                    // without the author check that the next branch makes.
                    if (delete && !ownMessage && reference.equals("reel") && !senderOut) {
                        removeMessage(messageId);
                        StringUtils.abbreviate(8, messageId);
                        StringUtils.abbreviate(8, senderId);
                        return;
                    }
                    if (delete && ArrayHelpers.asList(new String[]{"text", "attachment", "group_text"}).contains(reference)
                            && (sentByAuthor && deniedSilence || adminDelete)) {
                        deleteMessageRemotely(messageId, senderOut);
                        StringUtils.abbreviate(8, messageId);
                        StringUtils.abbreviate(8, senderId);
                        return;
                    }
                    if (content.edit && ArrayHelpers.asList(new String[]{"text", "group_text"}).contains(reference)
                            && !StringUtils.isBlank(body) && sentByAuthor && deniedSilence && deniedDelete) {
                        List mentions;
                        // Mentions are checked against the group only when ownMessage is true.
                        // Otherwise the edit clears them and me_menciona becomes 0.
                        if (ownMessage) {
                            mentions = filterRecipients(groupId, body, content.mentions);
                        } else {
                            mentions = EmptyList.INSTANCE;
                        }
                        // An empty mention list is stored as null, not as an empty string.
                        List validMentions = !mentions.isEmpty() ? mentions : null;
                        String wireU = null;
                        if (validMentions != null) {
                            wireU = CollectionUtils.joinToString(validMentions, ";", null, null, new ByteTransform((byte) 19), 30);
                        }
                        // Mencion propia o al comodin de todo el grupo
                        int mentionsMe = 0;
                        for (Mention mention : (List<Mention>) mentions) {
                            if (Intrinsics.areEqual(mention.peerId, identity.getPeerId())
                                    || Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                mentionsMe = 1;
                                break;
                            }
                        }
                        MutexLock lock = store.transactions;
                        lock.lock();
                        try {
                            store.db.execute("UPDATE messages SET body = ?, editado = 1, menciones = ?, me_menciona = ? WHERE id = ?",
                                    new Object[]{body, wireU, mentionsMe, messageId});
                        } finally {
                            lock.unlock();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends every message due at the current time in seconds. Each one is marked done only after
     * sendTextMessage returns, so if the marking fails the message stays due and is sent again on
     * a later pass.
     */
    public final void applyPendingMessages() {
        double t1 = System.currentTimeMillis() / 1000.0;
        ChatDatabase store = this.store;
        for (MessageRecord2 pending : (List<MessageRecord2>) store.runInTransaction(new DueMessagesQuery(store, t1, (byte) 2))) {
            try {
                // SendFailedException leaves this message due for the next pass. Any other
                // exception stops the loop, and the remaining messages stay due.
                sendTextMessage(pending.chatId, pending.body, pending.replyTo);
                String pendingId = pending.id;
                store.runInTransaction(new ChatQuery(store, pendingId, (byte) 10));
            } catch (SessionMissing pf) {
                // queda pendiente
            }
        }
    }

    /**
     * Only the owner may change the photo, and only while roles are off. The version must be
     * strictly greater than the stored one, so an equal or repeated version is ignored. A payload
     * that parsePhoto rejects is ignored too.
     */
    public final void updateGroupPhoto(String senderId, ParsedGroupMessage incoming) {
        String groupId = incoming.groupId;
        ChatDatabase store = this.store;
        GroupRecord group = store.findTab(groupId);
        if (group != null && !group.rolesEnabled && senderId.equals(group.ownerId)) {
            PhotoPayload photo = PayloadCodec.parsePhoto(incoming.payload);
            if (photo != null) {
                long version = photo.version;
                if (version > group.photoVersion) {
                    byte[] data = (byte[]) photo.data;
                    MutexLock lock = store.transactions;
                    lock.lock();
                    try {
                        store.db.execute("UPDATE groups SET foto = ?, foto_version = ? WHERE group_id = ?",
                                new Object[]{data, version, groupId});
                    } finally {
                        lock.unlock();
                    }
                    loadConversations();
                }
            }
        }
    }

    /**
     * Rewrites local membership from a verified list. Every Throwable leaves through rethrow.
     */
    public final void applyGroupState(GroupRecord state, SignedGroupList serverList, byte[] kotlinListBytes) {
        try {
            ChatDatabase db = store;
            SqlDatabase con = db.db;
            MutexLock w = db.transactions;
            String groupId = state.identityHash;
            // The active members are read before the new list is stored, so members removed by it
            // can be found by difference afterwards.
            ArrayList activeMembers = new ArrayList<>();
            for (Object o : db.listPairKeys(groupId)) {
                if (((GroupMemberRecord) o).state.equals("activo")) {
                    activeMembers.add(o);
                }
            }
            ArrayList activeIds = new ArrayList<>(activeMembers.size());
            for (Object o : activeMembers) {
                activeIds.add(((GroupMemberRecord) o).peerId);
            }
            Set oldMembers = CollectionUtils.toSet(activeIds);
            int version = serverList.version;
            Iterable listed = serverList.members;
            // The new version, name and list bytes are stored even when this device turns out not
            // to be in the list.
            db.updateGroupList(version, groupId, serverList.name, kotlinListBytes);
            w.lock();
            try {
                // Pending requests for the group are dropped on every list change.
                con.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
            } finally {
                w.unlock();
            }
            LocalIdentity identity = this.identity;
            if (!serverList.contains(identity.getPeerId())) {
                // Ya no figuro en la lista: salgo del grupo
                db.setGroupState(groupId, "salido");
                for (String chatId : (Set<String>) oldMembers) {
                    db.purgeGroupMember(groupId, chatId);
                }
                loadConversations();
                return;
            }
            ArrayList records = new ArrayList<>();
            for (GroupMember member : (Iterable<GroupMember>) listed) {
                records.add(toMemberRecord(member));
            }
            db.runInTransaction(new MemberListUpdate(records, db, groupId, (byte) 20));
            if (!state.state.equals("activo")) {
                db.setGroupState(groupId, "activo");
            }
            ArrayList keptIds = new ArrayList<>();
            for (GroupMember member : (Iterable<GroupMember>) listed) {
                keptIds.add(member.peerId);
            }
            // Members in the old active set but absent from the new list are purged. Messages
            // returned by the purge that still have pending group copies are marked acknowledged,
            // so nothing keeps waiting on a member who is gone.
            Iterator it4 = SetOps.minus(oldMembers, (Iterable) CollectionUtils.toSet(keptIds)).iterator();
            while (it4.hasNext()) {
                String goneId = (String) it4.next();
                // A member the list leaves out is "salido", as on the owner's side: no copy is addressed to him any more.
                db.setMemberState(groupId, goneId, "salido");
                for (String mId : (List<String>) db.purgeGroupMember(groupId, goneId)) {
                    if (db.hasPendingGroupCopies(mId)) {
                        db.markAcked(mId);
                    }
                }
            }
            Integer ephemeralTtl = (Integer) db.runInTransaction(new ChatDbQuery(db, groupId, (byte) 10));
            // Orphans from senders who are not active members are kept untouched. Orphans from
            // active senders are decoded again, and any failure deletes them.
            for (OrphanMessage orphan : (List<OrphanMessage>) db.runInTransaction(new ChatDbQuery(db, groupId, (byte) 9))) {
                String senderId = orphan.senderId;
                String mId = orphan.id;
                if (db.isActiveMember(groupId, senderId)) {
                    try {
                        GroupMessage zs = decodeGroupEnvelope(groupId, orphan.blob);
                        MessageContent pt = PayloadCodec.parseContent(zs.plaintext);
                        List verified = filterRecipients(groupId, pt.body, pt.mentions);
                        int gap = restoreOrphanMessage(groupId, orphan.senderId, zs) ? 1 : 0;
                        String body = pt.body;
                        String reply = pt.refId;
                        String wireU = PayloadCodec.joinMentions(verified);
                        int mentionsMe = 0;
                        for (Mention mention : (List<Mention>) verified) {
                            if (Intrinsics.areEqual(mention.peerId, identity.getPeerId())
                                    || Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                mentionsMe = 1;
                                break;
                            }
                        }
                        String previousId = zs.previousId;
                        // El huerfano recuperado pasa a ser un mensaje de grupo normal
                        w.lock();
                        try {
                            // The msg_type condition converts a row at most once. ciphertext_blob
                            // is emptied because the text now lives in body.
                            con.execute("UPDATE messages SET msg_type='group_text', body = ?, reply_to = ?, ephemeral_ttl = ?, menciones = ?, me_menciona = ?, read = 0, ciphertext_blob = x'', anterior_autor = ?, hueco = ? WHERE id = ? AND msg_type='group_orphan'",
                                    new Object[]{body, reply, ephemeralTtl, wireU, mentionsMe, previousId, gap, mId});
                        } finally {
                            w.unlock();
                        }
                        // Los que lo tenian como anterior ya no tienen hueco
                        w.lock();
                        try {
                            con.execute("UPDATE messages SET hueco = 0 WHERE anterior_autor = ? AND hueco = 1",
                                    new String[]{mId});
                        } finally {
                            w.unlock();
                        }
                        continue;
                    } catch (Exception e) {}
                    db.deleteMessage(mId);
                }
            }
            // Reached only when this device stays in the group.
            presentToGroupMembers(groupId);
            loadConversations();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sent only when roles are on and stored: ROLES3 for a wide group, ROLES otherwise.
     */
    public final void resendRoles(String groupId, String peerId) {
        GroupRecord group = store.findTab(groupId);
        if (group != null && group.rolesEnabled) {
            byte[] roles = group.roles;
            if (roles != null) {
                try {
                    sendGroupControl(peerId, groupId, group.getWideGroup() ? MessageKind.ROLES3 : MessageKind.ROLES, roles);
                } catch (Throwable th) {
                    // envio sin garantia
                }
            }
        }
    }

    /**
     * Has two paths. If the group is active, roles are off and the sender is the owner, the
     * payload is a presentation to forward to a candidate. Otherwise it is an envelope with a
     * signed list that may make this device an invited member.
     */
    public final void receiveInvite(String senderId, ParsedGroupMessage incoming, boolean b) {
        LogLevel level = LogLevel.AVISO;
        LocalIdentity identity = this.identity;
        ChatDatabase store = this.store;
        String groupId = incoming.groupId;
        byte[] payload = incoming.payload;
        GroupRecord group = store.findTab(groupId);
        InviteEnvelope invite = null;
        if (group != null && group.state.equals("activo") && !group.rolesEnabled && senderId.equals(group.ownerId)) {
            Object result;
            try {
                result = GroupCodec.parsePresentation(payload);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            GroupPresentation pres = (GroupPresentation) (result instanceof Result.Failure ? null : result);
            if (pres != null) {
                String candidate = pres.peerId;
                Integer candState = (Integer) ((Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 1))).get(candidate);
                // Forwarded only to a candidate whose state in the group's map is 4. A missing
                // entry or any other value drops it with a log line.
                if (candState == null || candState.intValue() != 4) {
                    String s1 = TextJoin.concat("Sobre para ", StringUtils.abbreviate(8, candidate), ", a quien no propuse: descartado");
                    Logger2.instance.log(level, "ChatEngine", s1, null);
                    return;
                }
                MessageKind kind = incoming.kind;
                // When the incoming message carries no kind, the copy goes out as INVITACION_DE.
                sendGroupControl(candidate, groupId, kind == null ? MessageKind.INVITACION_DE : kind, pres.payload);
                StringUtils.abbreviate(8, candidate);
                dispatcher.dispatch(new ReleaseAction(this, pres, (byte) 1));
                return;
            }
        } else {
            // Sobre: id del admin (16) | identidad del admin | lista firmada
            if (payload.length > 2032) {
                String adminId = ObjectEquality.toHexString(ArrayHelpers.copyOfRange(payload, 0, 16));
                PublicIdentity adminIdentity;
                try {
                    adminIdentity = IdentityCodec.decode(ArrayHelpers.copyOfRange(payload, 16, 2032));
                } catch (Exception e) {
                    adminIdentity = null;
                }
                // The envelope is used only when the decoded identity's peer id equals the leading
                // 16 bytes as hex.
                if (adminIdentity != null && Intrinsics.areEqual((String) adminIdentity.peerId.getValue(), adminId)) {
                    invite = new InviteEnvelope(adminId, adminIdentity, ArrayHelpers.copyOfRange(payload, 2032, payload.length));
                }
            }
            if (invite != null) {
                SignedGroupList signed;
                try {
                    signed = GroupCodec.decodeGroupList(invite.listBytes, b);
                } catch (Exception e) {
                    // Only GroupException counts as an unreadable list; other exceptions
                    // propagate.
                    if (!(e instanceof GroupException)) {
                        throw e;
                    }
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE con lista ilegible: descartada", e);
                    return;
                }
                int version = signed.version;
                // The checks run in this order: admin in the list, signature by that admin for
                // groupId, sender in the list, sender an unexpired contact. Any failure drops the
                // envelope. A sender who is not a contact is dropped without a log line.
                if (!signed.contains(invite.adminId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE cuyo admin no esta en su propia lista: descartada", null);
                    return;
                }
                if (!GroupCodec.verifyGroupList(signed, invite.adminIdentity, groupId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE con firma que no es del admin declarado: descartada", null);
                    return;
                }
                if (!signed.contains(senderId)) {
                    Logger2.instance.log(level, "ChatEngine", "INVITACION_DE de alguien que no esta en la lista: descartada", null);
                    return;
                }
                List transfers = store.listTransfers("caducado = 0");
                for (StoredContact contact : (List<StoredContact>) transfers) {
                    if (contact.peerId.equals(senderId)) {
                        if (group != null) {
                            // An existing group moves to invited only when the admin is its owner,
                            // the version is not older and the group is not active. An equal
                            // version is accepted.
                            if (!group.ownerId.equals(invite.adminId) || version < group.version || group.state.equals("activo")) {
                                return;
                            }
                            store.updateGroupList(version, groupId, signed.name, invite.listBytes);
                            store.setGroupState(groupId, "invitado");
                        } else {
                            this.store.addGroupStub(incoming.groupId, signed.name, invite.adminId, invite.adminIdentity, false,
                                    "invitado", signed.version, invite.listBytes);
                        }
                        if (b) {
                            store.upgradeGroupFormat(groupId);
                        }
                        Iterable listed = signed.members;
                        ArrayList records = new ArrayList<>();
                        for (GroupMember member : (Iterable<GroupMember>) listed) {
                            records.add(toMemberRecord(member));
                        }
                        store.runInTransaction(new MemberListUpdate(records, store, groupId, (byte) 20));
                        // Adds this device as invited with the current public key, then records
                        // the sender as the member who presented it.
                        store.addGroupMember(groupId, identity.getPeerId(), this.transport.currentPublicKey(), "invitado");
                        String myId = identity.getPeerId();
                        MutexLock lock = store.transactions;
                        lock.lock();
                        try {
                            store.db.execute("UPDATE group_members SET presentador = ? WHERE group_id = ? AND peer_id = ?",
                                    new Object[]{senderId, groupId, myId});
                        } finally {
                            lock.unlock();
                        }
                        StringUtils.abbreviate(8, groupId);
                        StringUtils.abbreviate(8, senderId);
                        loadConversations();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Marks an unexpired contact as supporting large groups. Nothing happens if the contact is
     * unknown or already marked, so repeat calls resend nothing.
     */
    public final void markLargeGroupSupport(String peerId) {
        ChatDatabase chat = store;
        SqlDatabase db = chat.db;
        MutexLock w = chat.transactions;
        StoredContact contact = null;
        Iterator it = chat.listTransfers("caducado = 0").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((StoredContact) next).peerId.equals(peerId)) {
                contact = (StoredContact) next;
                break;
            }
        }
        if (contact == null || contact.supportsLarge) {
            return;
        }
        w.lock();
        try {
            db.execute("UPDATE contacts SET soporta_grande = 1 WHERE peer_id = ?", new String[]{peerId});
        } finally {
            w.unlock();
        }
        StringUtils.abbreviate(8, peerId);
        if (getMyName() != null) {
            // El perfil se vuelve a mandar
            w.lock();
            try {
                // Resetting the sent flag before sendProfile makes the profile go out again. This
                // is skipped when getMyName returns null.
                db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{0L, peerId});
            } finally {
                w.unlock();
            }
            sendProfile(peerId);
        }
        loadConversations();
    }

    /**
     * Sends one message to every other active member, with each copy built for its recipient. Role
     * 1 may not send. An unknown or inactive group fails through Checks.fail.
     */
    public final void sendGroupMessage(String groupId, Function1 getBodyFor, String linkPreview,
                                       String defaultBodyOrNull, String imagePreview) {
        try {
            LocalIdentity identity = this.identity;
            ChatDatabase store = this.store;
            GroupRecord group = store.findTab(groupId);
            if (group != null) {
                if (group.state.equals("activo")) {
                    if (store.getRole(groupId, identity.getPeerId()) == 1) {
                        throw new AdminRoleException(groupId);
                    }
                    // Destinatarios: miembros activos salvo yo
                    ArrayList recipients = new ArrayList<>();
                    for (Object o : store.listPairKeys(groupId)) {
                        GroupMemberRecord member = (GroupMemberRecord) o;
                        if (member.state.equals("activo") && !Intrinsics.areEqual(member.peerId, identity.getPeerId())) {
                            recipients.add(o);
                        }
                    }
                    // 16 random bytes give a 32-character hex id, shared by the stored message and
                    // every copy.
                    String str = ObjectEquality.toHexString(AeadCipher.randomBytes(16));
                    MutexLock dbLock = this.dbLock;
                    // dbLock covers updateLastOwnMessage, the insert and all copies, so another
                    // send cannot take the next header in between.
                    dbLock.lock();
                    try {
                        String header = updateLastOwnMessage(group, str);
                        ChatDatabase.insertMessage(this.store, str, groupId, "outgoing", new byte[0], "TEXT", defaultBodyOrNull,
                                linkPreview, null, null, group.ephemeralTtl, imagePreview, null, null, null, null, 0, null, 0, 0,
                                0, null, 0, 0L, 0L, header, false, 50329984);
                        List shuffled = CollectionUtils.toMutableList(recipients);
                        // Copies go out in random order.
                        Collections.shuffle(shuffled);
                        for (GroupMemberRecord member : (List<GroupMemberRecord>) shuffled) {
                            DoubleRatchetSession session = getSession(member.peerId);
                            // Members without a session get no copy and no log line. A failed copy
                            // is logged and the rest still go out. The message stays stored either
                            // way.
                            if (session != null) {
                                byte[] copy = buildGroupCopyPayload(group, str, header, (byte[]) getBodyFor.invoke(member.peerId));
                                Object result;
                                try {
                                    result = sendEncrypted(member.peerId, session, copy, "group_copy", str, group.ephemeralTtl,
                                            groupId);
                                } catch (Throwable e) {
                                    result = new Result.Failure(e);
                                }
                                Throwable e = ResultUtils.exceptionOrNull(result);
                                if (e != null) {
                                    String s6 = "Copia a " + StringUtils.abbreviate(8, member.peerId) + " imposible";
                                    Logger2.instance.log(LogLevel.AVISO, "ChatEngine", s6, e);
                                }
                            }
                        }
                    } finally {
                        dbLock.unlock();
                    }
                    return;
                }
                Checks.fail("grupo no activo");
                return;
            }
            Checks.fail("grupo desconocido");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles a signed member list sent by its admin. The sender must be an unexpired contact with
     * keys, the signature must verify with those keys for groupId, and the sender must be in the
     * list. A list that decodeGroupList cannot read throws here.
     */
    public final void receiveGroupInvite(String senderId, ParsedGroupMessage incoming, boolean b) {
        LogLevel level = LogLevel.AVISO;
        ChatDatabase chat = store;
        StoredContact contact = null;
        Iterator it = chat.listTransfers("caducado = 0").iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((StoredContact) next).peerId.equals(senderId)) {
                contact = (StoredContact) next;
                break;
            }
        }
        if (contact != null) {
            PublicIdentity memberIdentity = contact.buildKeys();
            if (memberIdentity != null) {
                byte[] listBytes = incoming.payload;
                String groupId = incoming.groupId;
                SignedGroupList serverList = GroupCodec.decodeGroupList(listBytes, b);
                int listVersion = serverList.version;
                if (!GroupCodec.verifyGroupList(serverList, memberIdentity, groupId)) {
                    String s1 = TextJoin.concat("Invitacion de grupo con firma invalida de ", StringUtils.abbreviate(8, senderId),
                            ": descartada");
                    Logger2.instance.log(level, "ChatEngine", s1, null);
                    return;
                }
                if (!serverList.contains(senderId)) {
                    Logger2.instance.log(level, "ChatEngine", "Invitacion de grupo cuyo admin no esta en su propia lista: descartada",
                            null);
                    return;
                }
                GroupRecord activeGroup = chat.findTab(groupId);
                if (activeGroup != null) {
                    int localVersion = activeGroup.version;
                    // Lists from anyone but the owner, or older than the stored version, are
                    // ignored.
                    if (!activeGroup.ownerId.equals(senderId) || listVersion < localVersion) {
                        return;
                    }
                    if (activeGroup.state.equals("activo")) {
                        // Solo una version mas nueva cambia un grupo activo
                        if (listVersion > localVersion) {
                            if (b) {
                                chat.upgradeGroupFormat(groupId);
                            }
                            applyGroupState(activeGroup, serverList, listBytes);
                        }
                        return;
                    }
                    // For a group that is not active, an equal or newer version rewrites the list
                    // and moves the group back to invited.
                    chat.updateGroupList(listVersion, groupId, serverList.name, listBytes);
                    chat.setGroupState(groupId, "invitado");
                } else {
                    this.store.addGroupStub(incoming.groupId, serverList.name, senderId, memberIdentity, false, "invitado",
                            serverList.version, incoming.payload);
                }
                if (b) {
                    chat.upgradeGroupFormat(groupId);
                }
                Iterable listed = serverList.members;
                ArrayList records = new ArrayList<>();
                for (GroupMember member : (Iterable<GroupMember>) listed) {
                    records.add(toMemberRecord(member));
                }
                chat.runInTransaction(new MemberListUpdate(records, chat, groupId, (byte) 20));
                loadConversations();
            }
        }
    }

    /**
     * Returns the group ready to take newMembers, migrating it to the wide format once current
     * active plus new distinct ids exceed 16. Throws GroupFullException naming members without
     * wide support. An unknown group fails with "grupo desconocido".
     */
    public final GroupRecord prepareGroupForMembers(String groupId, List newMembers, boolean includeNew) {
        ChatDatabase db = this.store;
        GroupRecord group = db.findTab(groupId);
        if (group != null) {
            Iterable members = db.listPairKeys(groupId);
            ArrayList activeMembers = new ArrayList<>();
            for (Object member : members) {
                if (!((GroupMemberRecord) member).status.equals("salido")) {
                    activeMembers.add(member);
                }
            }
            ArrayList activeIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(activeMembers, 10));
            Collection currentIds = activeIds;
            int size = activeMembers.size();
            boolean wideListValid = false;
            int index = 0;
            while (index < size) {
                Object member = activeMembers.get(index);
                index++;
                activeIds.add(((GroupMemberRecord) member).peerId);
            }
            // Ids are deduplicated, so a new member who is already active counts once. Example: 15
            // active plus [A already active, B] gives 16, and the group stays in the compact
            // format.
            int totalAfter = CollectionUtils.toSet(CollectionUtils.plus(currentIds, newMembers)).size();
            byte[] signedList = group.signedList;
            if (signedList != null) {
                Object decoded;
                try {
                    decoded = GroupCodec.decodeWideGroupList(signedList);
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                // Only whether decoding succeeds matters here. The decoded list itself is not
                // used.
                if (!(decoded instanceof Failure)) {
                    wideListValid = true;
                }
            }
            // A wide group whose stored list does not decode as a wide list gets it republished
            if (group.isWide() && !wideListValid) {
                publishGroupList(groupId);
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    group = refreshed;
                }
            }
            // A compact group that stays at 16 or fewer distinct ids is returned as is, with no
            // wide-support check.
            if (!group.isWide() && totalAfter <= 16) {
                return group;
            }
            boolean wide = group.isWide();
            List none = EmptyList.INSTANCE;
            // An already wide group does not recheck its current members. New members are checked
            // only when includeNew is set. A compact group about to migrate has all its active
            // members checked.
            ArrayList unsupported = membersWithoutWideSupport(CollectionUtils.plus(wide ? none : currentIds, !includeNew ? none : newMembers));
            if (!unsupported.isEmpty()) {
                throw new GroupFullException(groupId, unsupported);
            }
            // Migration to the wide format
            if (!group.isWide()) {
                // The format is upgraded in the database before the list is republished.
                // Moderators and permissions are redistributed after it, each only if a version
                // above 0 already exists.
                db.upgradeGroupFormat(groupId);
                StringUtils.abbreviate(8, groupId);
                publishGroupList(groupId);
                if (group.moderatorsVersion > 0) {
                    commitTransaction(groupId);
                }
                if (group.permissionsVersion > 0) {
                    redistributePermissions(groupId, null);
                }
                // Re-read so the caller gets the upgraded record. If the re-read finds nothing,
                // the earlier record is returned.
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    group = refreshed;
                }
            }
            return group;
        }
        Checks.fail("grupo desconocido");
        return null;
    }

    /**
     * Lists are accepted only from the stored owner of a known group.
     */
    public final void handleGroupList(String sender, ParsedGroupMessage message, boolean wide) {
        ChatDatabase db = this.store;
        String groupId = message.groupId;
        byte[] payload = message.payload;
        GroupRecord group = db.findTab(groupId);
        if (group != null && sender.equals(group.ownerId)) {
            SignedGroupList list = GroupCodec.decodeList(payload, wide);
            // Only a strictly newer version is applied, so replayed or equal lists are ignored. A
            // list is also dropped without a log when no owner key is stored.
            if (list.version > group.listVersion) {
                PublicIdentity ownerKey = group.ownerKey;
                if (ownerKey != null) {
                    if (!GroupCodec.verifyList(list, ownerKey, groupId)) {
                        Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", "Lista de grupo con firma invalida: descartada", null);
                        return;
                    }
                    // A verified wide list from the owner upgrades the local group to wide before
                    // its state is applied.
                    if (wide && !group.isWide()) {
                        db.upgradeGroupFormat(groupId);
                        StringUtils.abbreviate(8, groupId);
                    }
                    applyGroupState(group, list, payload);
                }
            }
        }
    }

    public final ArrayList reelContacts() {
        ChatDatabase db = this.store;
        Iterable contacts = db.contactsWhere("caducado = 0");
        ArrayList result = new ArrayList<>();
        for (Object item : contacts) {
            StoredContact contact = (StoredContact) item;
            // The setting must be exactly "1" to require verified contacts. Any other value or
            // none allows unverified ones. Only rows with caducado = 0 are considered.
            if (contact.acceptsReels && !contact.reelsMuted && !contact.blocked && !contact.hidden
                    && (!Intrinsics.areEqual(db.setting("reels.solo_verificados"), "1") || contact.verified)
                    && supportsReels(contact.peerId)) {
                result.add(item);
            }
        }
        return result;
    }

    public final boolean canModerate(String groupId, String peerId) {
        ChatDatabase db = this.store;
        GroupRecord group = db.findTab(groupId);
        // False for an unknown group. Otherwise the owner or a stored moderator.
        return group != null && (Intrinsics.areEqual(peerId, group.ownerId) || db.isModerator(groupId, peerId));
    }

    public final void handleGroupMessage(String sender, ParsedGroupMessage message, GroupMessage envelope) {
        ChatDatabase db = this.store;
        String groupId = message.groupId;
        GroupRecord group = db.findTab(groupId);
        // A missing group does not count as left, so messages for unknown groups reach the orphan
        // branch below.
        if (!Intrinsics.areEqual(group != null ? group.status : null, "salido")) {
            String messageId = envelope.messageId;
            if (!db.hasMessage(messageId)) {
                // Stored normally only when the group is known, is not in "invitado" status and
                // the sender is a member. Otherwise the message is kept as an orphan.
                if (group != null && !group.status.equals("invitado") && db.isMember(groupId, sender)) {
                    // Senders whose member state is 1 are dropped without storing anything.
                    if (db.memberState(groupId, sender) == 1) {
                        StringUtils.abbreviate(8, sender);
                        return;
                    }
                    MessageContent content = MessageParser.decodeMessageBody(envelope.body);
                    String text = content.text;
                    boolean isEdit = content.isEdit;
                    boolean isReaction = content.isReaction;
                    boolean isDelete = content.isDelete;
                    // The peer is touched and refreshed before the restriction check, so this
                    // happens even for restricted senders.
                    touchPeer(sender);
                    if (content.profileChanged) {
                        refreshPeer(sender);
                    }
                    // Reactions are checked against restriction 4, plain messages against 1, and
                    // edits and deletes are never restricted.
                    if (isReaction ? isRestricted(groupId, 4, sender) : !isEdit && !isDelete ? isRestricted(groupId, 1, sender) : false) {
                        StringUtils.abbreviate(8, sender);
                        return;
                    }
                    List mentions = resolveMentions(groupId, text, content.mentions);
                    // Set when the message mentions the local user or the all-zero id
                    int mentionsMe;
                    // Reactions and deletes never set mentionsMe. Edits can.
                    mentionCheck: {
                        if (!isReaction && !isDelete && !mentions.isEmpty()) {
                            for (Mention mention : (List<Mention>) mentions) {
                                if (!Intrinsics.areEqual(mention.peerId, this.identity.localId())
                                        && !Intrinsics.areEqual(mention.peerId, "00000000000000000000000000000000")) {
                                    continue;
                                }
                                mentionsMe = 1;
                                break mentionCheck;
                            }
                        }
                        mentionsMe = 0;
                    }
                    boolean extras = isNewAuthor(groupId, sender, envelope);
                    ChatDatabase database = this.store;
                    String storedId = envelope.messageId;
                    String storedGroupId = message.groupId;
                    byte[] noBytes = new byte[0];
                    String body = content.text;
                    String type = isEdit ? "group_edicion" : isDelete ? "group_borrado" : isReaction ? "group_reaccion" : "group_text";
                    Integer timer = group.timer;
                    String replyTo = content.replyTo;
                    // An empty mention list is stored as null rather than as an empty joined
                    // string.
                    if (mentions.isEmpty()) {
                        mentions = null;
                    }
                    String mentionIds;
                    if (mentions != null) {
                        mentionIds = CollectionUtils.joinToString(mentions, ";", null, null, new ItemFormatter((byte) 19), 30);
                    } else {
                        mentionIds = null;
                    }
                    ChatDatabase.insertMessage(database, storedId, storedGroupId, "incoming", noBytes, "TEXT", body, type, null, null, timer, replyTo, sender, null, null, null, 0, mentionIds, mentionsMe,
                            0, 0, null, 0, 0L, 0L, envelope.previousAuthor, extras, 16576896);
                    MutexLock lock = db.lock;
                    lock.lock();
                    try {
                        // After this message is stored, rows with hueco = 1 whose anterior_autor
                        // is this message id have the flag cleared.
                        db.sqlite.execute("UPDATE messages SET hueco = 0 WHERE anterior_autor = ? AND hueco = 1", new String[]{messageId});
                    } finally {
                        lock.unlock();
                    }
                    if (extras) {
                        StringUtils.abbreviate(8, groupId);
                        StringUtils.abbreviate(8, sender);
                        dispatcher.post(new DatabaseActionTask(this, sender, (byte) 9));
                    }
                    // Edits and deletes are stored as their own rows first and only then applied
                    // to the message they target.
                    if (isEdit || isDelete) {
                        applyEdit(sender, groupId, content, true);
                    }
                    loadConversations();
                    if (!isReaction && !isEdit && !isDelete) {
                        // The mention notifier is used only when the local user is mentioned.
                        // Otherwise, or when it is unset, messageNotifier is used.
                        ActionInvoker notifier = this.mentionNotifier;
                        if (mentionsMe == 0) {
                            notifier = null;
                        }
                        if (notifier == null) {
                            notifier = this.messageNotifier;
                        }
                        if (notifier != null) {
                            notifier.invoke(groupId, text);
                        }
                    }
                } else {
                    // Sender not (yet) known as a member: kept as an orphan message
                    MessageKind kind = message.kind;
                    // A missing kind is stored as MENSAJE.
                    byte[] orphan = GroupCodec.encodeOrphan(kind == null ? MessageKind.MENSAJE : kind, groupId, message.payload);
                    // A false result means the orphan store for this group is full. The message is
                    // then dropped with a warning.
                    if (!(Boolean) db.run(new DbCallable(db, groupId, messageId, orphan, sender, (byte) 12))) {
                        String line = Texts.concat("Huerfanos de grupo al tope para ", StringUtils.abbreviate(8, groupId), ": descartado");
                        Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", line, null);
                    }
                }
            }
        }
    }

    public final void processTransfers(String peerId) {
        double now = System.currentTimeMillis() / 1000.0;
        ChatDatabase db = this.store;
        for (TransferRecord transfer : (List<TransferRecord>) db.run(new DbOperation(db, "outgoing", peerId, (byte) 1))) {
            int acked = transfer.acked;
            int total = transfer.totalChunks;
            String id = transfer.id;
            if (acked >= total) {
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("UPDATE transferencias SET estado = ? WHERE id = ?", new String[]{"hecha", id});
                } finally {
                    lock.unlock();
                }
                onTransferComplete(id);
                continue;
            }
            // Any outgoing transfer not fully acknowledged 24 h (86400 s) after startedAt is
            // failed, whatever its progress. The completion check above runs first, so a fully
            // acknowledged old transfer still completes.
            if (now - transfer.startedAt > 86400.0) {
                failTransfer(id, "24 h sin confirmar ningun fragmento");
                continue;
            }
            int next = transfer.nextChunk;
            // At most 16 fragments ahead of the last acknowledged one
            while (next - transfer.acked < 16 && next < total) {
                byte[] chunk;
                try {
                    chunk = readTransferChunk(transfer, next);
                } catch (Exception e) {
                    String line = "Transferencia " + StringUtils.abbreviate(8, id) + ": no se pudo leer el fragmento " + next;
                    Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", line, e);
                    failTransfer(id, "el documento ya no se puede leer");
                    break;
                }
                if (chunk == null) {
                    failTransfer(id, "el documento ya no esta");
                    break;
                }
                // sendLock covers only the session lookup and the send. Reading the fragment and
                // updating the row happen outside it.
                MutexLock guard = this.dbLock;
                guard.lock();
                boolean sent;
                try {
                    DoubleRatchetSession session = getSession(transfer.peerId);
                    if (session == null) {
                        sent = false;
                    } else {
                        OutgoingEnvelope envelope = new OutgoingEnvelope(EnvelopeKind.ATTACHMENT_FRAGMENT, hexToBytes(id), next, transfer.totalChunks, chunk, "ATTACHMENT_FRAGMENT");
                        sendEnvelope(transfer.peerId, session, envelope, id + "-" + next, null, "fragment", transfer.timer, null);
                        sent = true;
                    }
                } finally {
                    guard.unlock();
                }
                // With no session the loop stops without advancing next, so the same fragment is
                // tried again on the next call.
                if (!sent) {
                    break;
                }
                next++;
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    // next is persisted after every successful send, so a later call resumes from
                    // the last fragment sent and not from the last one acknowledged.
                    db.sqlite.execute("UPDATE transferencias SET siguiente = ? WHERE id = ?", new Object[]{next, id});
                } finally {
                    lock.unlock();
                }
            }
        }
        // Listed incoming transfers older than 24 h have their file overwritten and deleted, and
        // then their record removed.
        for (TransferRecord transfer : (List<TransferRecord>) db.run(new DbOperation(db, "incoming", null, (byte) 1))) {
            double startedAt = transfer.startedAt;
            String id = transfer.id;
            if (now - startedAt > 86400.0) {
                StringUtils.abbreviate(8, id);
                File file = new File(this.storageDir, id);
                if (file.exists()) {
                    try {
                        SecureWipe.overwrite(file);
                    } catch (Exception e) {
                        // deleted below even if overwriting failed
                    }
                    file.delete();
                }
                db.deleteTransferRecord(id);
            }
        }
    }

    public final ArrayList contactLabels() {
        IntRange range = new IntRange(1, 4);
        ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntProgressionIterator steps = (IntProgressionIterator) iterator;
            if (!steps.hasNext()) {
                return labels;
            }
            // Missing settings become empty strings, so each position matches its key number.
            String key = "agenda_etiqueta_" + steps.nextInt();
            String label = store.setting(key);
            if (label == null) {
                label = "";
            }
            labels.add(label);
        }
    }

    public final void handleGroupPermissions(String sender, ParsedGroupMessage message, boolean wide) {
        LogLevel level = LogLevel.AVISO;
        ChatDatabase db = this.store;
        String groupId = message.groupId;
        byte[] payload = message.payload;
        GroupRecord group = db.findTab(groupId);
        // Updates are accepted only from the owner, and never when the local user is the owner.
        // Only versions above the stored one apply.
        if (group != null && !group.isOwner && sender.equals(group.ownerId)) {
            GroupPermissions permissions;
            try {
                if (wide) {
                    permissions = GroupCodec.decodeWidePermissions(payload);
                } else {
                    permissions = GroupCodec.decodePermissions(payload);
                }
            } catch (DecodeException e) {
                Logger2.INSTANCE.log(level, "ChatEngine", "Permisos de grupo ilegibles: ignorados", e);
                return;
            }
            byte[] signature = permissions.signature;
            ArrayList moderators = permissions.moderators;
            int flags = permissions.flags;
            int version = permissions.version;
            if (version > group.permissionsVersion) {
                PublicIdentity ownerKey = group.ownerKey;
                boolean valid = false;
                // The signature is checked over context, group id and the permissions re-encoded
                // from the decoded fields, not over the raw payload. A missing owner key drops the
                // update without a log.
                if (wide) {
                    if (ownerKey == null) {
                        return;
                    }
                    try {
                        byte[] signed = GroupCodec.encodeWidePermissions(version, flags, moderators);
                        valid = ownerKey.verify(ByteArrays.concat(ByteArrays.concat(GroupCodec.WIDE_PERMISSIONS_CONTEXT, ComposeHelpers2.toBytes(groupId)), signed), signature);
                    } catch (Exception e) {
                        // an unverifiable signature counts as invalid
                    }
                } else {
                    try {
                        if (ownerKey == null) {
                            return;
                        }
                        byte[] signed = GroupCodec.encodePermissions(version, flags, moderators);
                        valid = ownerKey.verify(ByteArrays.concat(ByteArrays.concat(GroupCodec.PERMISSIONS_CONTEXT, ComposeHelpers2.toBytes(groupId)), signed), signature);
                    } catch (Exception e) {
                        // an unverifiable signature counts as invalid
                    }
                }
                if (!valid) {
                    Logger2.INSTANCE.log(level, "ChatEngine", "Permisos de grupo con firma invalida: descartados", null);
                    return;
                }
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("UPDATE groups SET permisos_version = ?, permisos_flags = ?, permisos_firmados = ? WHERE group_id = ?",
                            new Object[]{version, flags, payload, groupId});
                } finally {
                    lock.unlock();
                }
                Set moderatorSet = CollectionUtils.toSet(moderators);
                // Every listed member, including those who left, has its moderator flag rewritten
                // from the new set.
                for (GroupMemberRecord member : (List<GroupMemberRecord>) db.listPairKeys(groupId)) {
                    String memberId = member.peerId;
                    int isModerator = moderatorSet.contains(memberId) ? 1 : 0;
                    MutexLock memberLock = db.lock;
                    memberLock.lock();
                    try {
                        db.sqlite.execute("UPDATE group_members SET moderador = ? WHERE group_id = ? AND peer_id = ?",
                                new Object[]{isModerator, groupId, memberId});
                    } finally {
                        memberLock.unlock();
                    }
                }
                MutexLock requestsLock = db.lock;
                requestsLock.lock();
                try {
                    // All pending requests for the group are discarded once new permissions apply.
                    db.sqlite.execute("DELETE FROM group_peticiones WHERE group_id = ?", new String[]{groupId});
                } finally {
                    requestsLock.unlock();
                }
                loadConversations();
            }
        }
    }

    public final void discardTransfer(String transferId) {
        ChatDatabase db = this.store;
        // The record is removed before the file. A failed overwrite still lets the file be
        // deleted.
        db.run(new DatabaseOperations(db, transferId, (byte) 7));
        File dir = this.storageDir;
        File file = new File(dir, transferId);
        if (file.exists()) {
            try {
                SecureWipe.overwrite(file);
            } catch (Exception e) {
                // deleted below even if overwriting failed
            }
            file.delete();
        }
    }

    public final void removeGroupMember(String groupId, String peerId) {
        ChatDatabase db = this.store;
        GroupRecord group = db.findTab(groupId);
        // Only the owner of an active group can remove members, and never the local user.
        if (group != null && group.isOwner && group.status.equals("activo") && !peerId.equals(this.identity.localId())) {
            Iterator iterator = db.listPairKeys(groupId).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((GroupMemberRecord) candidate).peerId, peerId));
            GroupMemberRecord member = (GroupMemberRecord) candidate;
            if (member == null) {
                return;
            }
            // Pending messages from the removed peer in this group are dropped.
            for (String messageId : (List<String>) db.messageIdsFrom(groupId, peerId)) {
                if (db.isPending(messageId)) {
                    db.dropPending(messageId);
                }
            }
            // An invited member's row is deleted outright without republishing the list. Other
            // members are marked "salido", and the new signed list is sent to the removed peer
            // too.
            if (member.status.equals("invitado")) {
                MutexLock lock = db.lock;
                lock.lock();
                try {
                    db.sqlite.execute("DELETE FROM group_members WHERE group_id = ? AND peer_id = ?", new String[]{groupId, peerId});
                } finally {
                    lock.unlock();
                }
            } else {
                db.setMemberStatus(groupId, peerId, "salido");
                publishGroupList(groupId);
                GroupRecord refreshed = db.findTab(groupId);
                if (refreshed != null) {
                    byte[] signedList = refreshed.signedList;
                    if (signedList != null) {
                        // LISTA3 for wide groups, LISTA otherwise, matching the format after
                        // republishing.
                        sendGroupControl(peerId, groupId, refreshed.isWide() ? MessageKind.LISTA3 : MessageKind.LISTA, signedList);
                    }
                }
            }
            loadConversations();
            EngineTask task = new EngineTask(this, (byte) 4);
            dispatcher.post(task);
        }
    }

    public final void handleGroupRequest(String sender, ParsedGroupMessage message) {
        String groupId = message.groupId;
        ChatDatabase db = this.store;
        GroupRecord group = db.findTab(groupId);
        if (group != null && group.isOwner && group.status.equals("activo")) {
            // Only moderators may send requests, and only an owner of an active group handles
            // them.
            if (!db.isModerator(groupId, sender)) {
                StringUtils.abbreviate(8, sender);
                return;
            }
            byte[] payload = message.payload;
            int length = payload.length;
            String noName = null;
            GroupRequest request;
            // Kind 4 carries an invitation; kinds 1 to 3 carry a 16-byte member id
            if (length != 0) {
                int kind = payload[0] & 0xff;
                if (kind == 4) {
                    try {
                        ByteReader reader = new ByteReader(payload, 1, payload.length - 1);
                        byte[] idBytes = new byte[16];
                        reader.readFully(idBytes);
                        String invitedId = ObjectEquality.toHex(idBytes);
                        byte[] nameBytes = new byte[reader.readByte() & 0xff];
                        reader.readFully(nameBytes);
                        // A truncated payload marks the reader as failed, and the request is
                        // ignored.
                        if (!reader.failed()) {
                            InviteInfo invite = new InviteInfo(invitedId, Utf8.decode(nameBytes));
                            request = new GroupRequest(kind, invitedId, invite);
                        } else {
                            request = null;
                        }
                    } catch (Exception e) {
                        request = null;
                    }
                } else if (payload.length == 17 && 1 <= kind && kind < 4) {
                    request = new GroupRequest(kind, ObjectEquality.toHex(ByteArrays.slice(payload, 1, 17)), null);
                } else {
                    request = null;
                }
            } else {
                request = null;
            }
            if (request != null) {
                int kind = request.kind;
                String target = request.peerId;
                Identity identity = this.identity;
                if (kind == 4) {
                    if (db.findTab(groupId) != null) {
                        InviteInfo invite = request.invite;
                        if (invite != null) {
                            String invitedId = invite.peerId;
                            if (Intrinsics.areEqual(invitedId, target) && !Intrinsics.areEqual(invitedId, identity.localId())) {
                                List members = db.listPairKeys(groupId);
                                // Returns when the invitee is already a member who has not left.
                                // Members marked "salido" can be invited again.
                                alreadyMember: {
                                    if (members == null || !members.isEmpty()) {
                                        Iterator iterator = members.iterator();
                                        GroupMemberRecord member;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break alreadyMember;
                                            }
                                            member = (GroupMemberRecord) iterator.next();
                                        } while (!Intrinsics.areEqual(member.peerId, invitedId) || member.status.equals("salido"));
                                        return;
                                    }
                                }
                                int activeCount;
                                if (members != null && members.isEmpty()) {
                                    activeCount = 0;
                                } else {
                                    Iterator iterator = members.iterator();
                                    activeCount = 0;
                                    while (iterator.hasNext()) {
                                        if (!((GroupMemberRecord) iterator.next()).status.equals("salido") && ++activeCount < 0) {
                                            Std.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // Invitations are refused once the group has 200 active members.
                                if (activeCount >= 200) {
                                    StringUtils.abbreviate(8, sender);
                                } else {
                                    GroupRecord updated;
                                    try {
                                        // includeNew is false, so the invitee's wide support is
                                        // not checked. A GroupFullException drops the request.
                                        updated = prepareGroupForMembers(groupId, Std.listOf(invitedId), false);
                                    } catch (GroupFullException e) {
                                        StringUtils.abbreviate(8, sender);
                                        e.rejected.size();
                                        return;
                                    }
                                    byte[] signedList = updated.signedList;
                                    if (signedList != null) {
                                        String name = invite.name;
                                        // A blank name is stored as null.
                                        db.addMember(groupId, invitedId, !StringUtils.isBlank(name) ? name : noName, "invitado");
                                        MutexLock lock = db.lock;
                                        lock.lock();
                                        try {
                                            // Records which moderator introduced the invitee.
                                            db.sqlite.execute("UPDATE group_members SET presentador = ? WHERE group_id = ? AND peer_id = ?",
                                                    new Object[]{sender, groupId, invitedId});
                                        } finally {
                                            lock.unlock();
                                        }
                                        MessageKind inviteKind = updated.isWide() ? MessageKind.INVITACION_DE3 : MessageKind.INVITACION_DE;
                                        String localId = identity.localId();
                                        PublicIdentity key = identity.signingKey();
                                        // The invitation carries local id, public key and signed
                                        // list, and goes back to the requesting moderator.
                                        // INVITACION_DE3 is used for wide groups.
                                        sendGroupControl(sender, groupId, inviteKind,
                                                GroupCodec.encodeInvitation(invitedId, ByteArrays.concat(ByteArrays.concat(ComposeHelpers2.toBytes(localId), key.publicKeyBytes()), signedList)));
                                        StringUtils.abbreviate(8, sender);
                                        StringUtils.abbreviate(8, invitedId);
                                        loadConversations();
                                        DatabaseActionTask task = new DatabaseActionTask(this, sender, (byte) 11);
                                        dispatcher.post(task);
                                    }
                                }
                            }
                        }
                    }
                } else if (!Intrinsics.areEqual(target, identity.localId()) && !db.isModerator(groupId, target) && db.isMember(groupId, target)) {
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind == 3) {
                                setModerator(groupId, target, false);
                            }
                        } else {
                            setModerator(groupId, target, true);
                        }
                    } else {
                        removeGroupMember(groupId, target);
                    }
                }
            }
        }
    }

    public final ChatState2 serverConfigFor(String peerId) {
        PreKeyStore store = this.preKeyStore;
        MutexLock lock = store.lock;
        lock.lock();
        CacheEntry entry;
        try {
            // The last server entry supplies the base configuration.
            entry = (CacheEntry) CollectionUtils.last(store.generations);
        } finally {
            lock.unlock();
        }
        ChatState2 base = entry.state;
        List keys;
        if (peerId != null) {
            ArrayList peerKeys = store.oneTimeKeys;
            lock.lock();
            byte[] key;
            found: {
                try {
                    ArrayList forPeer = new ArrayList<>();
                    int size = peerKeys.size();
                    int index = 0;
                    while (index < size) {
                        Object item = peerKeys.get(index);
                        index++;
                        if (Intrinsics.areEqual(((OneTimePrekey) item).id, peerId)) {
                            forPeer.add(item);
                        }
                    }
                    // Past 8 keys for the peer or 256 in total, the newest one is reused
                    if (forPeer.size() >= 8 || peerKeys.size() >= 256) {
                        Iterator iterator = forPeer.iterator();
                        boolean hasNext = iterator.hasNext();
                        Object newestOverall = null;
                        Object newestForPeer;
                        if (!hasNext) {
                            newestForPeer = null;
                        } else {
                            newestForPeer = iterator.next();
                            if (iterator.hasNext()) {
                                long newestTime = ((OneTimePrekey) newestForPeer).label;
                                do {
                                    Object candidate = iterator.next();
                                    long candidateTime = ((OneTimePrekey) candidate).label;
                                    // Strict comparison keeps the earliest listed key when
                                    // createdAt values tie.
                                    if (newestTime < candidateTime) {
                                        newestForPeer = candidate;
                                        newestTime = candidateTime;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        OneTimePrekey newest = (OneTimePrekey) newestForPeer;
                        if (newest == null) {
                            Iterator allIterator = peerKeys.iterator();
                            if (allIterator.hasNext()) {
                                newestOverall = allIterator.next();
                                if (allIterator.hasNext()) {
                                    long newestTime = ((OneTimePrekey) newestOverall).label;
                                    do {
                                        Object candidate = allIterator.next();
                                        long candidateTime = ((OneTimePrekey) candidate).label;
                                        if (newestTime < candidateTime) {
                                            newestOverall = candidate;
                                            newestTime = candidateTime;
                                        }
                                    } while (allIterator.hasNext());
                                }
                            }
                            newest = (OneTimePrekey) newestOverall;
                        }
                        if (newest != null) {
                            key = newest.publicKey;
                            break found;
                        }
                    }
                    X25519KeyPair fresh = Std.newKeyMaterial();
                    // The key is added and saved while the store lock is held, so concurrent calls
                    // cannot both skip the caps.
                    // One-time prekeys are kept as OneTimePrekey (label = creation time in ms, id = the peer it was handed to); the bundle carries the public half.
                    peerKeys.add(new OneTimePrekey(System.currentTimeMillis(), peerId, fresh.publicKey, fresh.privateKey));
                    store.save();
                    key = fresh.publicKey;
                } finally {
                    lock.unlock();
                }
            }
            keys = Std.listOf(key);
        } else {
            // Without a peer id the config carries no keys.
            keys = EmptyList.INSTANCE;
        }
        return new ChatState2(base.identity, base.identityKey, keys, base.kemPrekey, base.prekeySignature, base.v3Generation, base.v3ValidUntil, base.v3PrekeySignature);
    }

    public final String chatBackground(String chatId) {
        String key = "fondo_" + chatId;
        String value = store.setting(key);
        // A blank value counts as unset and gives null.
        if (value != null && !StringUtils.isBlank(value)) {
            return value;
        }
        return null;
    }

    public final void acknowledgePresentation(String s, ParsedGroupMessage incoming) {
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

    public final void retryPackageMessages(PacketRecord messagePackage, String state) {
        DoubleRatchetSession session;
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
                    OutgoingEnvelope fragmentMessage = (OutgoingEnvelope) packet;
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
        return (AgendaRepository) this.lazyProfile.getValue();
    }

    public final void handleMemberPresentation(String s, ParsedGroupMessage incoming) {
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
                    GroupMember member = (GroupMember) it.next();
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
        ParsedInvitation invitation;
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
            if (((StoredContact) next).peerId.equals(presentedPeer)) {
                found = next;
                break;
            }
        }
        StoredContact chatRow = (StoredContact) found;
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
            if (e.reason != InvitationErrorCode.YA_EXISTE) {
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
        MutexLock chainLock = this.chainLock;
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
        return (Session) this.lazyBundle.getValue();
    }

    public final void applyGroupRoles(String sender, ParsedGroupMessage incoming, boolean wide) {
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
                throw (GroupException) null;
            }
            if (wide) {
                byte[] listContext = MessageCodec.LIST_V2_CONTEXT;
                roles = MessageCodec.decodeRolesWide(payload);
            } else {
                byte[] listContext2 = MessageCodec.LIST_V2_CONTEXT;
                roles = MessageCodec.decodeRoles(payload);
            }
        } catch (GroupException e) {
            Logger.instance.log(logLevel, "ChatEngine", "Roles de grupo ilegibles: ignorados", e);
            return;
        }
        byte[] signature = roles.signature;
        ArrayList entries = roles.entries;
        int version = roles.version;
        // Only a strictly newer version is applied. Equal or older role lists are ignored without
        // checking the signature.
        if (version > group.rolesVersion) {
            PublicIdentity ownerKey = group.ownerKey;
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
            for (GroupMember member : (List<GroupMember>) chatStore.listPairKeys(groupId)) {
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
        OpenStream openStream = (OpenStream) this.openStreams.remove(peerId);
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

    public final void handleMemberLeave(String s, ParsedGroupMessage incoming) {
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
                    if (Intrinsics.areEqual(((GroupMember) next).peerId, s)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            GroupMember member = (GroupMember) found;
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

    public final byte[] buildEncryptedPayload(DoubleRatchetSession session, OutgoingEnvelope fragmentMessage, String peerId) {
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
        return RatchetCipher.encrypt(session, fragmentMessage, senderTag, queued);
    }


	/**
	 * Guarda un fragmento entrante de un adjunto en su fichero local. Si el
	 * fichero aún no existe, lo crea y migra a él los fragmentos que estaban
	 * guardados como mensajes.
	 */
	public final void receiveAttachmentFragment(final String peerId, final String attachmentId, final OutgoingEnvelope fragment) throws IOException
	{
		final LogLevel level = LogLevel.AVISO;
		final int count = fragment.fragmentCount;
		if (count <= 0)
		{
			return;
		}
		final int index = fragment.fragmentIndex;
		// An index outside 0..count-1 is dropped without logging.
		if (index < 0 || index >= count)
		{
			return;
		}
		final int fragmentSize = AttachmentMeta.fragmentSize(fragment.metadata);
		final File file = new File(storageDir, attachmentId);
		// The check runs on canonical paths, so an id like "../x" is rejected here. If
		// canonicalisation itself fails, the IOException reaches the caller.
		if (!isInsideStorageDir(file))
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + " con nombre fuera del almacén: se ignora";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		TransferRecord record = store.findAttachment(attachmentId);
		long usable;
		try
		{
			// If the space query fails, usable is taken as 0, which skips the free-space wait
			// below.
			usable = storageDir.getUsableSpace();
		}
		catch (final Throwable error)
		{
			usable = 0L;
		}
		// Se exige un margen de 64 MiB libres además del fragmento; sin dato de espacio (0) no se espera.
		if (1L <= usable && usable < fragmentSize + 67108864L)
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + ": quedan " + usable + " B; este fragmento espera";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		// The file is created before the record is inserted. Fragments stored earlier as messages
		// are then copied in ascending index order, and only after that loop are the messages
		// deleted.
		if (record == null || !file.exists())
		{
			storageDir.mkdirs();
			AttachmentFile.create(attachmentKey, file, fragmentSize, count);
			final Integer sequence = store.getPeerSequence(peerId);
			store.runInTransaction(new InsertAttachmentTask(store, attachmentId, peerId, "incoming", null, "", null, sequence, 0L, count, fragmentSize, 0, 0, false));
			final Map stored = (Map) store.runInTransaction(new StoredFragmentsQuery(store, peerId, attachmentId, (byte) 5));
			if (!stored.isEmpty())
			{
				for (final Number number : (List<Number>) CollectionUtils.sorted(stored.keySet()))
				{
					final int storedIndex = number.intValue();
					final byte[] data = (byte[]) store.runInTransaction(new FragmentDataQuery(store, peerId, attachmentId, storedIndex));
					if (data == null)
					{
						continue;
					}
					Throwable failure = null;
					try
					{
						AttachmentFile.writeFragment(attachmentKey, file, storedIndex, data);
					}
					catch (final Throwable error)
					{
						failure = error;
					}
					if (failure == null)
					{
						store.markFragmentReceived(storedIndex, count, attachmentId);
					}
					else
					{
						final String msg = "Fragmento " + storedIndex + " de " + StringUtils.abbreviate(8, attachmentId) + " no migrado";
						Logger2.INSTANCE.log(level, "ChatEngine", msg, failure);
					}
				}
				// Los fragmentos ya migrados al fichero dejan de guardarse como mensajes.
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					// The LIKE pattern matches message ids of the form "<attachmentId>-<anything>"
					// for this peer.
					store.db.execute("DELETE FROM messages WHERE peer_id = ? AND msg_type='fragment' AND id LIKE ?", new String[]{peerId, attachmentId + "-%"});
				}
				finally
				{
					lock.unlock();
				}
			}
			// The record is read again after the insert. If it still isn't there, the fragment is
			// dropped.
			record = store.findAttachment(attachmentId);
			if (record == null)
			{
				return;
			}
		}
		// A fragment whose count or size differs from the stored record is ignored, so the
		// existing file layout is never mixed.
		if (record.fragmentCount != count || record.fragmentSize != fragmentSize)
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + " con fragmentos que no cuadran: se ignora";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		// A fragment that is already recorded for this attachment stops here, before any file
		// access, so duplicates never rewrite data.
		if ((Boolean) store.runInTransaction(new AttachmentQuery(store, attachmentId, fragment.fragmentIndex, (byte) 2)))
		{
			return;
		}
		final int fragmentIndex = fragment.fragmentIndex;
		// Un fragmento se da por escrito si el fichero ya llega a él (el último)
		// o si los 16 bytes que siguen a su hueco no son todos cero.
		boolean alreadyWritten = false;
		if (file.exists())
		{
			try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
			{
				final ValueTriple header = AttachmentFile.readHeader(raf);
				final int size = ((Number) header.first).intValue();
				final int total = ((Number) header.second).intValue();
				// The fragment index is checked again against the count stored in the file header,
				// because the header may disagree with the envelope.
				if (fragmentIndex >= 0 && fragmentIndex < total)
				{
					final long offset = AttachmentFile.fragmentOffset(size, fragmentIndex);
					if (fragmentIndex == total - 1)
					{
						alreadyWritten = raf.length() > offset;
					}
					else
					{
						final long tagOffset = offset + size;
						if (raf.length() >= tagOffset + 16L)
						{
							final byte[] tag = new byte[16];
							raf.seek(tagOffset);
							raf.readFully(tag);
							for (int n = 0; n < 16; n++)
							{
								if (tag[n] != 0)
								{
									alreadyWritten = true;
									break;
								}
							}
						}
					}
				}
			}
			catch (final Exception error)
			{
				// If the file can't be read, the fragment counts as not written, so it is written
				// again rather than skipped.
				alreadyWritten = false;
			}
		}
		if (alreadyWritten)
		{
			final String msg = "Fragmento " + fragment.fragmentIndex + " de " + StringUtils.abbreviate(8, attachmentId) + " ya estaba escrito: no se reescribe";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
		}
		else
		{
			AttachmentFile.writeFragment(attachmentKey, file, fragment.fragmentIndex, fragment.data);
		}
		// The returned value is the number of fragments received so far. Completion runs once it
		// reaches count.
		if (store.markFragmentReceived(fragment.fragmentIndex, count, attachmentId) >= count)
		{
			completeAttachment(peerId, attachmentId, file, count, fragment.metadata);
		}
		else
		{
			// Refresco de progreso como mucho cada 1,5 s.
			final long now = System.currentTimeMillis();
			// lastProgressTime is volatile because concurrent receives share it. For example, with
			// a refresh at 1000 ms, fragments at 2000 and 2400 ms don't refresh, and one at 2500
			// ms does.
			if (now - lastProgressTime >= 1500L)
			{
				lastProgressTime = now;
				loadConversations();
			}
		}
	}


	private boolean isInsideStorageDir(final File file) throws IOException
	{
		final File base = storageDir.getCanonicalFile();
		final File target = file.getCanonicalFile();
		// Path.startsWith compares whole name elements, so a sibling such as "store2" doesn't
		// count as inside "store". The directory itself is excluded as well, so an empty id or "."
		// can't turn the storage directory into the attachment file.
		return !target.equals(base) && target.toPath().startsWith(base.toPath());
	}


	/**
	 * Aplica los bits de control de un mensaje de grupo de un miembro activo:
	 * 1 reenvía la lista, 2 los roles y 4 las copias pendientes.
	 */
	public final void applyControlFlags(final String authorId, final ParsedGroupMessage entry)
	{
		final String groupId = entry.groupId;
		final GroupRecord row = store.findTab(groupId);
		if (row == null || !row.active || !row.state.equals("activo"))
		{
			return;
		}
		if (!store.isActiveMember(groupId, authorId))
		{
			return;
		}
		// El payload de control es un único byte de banderas.
		final byte[] uid = entry.payload;
		// Any payload whose length isn't exactly 1 is ignored. For example, 0x05 resends the list
		// and clears pending copies but doesn't resend roles.
		final Integer flags = uid.length == 1 ? (uid[0] & 0xFF) : null;
		if (flags == null)
		{
			return;
		}
		final int f = flags;

		if ((f & 0x01) != 0 && row.payload != null)
		{
			sendGroupControl(authorId, groupId, row.usesWideFormat() ? MessageKind.LISTA3 : MessageKind.LISTA, row.payload);
		}
		if ((f & 0x02) != 0)
		{
			resendRoles(groupId, authorId);
		}
		if ((f & 0x04) != 0)
		{
			clearPendingCopies(groupId, authorId);
		}
		// This task is dispatched whenever the flags byte was valid, even when it is 0.
		final DatabaseActionTask p = new DatabaseActionTask(this, authorId, (byte) 10);
		dispatcher.dispatch(p);
	}


	/**
	 * Sends the deferred group copies queued for a peer, using one session under dbLock. Copies
	 * for groups the peer no longer belongs to are dropped.
	 */
	public final void retryDeferredCopies(final String peerId)
	{
		final List entries = (List) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 11));
		if (entries.isEmpty())
		{
			return;
		}
		// Una sola sesión para todas las copias: el envío avanza su cadena.
		dbLock.lock();
		try
		{
			final DoubleRatchetSession session = getSession(peerId);
			if (session == null)
			{
				return;
			}
			final Iterator i = entries.iterator();
			while (i.hasNext())
			{
				final GroupCopyRow entry = (GroupCopyRow) i.next();
				// The row is deleted before the send is tried, so a send that throws is logged and
				// not retried from this table.
				store.deleteMessage(entry.rowId);
				// El contacto ya no es miembro del grupo: la copia se descarta.
				if (!store.isActiveMember(entry.groupId, peerId))
				{
					continue;
				}
				final GroupRecord row = store.findTab(entry.groupId);
				if (row == null)
				{
					continue;
				}
				final byte[] body = buildGroupPayload(row, entry.senderId, entry.copyTag, encodeTextPayload(entry.memberA, entry.memberB, Mentions.parse(entry.blobs)));
				try
				{
					sendGroupMessage(peerId, session, body, "group_copy", entry.senderId, entry.counter, entry.groupId);
				}
				catch (final Throwable error)
				{
					final String peerStr = StringUtils.abbreviate(8, peerId);
					final String msg2 = "Copia diferida a " + peerStr + " imposible";
					Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", msg2, error);
				}
			}
		}
		finally
		{
			dbLock.unlock();
		}
	}


	/**
	 * Registra localmente un mensaje de texto saliente, ya confirmado, con id
	 * aleatorio, y devuelve ese id.
	 */
	public final String sendTextMessage(final String peerId, final String text)
	{
		// The id is 16 random bytes in hex, which gives 32 characters.
		final String msgId = ObjectEquality.encodeHex(AeadCipher.randomBytes(16));
		final String identityId = identity.peerId();
		final byte[] empty = new byte[0];
		// The message is stored directly as "acked" with an empty ciphertext. Nothing is handed to
		// the transport here.
		ChatDatabase.insertMessage(store, msgId, identityId, "outgoing", empty, "TEXT", peerId, "text", null, null, null, text, null, null, null, "acked", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67091328);
		loadConversations();
		return msgId;
	}


	// Una papeleta por votante: re-votar reemplaza la anterior.

	public final void recordPollVote(final String senderId, final ParsedGroupMessage entry)
	{
		final SqlDatabase database = store.db;
		final MutexLock lock = store.transactions;

		final String groupId = entry.groupId;
		final GroupRecord tabRow = store.findTab(groupId);
		if (tabRow == null || !tabRow.state.equals("activo"))
		{
			return;
		}
		if (!store.isActiveMember(groupId, senderId))
		{
			return;
		}
		// Members with role 1 can't vote.
		if (store.getMemberRole(groupId, senderId) == 1)
		{
			return;
		}
		// Formato: id de encuesta (16 bytes), número de índices (máx. 8) y un
		// byte por índice (cada uno < 8), sin bytes sobrantes.
		final byte[] payload = entry.payload;
		PollAnswer answer = null;
		try
		{
			final ByteReader reader = new ByteReader(payload, 0, payload.length);
			final byte[] idBytes = new byte[16];
			reader.readFully(idBytes);
			final String parsedId = ObjectEquality.encodeHex(idBytes);
			// A count above 8, any index of 8 or more, missing bytes or extra bytes all reject the
			// ballot. Duplicate indices collapse, so indices 3, 3, 5 become 3 and 5.
			final int count = reader.readByte() & 0xFF;
			if (count <= 8)
			{
				final ArrayList values = new ArrayList(count);
				for (int n = 1; n <= count; n++)
				{
					values.add(Integer.valueOf(reader.readByte() & 0xFF));
				}
				if (!reader.hasRemaining())
				{
					boolean valid = true;
					for (final Object value : values)
					{
						if (((Number) value).intValue() >= 8)
						{
							valid = false;
							break;
						}
					}
					if (valid)
					{
						answer = new PollAnswer(parsedId, CollectionUtils.toList(CollectionUtils.toMutableSet(values)));
					}
				}
			}
		}
		catch (final Exception error)
		{
			answer = null;
		}

		if (answer == null)
		{
			return;
		}
		final PollAnswer m = answer;
		final List indices = m.indices;
		final String pollId = m.pollId;

		// La encuesta tiene que ser de este grupo.
		final String owner;
		lock.lock();
		try
		{
			final QueryResult qb = database.query("SELECT group_id FROM encuestas WHERE id = ?", new String[]{pollId});
			final Cursor cursor = qb.cursor;
			try
			{
				owner = cursor.moveToFirst() ? cursor.getString(0) : null;
			}
			catch (final Throwable th)
			{
				CloseUtil.closeQuietly(qb, th);
				throw th;
			}
			CloseUtil.closeQuietly(qb, null);
		}
		finally
		{
			lock.unlock();
		}
		// Polls that are unknown (owner null) or belong to another group are ignored.
		if (!Intrinsics.areEqual(owner, groupId))
		{
			return;
		}
		final Pair blocked = store.getContact(pollId);
		if (blocked != null && (Boolean) blocked.getSecond())
		{
			return;
		}
		// Varios índices solo si la encuesta lo permite.
		final Map memberSince = (Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 12));
		final PollRecord memberInfo = (PollRecord) memberSince.get(pollId);
		// When no info is stored for the poll, several indices are accepted.
		if (memberInfo != null && !memberInfo.isModerator && indices.size() > 1)
		{
			return;
		}

		lock.lock();
		try
		{
			// This is an upsert on (encuesta_id, peer_id). Indices are stored comma-joined, e.g.
			// "3,5", and created_at is in seconds as a double.
			database.execute("INSERT INTO votos (encuesta_id, peer_id, indices, created_at) VALUES (?, ?, ?, ?) ON CONFLICT(encuesta_id, peer_id) DO UPDATE SET indices = excluded.indices, created_at = excluded.created_at", new Object[]{pollId, senderId, CollectionUtils.joinToString(indices, ",", null, null, null, 62), System.currentTimeMillis() / 1000.0});
		}
		finally
		{
			lock.unlock();
		}

		loadConversations();
	}


	// ===== SESIONES =====

	/**
	 * Secreto compartido con un contacto: acuerdo X25519 con su clave
	 * guardada y derivación con los dos ids en orden canónico, de modo que
	 * ambos lados obtienen el mismo valor. Sin clave guardada devuelve null.
	 */
	public final byte[] deriveSharedSecret(final String peerId)
	{
		final String peerId2 = peerId;
		final byte[] peerX = (byte[]) store.runInTransaction(new ChatDbQuery(store, peerId2, (byte) 14));
		if (peerX == null)
		{
			return null;
		}
		final PrivateKeyHolder privateKey = identity.x25519.privateKey;
		final String ownId = identity.peerId();
		final byte[] dh = CryptoPrimitives.agree(privateKey, peerX);
		final Pair ordered;
		// Both sides sort the two ids the same way, so both build the same salt. For example, with
		// ids "a1" and "b2", either side gets SALT_PREFIX + "a1" + "b2", and the result is 32
		// bytes.
		if (ownId.compareTo(peerId2) < 0)
		{
			ordered = new Pair(ownId, peerId2);
		}
		else
		{
			ordered = new Pair(peerId2, ownId);
		}
		final String first = (String) ordered.getFirst();
		final String second = (String) ordered.getSecond();
		return CryptoPrimitives.hkdf(dh, KeyDerivation.INFO, ByteArrays.concat(ByteArrays.concat(KeyDerivation.SALT_PREFIX, Utf8.encode(first)), Utf8.encode(second)), 32);
	}


	// Persiste el estado del ratchet y las claves de sobre que aún pueden
	// hacer falta para abrir mensajes (en memoria y en la tabla de contactos).

	public final void saveRatchetState(final String peerId, final DoubleRatchetSession session)
	{
		final LinkedHashMap chainKeyCache = this.chainKeyCache;
		final ChatDatabase store = this.store;
		final SqlDatabase database = store.db;
		final String stateJson = RatchetUtils.serializeRatchetState(session);
		final String peerId2 = peerId;
		// Actualiza el estado del ratchet conservando el resto del contacto.
		final String peerId3 = peerId2;
		// Each of the two contact updates takes the lock on its own, so they don't form one
		// transaction.
		String sql = "UPDATE contacts SET ratchet_state = ? WHERE peer_id = ?";
		final MutexLock lock = store.transactions;
		lock.lock();
		try
		{
			database.execute(sql, new String[]{stateJson, peerId3});
		}
		finally
		{
			lock.unlock();
		}
		final ArrayList keySet = new ArrayList(4);
		DoubleRatchetSession.addUniqueKey(keySet, session.previousReceiveChainKey);
		DoubleRatchetSession.addUniqueKey(keySet, session.previousHeaderKey);
		for (Object element : session.skippedMessages)
		{
			DoubleRatchetSession.addUniqueKey(keySet, ((SkippedMessageKeys) element).sobreKey);
		}
		final MutexLock keyLock = chainLock;
		keyLock.lock();
		try
		{
			if (!keysLoaded)
			{
				snapshotGroupKeys();
			}
			// Removing before putting moves the peer to the end of the LinkedHashMap order. An
			// empty key set leaves the peer with no entry.
			chainKeyCache.remove(peerId);
			if (!keySet.isEmpty())
			{
				chainKeyCache.put(peerId, keySet);
			}
		}
		finally
		{
			keyLock.unlock();
		}
		final byte[] blob;
		// Keys are concatenated back to back with no length prefixes. A null blob clears the
		// column.
		if (keySet.isEmpty())
		{
			blob = null;
		}
		else
		{
			final Iterator iterator = keySet.iterator();
			if (!iterator.hasNext())
			{
				Errors.unsupported("Empty collection can't be reduced.");
				return;
			}
			byte[] joined = (byte[]) iterator.next();
			while (iterator.hasNext())
			{
				joined = ByteArrays.concat(joined, (byte[]) iterator.next());
			}
			blob = joined;
		}
		sql = "UPDATE contacts SET claves_sobre = ? WHERE peer_id = ?";
		lock.lock();
		try
		{
			database.execute(sql, new Serializable[]{blob, peerId3});
		}
		finally
		{
			lock.unlock();
		}
	}


	/**
	 * A rebuilt session has been saved and registered (rebuildSession): messages still queued for
	 * the peer were sealed under the old one, so they are re-encrypted with it, as the receive path
	 * does when a handshake replaces a session. rebuildSession then flushes them.
	 */
	public final void onSessionReady(final String peerId, final DoubleRatchetSession session)
	{
		reencryptPendingMessages(peerId, session);
	}

	public final void reencryptPendingMessages(final String peerId, final DoubleRatchetSession session)
	{
		final ChatDatabase store = this.store;
		final String peerId2 = peerId;
		final String peerId3 = peerId2;
		final List outgoing = (List) store.runInTransaction(new ChatQuery(store, peerId3, (byte) 25));
		if (outgoing.isEmpty())
		{
			return;
		}
		// Caché compartida entre las reconstrucciones de los mensajes.
		final HashMap cache = new HashMap();
		boolean perfilCacheAdded = false;
		for (final Object failed : outgoing)
		{
			final OutgoingMessageRecord message = (OutgoingMessageRecord) failed;
			final String type = message.type;
			final String messageId = message.id;
			if (type.equals("perfil"))
			{
				// El perfil no se recifra: se borra y se marca como no enviado.
				store.deleteMessage(messageId);
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					store.db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{Long.valueOf(0), peerId});
				}
				finally
				{
					lock.unlock();
				}
				perfilCacheAdded = true;
			}
			else if (!type.equals("reel_copia"))
			{
				OutgoingEnvelope envelope;
				try
				{
					envelope = buildPacket(peerId, message, cache);
				}
				catch (final Exception error)
				{
					final String msgId8 = StringUtils.abbreviate(8, messageId);
					final String msg = "No se puede reconstruir " + msgId8 + " (" + type + ") para recifrarlo";
					Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", msg, error);
					envelope = null;
				}
				if (envelope == null)
				{
					markLost(message);
					continue;
				}
				// Encrypting advances the session, so its state is saved after every message,
				// before the row is updated.
				final byte[] blob = encryptEnvelope(peerId, session, buildEncryptedPayload(session, envelope, peerId), true);
				saveRatchetState(peerId, session);
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					// The attempt count is reset, and next_retry_at is set to now in seconds, so
					// the message is due at once.
					store.db.execute("UPDATE messages SET ciphertext_blob = ?, attempt_count = 0, state = 'pending', next_retry_at = ? WHERE id = ?", new Object[]{blob, System.currentTimeMillis() / 1000.0, messageId});
				}
				finally
				{
					lock.unlock();
				}
			}
		}
		// Every distinct packet id among the pending messages is marked "caducado", including
		// packets whose message couldn't be rebuilt.
		final ArrayList values = new ArrayList();
		for (final Object outgoingMessageRecord2 : outgoing)
		{
			final String packetId = ((OutgoingMessageRecord) outgoingMessageRecord2).packetId;
			if (packetId != null)
			{
				values.add(packetId);
			}
		}
		for (final Object packetId2 : (Set) CollectionUtils.toSet(values))
		{
			final String packetId3 = (String) packetId2;
			final String status = "caducado";
			final String packetId4 = packetId3;
			final String statusSql = "UPDATE paquetes SET estado = ? WHERE id = ?";
			final MutexLock lock = store.transactions;
			lock.lock();
			try
			{
				store.db.execute(statusSql, new String[]{status, packetId4});
			}
			finally
			{
				lock.unlock();
			}
		}
		if (perfilCacheAdded)
		{
			notifyGroupChanged(peerId);
		}
	}


	public final byte[] getPeerKeyMaterial(final String peerId)
	{
		// The stored encoded key is used only when query 5 returns a value. Otherwise the identity
		// key from findPeerKeys is used, and null is returned when neither exists.
		if ((byte[]) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 5)) != null)
		{
			final String encoded = (String) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 6));
			if (encoded != null)
			{
				return KeyDerivation.derive(KeyDerivation.decode(encoded));
			}
		}
		final ChatState2 keys = findPeerKeys(peerId);
		final byte[] identityKey;
		if (keys != null)
		{
			identityKey = keys.identityKey;
		}
		else
		{
			identityKey = null;
		}
		if (identityKey != null)
		{
			return KeyDerivation.derive(identityKey);
		}
		return null;
	}

    /*
     * Tries every known seal key on a wrapped bundle. Layout: 12-byte header nonce,
     * 55-byte sealed header (version 1, 32-byte body key, 16-bit envelope count, 4 reserved bytes),
     * 12-byte body nonce, then the sealed body holding length-prefixed envelopes.
     */
    public final UnsealResult unsealPendingEnvelopes(byte[] wrapped) {
        byte[] aad = EnvelopeFormat.AAD;
        ArrayList candidates = new ArrayList<>();
        ChatDatabase database = this.store;
        for (Object obj18 : database.listTransfers("caducado = 0")) {
            String peerId = ((StoredContact) obj18).peerId;
            byte[] shared = deriveSharedSecret(peerId);
            if (shared == null) {
                continue;
            }
            for (Object envelope : getOfflineQueue().pendingFor(peerId, shared)) {
                byte[] sealKey = PrivChatKeys.sealKey((byte[]) envelope);
                candidates.add(new Pair(peerId, sealKey));
            }
        }

        for (InvitationRecord row : (List<InvitationRecord>) database.runInTransaction(new StoreQueryTask(database, (byte) 2))) {
            if (!row.done) {
                byte[] byte1Envelope = PrivChatKeys.LABEL_CERCA_V1;
                byte[] sealKey = PrivChatKeys.sealKey(PrivChatKeys.decode(row.text));
                candidates.add(new Pair(null, sealKey));
            }
        }

        for (Object obj31 : candidates) {
            Pair entry = (Pair) obj31;
            String sender = (String) entry.getFirst();
            byte[] sealKey = (byte[]) entry.getSecond();
            // A null seal key aborts the whole scan instead of skipping that candidate.
            if (sealKey == null) throw new NullPointerException();

            SealHeader header = null;
            // 95 is the 79-byte fixed prefix (12 + 55 + 12) plus at least 16 bytes of sealed body.
            // Shorter input matches no key.
            if (wrapped.length >= 95) {
                byte[] one = ArraysHelper.copyRange(wrapped, 0, 12);
                byte[] two = ArraysHelper.copyRange(wrapped, 12, 67);
                byte[] opened;
                try {
                    // A failed open only means this candidate key is wrong, so the exception is
                    // swallowed and the next key is tried.
                    opened = SealCipher.open(sealKey, one, aad, two);
                } catch (Exception exception) {
                    opened = null;
                }
                if (opened != null) {
                    ByteReader reader = new ByteReader(opened, 0, opened.length);
                    if (reader.readByte() == 1) {
                        byte[] bodyKey = reader.readBytes(32);
                        // Big-endian 16-bit count. For example, bytes 0x01 0x02 give 258
                        // envelopes.
                        int count = (reader.readByte() & 0xff) << 8 | reader.readByte() & 0xff;
                        byte[] reserved = reader.readBytes(4);
                        byte r0 = reserved[0];
                        byte r1 = reserved[1];
                        byte r2 = reserved[2];
                        byte r3 = reserved[3];
                        // The plaintext header is 1 + 32 + 2 + 4 = 39 bytes, so the 55-byte sealed
                        // header carries 16 bytes beyond it.
                        header = new SealHeader(0, 0);
                        header.key = bodyKey;
                        header.count = count;
                    }
                }
            }
            if (header == null) {
                continue;
            }

            byte[] bodyNonce = ArraysHelper.copyRange(wrapped, 67, 79);
            byte[] body = ArraysHelper.copyRange(wrapped, 79, wrapped.length);
            byte[] label = SealCipher.LABEL;
            byte[] plain = SealCipher.open(header.key, bodyNonce, aad, body);
            ByteReader reader = new ByteReader(plain, 0, plain.length);
            int count = header.count;
            ArrayList envelopes = new ArrayList<>(count);
            for (int n = 0; n < count; n++) {
                byte[] lengthBytes = reader.readBytes(4);
                // Big-endian 32-bit length. A set high bit makes it negative, which the next check
                // rejects with the too-long case.
                int length = (lengthBytes[0] & 0xff) << 24 | (lengthBytes[1] & 0xff) << 16
                        | (lengthBytes[2] & 0xff) << 8 | lengthBytes[3] & 0xff;
                if (length < 0 || length > reader.remaining()) {
                    throw new EnvelopeFormatException(StringConcat.join("sobre de ", length, " bytes fuera del cuerpo"));
                }
                envelopes.add(reader.readBytes(length));
            }
            // Trailing bytes after the last envelope make the whole bundle invalid.
            if (reader.hasRemaining()) {
                throw new EnvelopeFormatException(StringConcat.join("sobran ", reader.remaining(), " bytes tras el \u00faltimo sobre"));
            }
            int applied = 0;
            for (Object envelope : envelopes) {
                if (receiveEnvelope((byte[]) envelope, true)) {
                    applied++;
                    // Invite keys carry no sender, so the first applied envelope attributes the
                    // bundle to the local id.
                    if (sender == null) {
                        sender = this.store.lastSenderId;
                    }
                }
            }
            if (sender != null) {
                EventLog.record(8, sender);
            }
            envelopes.size();
            loadConversations();
            // The first key that opens the header decides the result, and the remaining candidates
            // are never tried.
            return new UnsealResult(sender == null ? "" : sender, envelopes.size(), applied);
        }
        // Null means no known key opened the header.
        return null;
    }

    public final byte[] getX25519Key(String peerId) {
        peerId.getClass();
        ChatDatabase database = this.store;
        byte[] key = (byte[]) database.runInTransaction(new StoreLookupTask(database, peerId, (byte) 14));
        // An unknown peer is an error here, never a null result.
        if (key == null) {
            throw new IllegalStateException("No se conoce la clave X25519 de ".concat(peerId));
        }
        return key;
    }

    public final EncodedPayload loadContactKeys(String peerId) {
        peerId.getClass();
        byte[] shared = deriveSharedSecret(peerId);
        // Without a shared secret, there are no keys to load.
        if (shared == null) {
            return null;
        }
        return getOfflineQueue().keysFor(peerId, shared);
    }

    public final String encryptText(String wrapped) {
        byte[] envelope = InviteCipher.LABEL;
        String localId = transport.currentId();
        ChatState2 state = stateFor(null);
        return InvitationCodec.encode(InviteCipher.encrypt(wrapped, localId, state, (byte) 5));
    }

    /** Rebuilds begun so far, and the newest of them whose snapshot is published (loadConversations). */
    private final java.util.concurrent.atomic.AtomicLong loadsBegun = new java.util.concurrent.atomic.AtomicLong();
    private long newestPublished;

    /**
     * Rebuilds the complete chat snapshot (contacts, groups, own chat, stories and channels)
     * from the database and publishes it.
     */
    public final void loadConversations() {
        long load = loadsBegun.incrementAndGet();
        try {
            // This shared empty value stands in for missing lists, so later loops need no null
            // checks.
            List none = EmptyList.INSTANCE;
            ArrayList contacts = new ArrayList<>();
            LinkedHashMap messagesByChat = new LinkedHashMap<>();
            ChatDatabase store = this.store;
            // The unread, group and pending counts are each read once and then looked up per chat.
            // A missing entry means 0.
            Map unreadCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 11));
            Map groupCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 4));
            Map pendingCounts = (Map) store.runInTransaction(new StoreQuery(store, (byte) 7));
            Iterable groups = store.listTabs();
            int groupCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(groups, 10));
            // A capacity floor of 16 matches the default LinkedHashMap size for small inputs.
            LinkedHashMap groupsById = new LinkedHashMap<>(groupCapacity < 16 ? 16 : groupCapacity);
            for (Object group : groups) {
                groupsById.put(((GroupRecord) group).id, group);
            }
            // This time is in seconds, for the expiry check on messages. Stories below are queried
            // with milliseconds.
            double now = System.currentTimeMillis() / 1000.0;
            // Only rows with caducado = 0 get the full build. Rows with caducado <> 0 are added
            // below with most fields left at defaults.
            List activeContacts = store.listTransfers("caducado = 0");
            ArrayList aliased = new ArrayList<>();
            for (Object item : activeContacts) {
                StoredContact contact = (StoredContact) item;
                // The same two conditions (alias mode and a non-null alias) gate the display name
                // below, so only names that actually show an alias are counted as duplicates.
                if (usesAlias(contact) && contact.alias != null) {
                    aliased.add(item);
                }
            }
            // count how many contacts share each alias
            LinkedHashMap aliasCounts = new LinkedHashMap<>();
            int aliasedSize = aliased.size();
            int aliasedIndex = 0;
            while (aliasedIndex < aliasedSize) {
                Object item = aliased.get(aliasedIndex);
                aliasedIndex++;
                String alias = ((StoredContact) item).alias;
                Object existing = aliasCounts.get(alias);
                // A new Counter is made only for an alias not yet in the map. Later hits reuse the
                // stored Counter and increment it.
                if (existing == null && !aliasCounts.containsKey(alias)) {
                    existing = new Counter();
                }
                Counter tally = (Counter) existing;
                tally.count++;
                aliasCounts.put(alias, tally);
            }
            for (Map.Entry entry : (Set<Map.Entry>) aliasCounts.entrySet()) {
                // The Counter values are swapped in place for plain counts, so from here on the
                // map holds alias to Integer and is read through Number.
                entry.setValue(((Counter) entry.getValue()).count);
            }
            LinkedHashMap repeatedAliases = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) aliasCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 1) {
                    repeatedAliases.put(entry.getKey(), entry.getValue());
                }
            }
            // This holds the aliases used by two or more active contacts. Those contacts get a
            // peer id suffix so they can be told apart, e.g. two unsaved "Ana" contacts show as
            // "~Ana · " plus StringParts.clip(4, peerId).
            Set duplicateAliases = repeatedAliases.keySet();
            Map sharedGroups = (Map) store.runInTransaction(new StoreQuery(store, (byte) 10));
            for (StoredContact contact : (List<StoredContact>) activeContacts) {
                String peerId = contact.id;
                List messages = mergeMessages(buildMessageItems(store.listPeerMessages(peerId)), store.listGroupMessages(peerId));
                ChatDatabase database = this.store;
                List incoming = (List) database.runInTransaction(new DbOperation(database, "incoming", peerId, (byte) 1));
                if (!incoming.isEmpty()) {
                    ArrayList transfers = new ArrayList<>(CollectionSizes.sizeOrDefault(incoming, 10));
                    for (TransferRecord transfer : (List<TransferRecord>) incoming) {
                        byte[] key = this.attachmentKey;
                        File dir = this.storageDir;
                        String fileName = transfer.id;
                        // An unreadable file or an unparsable header leaves the MIME type empty
                        // rather than null, and the transfer is still listed.
                        byte[] content = CryptoBox.readEncrypted(key, new File(dir, fileName), 0);
                        FileHeader header;
                        String mimeType;
                        if (content != null && (header = FileParser.parseHeader(content)) != null) {
                            mimeType = header.mimeType;
                        } else {
                            mimeType = null;
                        }
                        if (mimeType == null) {
                            mimeType = "";
                        }
                        // received chunks are tracked as a bit mask
                        byte[] mask = transfer.receivedMask;
                        int received;
                        if (mask != null) {
                            received = 0;
                            for (byte b : mask) {
                                // The & 0xff keeps a byte with the high bit set from
                                // sign-extending to a negative int. Without it, 0xFF would count
                                // as 32 bits instead of 8. For example, a mask {0xFF, 0x03} gives
                                // 8 + 2 = 10 received chunks.
                                received += Integer.bitCount(b & 0xff);
                            }
                        } else {
                            received = 0;
                        }
                        String transferId = transfer.id;
                        // The cast to long comes before the multiply so large transfers do not
                        // overflow int. For example, 70000 chunks of 65536 bytes is 4,587,520,000,
                        // above Integer.MAX_VALUE.
                        long size = (long) transfer.chunkCount * transfer.chunkSize;
                        Integer receivedChunks = received;
                        Integer totalChunks = transfer.chunkCount;
                        Pair progress = new Pair(receivedChunks, totalChunks);
                        Attachment attachment = new Attachment(transferId, mimeType, size, progress, 0, "", false, false, false, false);
                        MessageState state = MessageState.ACKED;
                        double createdAt = transfer.createdAt;
                        String time = TimeFormat.format(createdAt);
                        transfers.add(new MessageUi(transferId, false, mimeType, attachment, null, null, state, 0, createdAt, time, false, false, null, null, false,
                                false, null, false, false, false, 67101168));
                    }
                    // Transfers are merged in and the whole list is re-sorted only when there is
                    // at least one incoming transfer. Otherwise the merged order is kept.
                    messages = ListOps.sortedWith(ListOps.plus(messages, transfers), new SortOrder((byte) 9));
                }
                Iterable groupIds = (List) sharedGroups.get(peerId);
                if (groupIds == null) {
                    groupIds = none;
                }
                ArrayList groupNames = new ArrayList<>();
                for (String groupId : (Iterable<String>) groupIds) {
                    GroupRecord group = (GroupRecord) groupsById.get(groupId);
                    String groupName;
                    if (group != null) {
                        // A custom group name is preferred over the group's own name. Unknown
                        // group ids are dropped from the list.
                        groupName = group.customName;
                        if (groupName == null) {
                            groupName = group.name;
                        }
                    } else {
                        groupName = null;
                    }
                    if (groupName != null) {
                        groupNames.add(groupName);
                    }
                }
                boolean aliasMode = usesAlias(contact);
                String displayName = contact.name;
                // A saved contact shows the alias as is, and an unsaved one gets a "~" prefix.
                // This only happens when alias mode is on and an alias exists; otherwise the
                // stored name is used.
                if (aliasMode) {
                    String alias = contact.alias;
                    if (alias != null) {
                        if (contact.saved) {
                            displayName = alias;
                        } else {
                            displayName = "~".concat(alias);
                        }
                        if (duplicateAliases.contains(alias)) {
                            displayName = StringJoin.concat(displayName, " \u00b7 ", StringParts.clip(4, peerId));
                        }
                    }
                }
                String chatId = contact.id;
                // Group names are appended only in alias mode. At most two are shown, and the
                // remaining count goes through StringJoin.withCount. For example, four groups give
                // "name · A, B" followed by the count of the other 2.
                String title = usesAlias(contact) && !groupNames.isEmpty()
                        ? StringJoin.concat(displayName, " \u00b7 ",
                        ListOps.joinToString(ListOps.take(groupNames, 2), ", ", null, null, null, 62)
                        .concat(groupNames.size() > 2 ? StringJoin.withCount(groupNames.size() - 2, " +") : "")) : displayName;
                String originalName = contact.name;
                String alias = contact.alias;
                boolean aliasShown = usesAlias(contact);
                boolean verified = contact.verified;
                String about = chatStates().getChatState(peerId).note;
                boolean saved = contact.saved;
                PublicIdentity identityKey = contact.identityKey();
                String fingerprint;
                // The fingerprint comes from the identity key when there is one, then from the raw
                // key bytes, and is empty otherwise, so it is never null.
                if (identityKey != null) {
                    fingerprint = Fingerprint.format(identityKey.getBytes());
                } else {
                    byte[] keyBytes = contact.keyBytes;
                    if (keyBytes != null) {
                        fingerprint = Fingerprint.format(keyBytes);
                    } else {
                        fingerprint = "";
                    }
                }
                MessageUi last = (MessageUi) ListOps.lastOrNull(messages);
                String lastPreview = last != null ? last.previewText() : null;
                boolean expiring = false;
                for (Object message : messages) {
                    if (ComposeUtils.isExpiring((MessageUi) message, now)) {
                        expiring = true;
                        break;
                    }
                }
                boolean pinned = isPinned(peerId);
                int level = contact.level;
                // below level 3, look for outgoing messages stuck after several attempts
                boolean stuck;
                // At level 3 and above the query is skipped and stuck is set to true directly.
                // Below it, the flag is true only for an outgoing message still in 'pending' or
                // 'sent_unconfirmed' with at least 3 attempts, no matching por_radio row, and a
                // later incoming message from the same peer.
                if (level < 3) {
                    MutexLock lock = store.transactions;
                    // Raw queries on store.db take the store's transactions lock by hand. The
                    // finally block releases it even when the query or cursor read throws.
                    lock.lock();
                    try {
                        // The attempt threshold is bound as the string "3" because query arguments
                        // are passed as a String array.
                        QueryResult result = store.db.query("SELECT 1 FROM messages m WHERE m.peer_id = ? AND m.direction = 'outgoing' AND m.state IN ('pending', 'sent_unconfirmed') AND m.attempt_count >= ? AND NOT EXISTS (SELECT 1 FROM por_radio r WHERE r.msg_id = m.id) AND EXISTS (SELECT 1 FROM messages i WHERE i.peer_id = m.peer_id AND i.direction = 'incoming' AND i.created_at > m.created_at) LIMIT 1",
                                new String[]{peerId, String.valueOf(3)});
                        boolean found;
                        try {
                            // The cursor is closed on both paths. On failure it is closed with the
                            // error passed along, and then the error is rethrown.
                            found = result.cursor.moveToFirst();
                        } catch (Throwable e) {
                            ComposeUtils.closeQuietly(result, e);
                            throw e;
                        }
                        ComposeUtils.closeQuietly(result, null);
                        stuck = found;
                    } finally {
                        lock.unlock();
                    }
                } else {
                    stuck = true;
                }
                boolean hasKeyChange = contact.keyChange != null;
                Integer timer = contact.timer;
                // The channel name stays null when there is no channel id or the channel record is
                // gone.
                String channelId = (String) store.runInTransaction(new ChatQuery(store, peerId, (byte) 7));
                String channelName;
                if (channelId != null) {
                    ChannelRow channel = store.findChannel(channelId);
                    channelName = channel != null ? channel.name : null;
                } else {
                    channelName = null;
                }
                boolean hasSession = (String) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 6)) != null;
                Integer unread = (Integer) unreadCounts.get(peerId);
                int unreadCount = unread != null ? unread.intValue() : 0;
                String groupId = contact.groupId;
                String groupName;
                if (groupId != null) {
                    GroupRecord group = (GroupRecord) groupsById.get(groupId);
                    if (group != null) {
                        groupName = group.customName;
                        if (groupName == null) {
                            groupName = group.name;
                        }
                    } else {
                        groupName = null;
                    }
                } else {
                    groupName = null;
                }
                String draft = getDraft(peerId);
                byte[] photo = contact.photo;
                boolean hidden = contact.hidden;
                Integer pending = (Integer) pendingCounts.get(peerId);
                int pendingCount = pending != null ? pending.intValue() : 0;
                boolean archived = chatStates().getChatState(peerId).archived;
                boolean reported = contact.report != null;
                boolean blocked = contact.blocked;
                boolean favorite = contact.favorite;
                boolean notify = !chatStates().getChatState(peerId).muted;
                boolean readReceipts = contact.readReceipts;
                contacts.add(new Contact(chatId, title, about, saved, fingerprint, lastPreview, expiring, pinned, stuck, hasKeyChange, photo, hidden, archived, reported, blocked, pendingCount, timer, channelName, hasSession, unreadCount, groupName, draft, favorite, notify,
                        readReceipts, alias, aliasShown, verified, originalName, displayName, groupNames, false, false));
                messagesByChat.put(peerId, messages);
            }
            // These contacts use their stored name as the title, with no fingerprint, session,
            // counts or flags. They still get a message list so the sort can place them.
            for (StoredContact contact : (List<StoredContact>) store.listTransfers("caducado <> 0")) {
                String peerId = contact.id;
                List messages = mergeMessages(buildMessageItems(store.listPeerMessages(peerId)), store.listGroupMessages(peerId));
                String chatId = contact.id;
                String name = contact.name;
                String about = chatStates().getChatState(peerId).note;
                MessageUi last = (MessageUi) ListOps.lastOrNull(messages);
                String lastPreview = last != null ? last.previewText() : null;
                Integer timer = contact.timer;
                String draft = getDraft(peerId);
                byte[] photo = contact.photo;
                contacts.add(new Contact(chatId, name, about, false, "", lastPreview, false, false, false, false, photo, false, false, false, false, 0,
                        timer, null, false, 0, null, draft, false, false, false, null, false, false, null, null, null,
                        false, true));
                messagesByChat.put(peerId, messages);
            }
            // Both lookup maps are built after all contacts are collected, the reduced ones
            // included, because group senders, members, owners and story titles are resolved
            // through them. A repeated peerId keeps the last label.
            int namesCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(contacts, 10));
            LinkedHashMap namesById = new LinkedHashMap<>(namesCapacity < 16 ? 16 : namesCapacity);
            int contactCount = contacts.size();
            int contactIndex = 0;
            while (contactIndex < contactCount) {
                Object item = contacts.get(contactIndex);
                contactIndex++;
                Contact contact = (Contact) item;
                namesById.put(contact.peerId, contact.memberLabel);
            }
            int titlesCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(contacts, 10));
            LinkedHashMap titlesById = new LinkedHashMap<>(titlesCapacity < 16 ? 16 : titlesCapacity);
            int titleCount = contacts.size();
            int titleIndex = 0;
            while (titleIndex < titleCount) {
                Object item = contacts.get(titleIndex);
                titleIndex++;
                Contact contact = (Contact) item;
                titlesById.put(contact.peerId, contact.title);
            }
            ArrayList groupItems = new ArrayList<>();
            for (GroupRecord group : (List<GroupRecord>) store.listTabs()) {
                String groupId = group.id;
                String ownerId = group.ownerId;
                boolean owned = group.owned;
                Iterable messages = mergeMessages(buildMessageItems(store.listPeerMessages(groupId)), store.listGroupMessages(groupId));
                Map polls = (Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 12));
                Iterable votes = (List) store.runInTransaction(new ChatQuery(store, groupId, (byte) 13));
                // Votes are bucketed by message id only when the group has polls, so message lists
                // without polls skip the per-message rebuild.
                if (!polls.isEmpty()) {
                    LinkedHashMap votesByMessage = new LinkedHashMap<>();
                    for (Object vote : votes) {
                        String messageId = ((PollVote) vote).messageId;
                        Object bucket = votesByMessage.get(messageId);
                        if (bucket == null) {
                            ArrayList created = new ArrayList<>();
                            votesByMessage.put(messageId, created);
                            bucket = created;
                        }
                        ((List) bucket).add(vote);
                    }
                    ArrayList withPolls = new ArrayList<>(CollectionSizes.sizeOrDefault(messages, 10));
                    // The cast relies on mergeMessages returning an ArrayList; any other List type
                    // would throw ClassCastException here.
                    ArrayList source = (ArrayList) messages;
                    int sourceSize = source.size();
                    int sourceIndex = 0;
                    while (sourceIndex < sourceSize) {
                        Object item = source.get(sourceIndex);
                        sourceIndex++;
                        MessageUi message = (MessageUi) item;
                        PollRecord poll = (PollRecord) polls.get(message.id);
                        if (poll != null) {
                            List pollVotes = (List) votesByMessage.get(message.id);
                            if (pollVotes == null) {
                                pollVotes = none;
                            }
                            PollVote ownVote = null;
                            // Only the first vote whose voter id matches our own peer id supplies
                            // the selected choices. Without one, nothing is marked as chosen.
                            for (Object vote : pollVotes) {
                                if (((PollVote) vote).voterId.equals(this.identity.getPeerId())) {
                                    ownVote = (PollVote) vote;
                                    break;
                                }
                            }
                            Iterable ownChoices;
                            if (ownVote != null) {
                                ownChoices = ownVote.choices;
                            } else {
                                ownChoices = null;
                            }
                            if (ownChoices == null) {
                                ownChoices = none;
                            }
                            Set selected = ListOps.toSet(ownChoices);
                            Iterable options = poll.options;
                            ArrayList optionItems = new ArrayList<>(CollectionSizes.sizeOrDefault(options, 10));
                            int optionIndex = 0;
                            // Votes store chosen options as zero-based positions, so optionIndex
                            // must advance once per option in list order. For example, options [A,
                            // B, C] with vote choices {0} and {0, 2} give A 2 votes, B 0 and C 1.
                            for (Object option : options) {
                                String optionText = (String) option;
                                int voteCount = 0;
                                for (Object vote : pollVotes) {
                                    if (((PollVote) vote).choices.contains(optionIndex)) {
                                        voteCount++;
                                    }
                                }
                                boolean chosen = selected.contains(optionIndex);
                                optionItems.add(new PollOptionUi(optionText, voteCount, chosen));
                                optionIndex++;
                            }
                            String messageId = message.id;
                            String text = message.text;
                            boolean multipleChoice = poll.multipleChoice;
                            int voters = 0;
                            for (Object vote : pollVotes) {
                                // A vote whose choice list is empty is not counted as a voter.
                                // With the example above, voters is 2.
                                if (!((PollVote) vote).choices.isEmpty()) {
                                    voters++;
                                }
                            }
                            boolean closed = poll.closed;
                            // Voting is allowed only on an open poll, and, when the poll has a
                            // restriction, only in a group we own.
                            boolean canVote = !closed && (poll.restriction == null || owned);
                            message = MessageUi.copy(message, null, null, null, null, new PollUi(messageId, text, optionItems, multipleChoice, voters, closed, canVote), null, null,
                                    66060287);
                        }
                        withPolls.add(message);
                    }
                    messages = withPolls;
                }
                ArrayList named = new ArrayList<>(CollectionSizes.sizeOrDefault(messages, 10));
                for (MessageUi message : (Iterable<MessageUi>) messages) {
                    // A sender with no known contact is labelled "Miembro " plus
                    // StringParts.clip(8, senderId), so a name is always set once a sender id
                    // exists.
                    String senderId = message.senderId;
                    if (senderId != null) {
                        String senderName = (String) namesById.get(senderId);
                        if (senderName == null) {
                            senderName = "Miembro ".concat(StringParts.clip(8, message.senderId));
                        }
                        message = MessageUi.copy(message, null, null, senderName, null, null, null, null, 67108735);
                    }
                    List marks = message.marks;
                    if (!marks.isEmpty()) {
                        ArrayList resolvedMarks = new ArrayList<>(CollectionSizes.sizeOrDefault(marks, 10));
                        for (MentionSpan mark : (List<MentionSpan>) marks) {
                            boolean hasName = mark.hasName;
                            String memberId = mark.memberId;
                            // Marks that already carry a name are left as they are. Anonymous ones
                            // get an empty name rather than a looked-up one.
                            if (!hasName) {
                                if (mark.anonymous) {
                                    mark = MentionSpan.withName(mark, "");
                                } else {
                                    String memberName = (String) namesById.get(memberId);
                                    if (memberName == null) {
                                        memberName = "Miembro ".concat(StringParts.clip(8, memberId));
                                    }
                                    mark = MentionSpan.withName(mark, memberName);
                                }
                            }
                            resolvedMarks.add(mark);
                        }
                        message = MessageUi.copy(message, null, null, null, null, null, resolvedMarks, null, 65011711);
                    }
                    named.add(message);
                }
                Map memberCounts = (Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 1));
                Iterable memberRecords = store.listMembers(groupId);
                ArrayList members = new ArrayList<>(CollectionSizes.sizeOrDefault(memberRecords, 10));
                for (GroupMemberRecord member : (Iterable<GroupMemberRecord>) memberRecords) {
                    String memberId = member.id;
                    String memberName;
                    // Our own member row gets a null name, not a label.
                    if (Intrinsics.areEqual(memberId, this.identity.getPeerId())) {
                        memberName = null;
                    } else {
                        String knownName = (String) namesById.get(memberId);
                        memberName = knownName == null ? "Miembro ".concat(StringParts.clip(8, memberId)) : knownName;
                    }
                    String status = member.status;
                    boolean isOwner = Intrinsics.areEqual(memberId, ownerId);
                    // Role 1 is a muted member: MemberUi's sixth value (its isAdmin, read below as selfAdmin for GroupUi.readOnly).
                    boolean isAdmin = member.role == 1;
                    // MemberUi's eighth value is the moderator flag (its isMuted, read below as selfMuted for GroupUi.isModerator).
                    boolean moderator = member.moderator;
                    // Invited needs both the "invitado" status and a non-null inviter.
                    boolean invited = member.status.equals("invitado") && member.introducer != null;
                    Integer count = (Integer) memberCounts.get(memberId);
                    // A member counts as reachable when it is ourselves or a stored contact. This
                    // costs one findContact lookup per member.
                    boolean reachable = Intrinsics.areEqual(memberId, this.identity.getPeerId()) || store.findContact(memberId) != null;
                    members.add(new MemberUi(memberId, memberName, status, isOwner, reachable, isAdmin, invited, moderator, count));
                }
                String id = group.id;
                String label = group.customName;
                if (label == null) {
                    label = group.name;
                }
                String name = group.name;
                boolean ownedGroup = group.owned;
                String description = group.description;
                String groupOwner = group.ownerId;
                String ownerName;
                // No owner name is set for a group we own. For other groups the fallback label is
                // built from ownerId.
                if (ownedGroup) {
                    ownerName = null;
                } else {
                    String knownName = (String) namesById.get(groupOwner);
                    ownerName = knownName == null ? "Miembro ".concat(StringParts.clip(8, ownerId)) : knownName;
                }
                boolean active;
                // An owned group is always active. Otherwise we must appear among the members with
                // status "activo".
                if (!owned) {
                    active = false;
                    int memberCount = members.size();
                    int memberIndex = 0;
                    while (memberIndex < memberCount) {
                        Object item = members.get(memberIndex);
                        memberIndex++;
                        MemberUi member = (MemberUi) item;
                        if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && Intrinsics.areEqual(member.status, "activo")) {
                            active = true;
                            break;
                        }
                    }
                } else {
                    active = true;
                }
                MessageUi last = (MessageUi) ListOps.lastOrNull(named);
                String lastPreview = last != null ? last.previewText() : null;
                Integer unread = (Integer) unreadCounts.get(groupId);
                int unreadCount = unread != null ? unread.intValue() : 0;
                Integer accentColor = group.accentColor;
                String draft = getDraft(groupId);
                byte[] photo = group.photo;
                Integer pending = (Integer) pendingCounts.get(groupId);
                int pendingCount = pending != null ? pending.intValue() : 0;
                boolean selfAdmin = false;
                int adminCount = members.size();
                int adminIndex = 0;
                while (adminIndex < adminCount) {
                    Object item = members.get(adminIndex);
                    adminIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.isAdmin) {
                        selfAdmin = true;
                        break;
                    }
                }
                long createdAt = group.bytesSent;
                boolean selfMuted = false;
                int mutedCount = members.size();
                int mutedIndex = 0;
                while (mutedIndex < mutedCount) {
                    Object item = members.get(mutedIndex);
                    mutedIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.isMuted) {
                        selfMuted = true;
                        break;
                    }
                }
                int memberLimit = group.memberLimit;
                Integer groupCount = (Integer) groupCounts.get(groupId);
                int groupCountValue = groupCount != null ? groupCount.intValue() : 0;
                boolean readOnly = group.readOnly;
                // active members other than ourselves that can be reached
                int reachableCount = 0;
                int reachableSize = members.size();
                int reachableIndex = 0;
                while (reachableIndex < reachableSize) {
                    Object item = members.get(reachableIndex);
                    reachableIndex++;
                    MemberUi member = (MemberUi) item;
                    if (Intrinsics.areEqual(member.status, "activo") && !Intrinsics.areEqual(member.memberId, this.identity.getPeerId()) && member.reachable) {
                        reachableCount++;
                    }
                }
                MutexLock lock = store.transactions;
                lock.lock();
                int gaps;
                try {
                    // This counts the group's messages flagged hueco = 1. When no row comes back
                    // the count is 0.
                    QueryResult result = store.db.query("SELECT COUNT(*) FROM messages WHERE peer_id = ? AND hueco = 1", new String[]{groupId});
                    Cursor cursor = result.cursor;
                    try {
                        gaps = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } catch (Throwable e) {
                        ComposeUtils.closeQuietly(result, e);
                        throw e;
                    }
                    ComposeUtils.closeQuietly(result, null);
                } finally {
                    lock.unlock();
                }
                boolean locked = group.isLocked();
                groupItems.add(new GroupUi(id, readOnly, label, name, ownedGroup, description, groupOwner, ownerName, photo, pendingCount, selfAdmin, active, members, lastPreview, unreadCount, accentColor, draft, createdAt, selfMuted, memberLimit, groupCountValue, reachableCount,
                        gaps, locked));
                messagesByChat.put(groupId, named);
            }
            // Sorting reads messagesByChat, so every contact's and group's messages must already
            // be stored by now. The own chat is added later and is not part of either sorted list.
            List sortedContacts = ListOps.sortedWith(contacts, new ConversationSort(messagesByChat, (byte) 0));
            List sortedGroups = ListOps.sortedWith(groupItems, new ConversationSort(messagesByChat, (byte) 1));
            Object deliveries;
            // A failing outbox read is caught and treated as an empty delivery list. The snapshot
            // is still built, just without delivery info on own messages.
            try {
                deliveries = getMediaStore().loadAll();
            } catch (Throwable e) {
                deliveries = new Result.Failure(e);
            }
            Iterable deliveryList = (Iterable) (deliveries instanceof Result.Failure ? none : deliveries);
            int deliveryCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(deliveryList, 10));
            LinkedHashMap deliveriesById = new LinkedHashMap<>(deliveryCapacity < 16 ? 16 : deliveryCapacity);
            for (Object delivery : deliveryList) {
                // Deliveries are keyed by message id. If two share an id, the later one wins.
                deliveriesById.put(((AgendaItem) delivery).messageId, delivery);
            }
            List ownMessages = mergeMessages(buildMessageItems(store.listPeerMessages(this.identity.getPeerId())), store.listGroupMessages(this.identity.getPeerId()));
            ArrayList ownItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ownMessages, 10));
            // The same ArrayList assumption as for group messages applies to the own chat.
            ArrayList ownSource = (ArrayList) ownMessages;
            int ownSize = ownSource.size();
            int ownIndex = 0;
            while (ownIndex < ownSize) {
                Object item = ownSource.get(ownIndex);
                ownIndex++;
                MessageUi message = (MessageUi) item;
                AgendaItem delivery = (AgendaItem) deliveriesById.get(message.id);
                if (delivery != null) {
                    message = MessageUi.copy(message, null, null, null, null, null, null, delivery, 50331647);
                }
                ownItems.add(message);
            }
            messagesByChat.put(this.identity.getPeerId(), ownItems);
            String selfId = this.identity.getPeerId();
            MessageUi ownLast = (MessageUi) ListOps.lastOrNull(ownItems);
            String ownPreview = ownLast != null ? ownLast.previewText() : null;
            String ownDraft = getDraft(this.identity.getPeerId());
            byte[] ownPhoto = getProfilePhoto();
            Integer ownPending = (Integer) pendingCounts.get(this.identity.getPeerId());
            int ownPendingCount = ownPending != null ? ownPending.intValue() : 0;
            // The own chat is built as a pinned contact with an empty title (empty names, no
            // groups: the values its defaulted arguments take), using our own peer id as its key
            // in messagesByChat.
            Contact self = new Contact(selfId, "", null, true, "", ownPreview, false, true, false, false, ownPhoto, false, false, false, false, ownPendingCount,
                    null, null, false, 0, null, ownDraft, false, false, false, null, false, false, "", "", Collections.emptyList(),
                    true, false);
            long currentTimeMillis = System.currentTimeMillis();
            Iterable stories = (List) store.runInTransaction(new TimedQuery(store, currentTimeMillis, (byte) 1));
            ArrayList ownStories = new ArrayList<>();
            for (Object story : stories) {
                if (((StoryRecord) story).mine) {
                    ownStories.add(story);
                }
            }
            ArrayList ownStoryItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ownStories, 10));
            int ownStoryCount = ownStories.size();
            int ownStoryIndex = 0;
            while (ownStoryIndex < ownStoryCount) {
                Object story = ownStories.get(ownStoryIndex);
                ownStoryIndex++;
                ownStoryItems.add(buildStoryItem((StoryRecord) story, titlesById));
            }
            ArrayList otherStories = new ArrayList<>();
            for (Object story : stories) {
                if (!((StoryRecord) story).mine) {
                    otherStories.add(story);
                }
            }
            LinkedHashMap storiesByAuthor = new LinkedHashMap<>();
            int otherCount = otherStories.size();
            int otherIndex = 0;
            while (otherIndex < otherCount) {
                Object story = otherStories.get(otherIndex);
                otherIndex++;
                String authorId = ((StoryRecord) story).authorId;
                Object bucket = storiesByAuthor.get(authorId);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    storiesByAuthor.put(authorId, bucket);
                }
                ((List) bucket).add(story);
            }
            ArrayList authors = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) storiesByAuthor.entrySet()) {
                String authorId = (String) entry.getKey();
                List authorStories = (List) entry.getValue();
                // Story authors are looked up in the unsorted contact list, which includes the
                // reduced contacts. An author who is not a contact, or is an alias, hidden or
                // blocked, is dropped with all their stories.
                Contact authorContact = null;
                int searchSize = contacts.size();
                int searchIndex = 0;
                while (searchIndex < searchSize) {
                    Object item = contacts.get(searchIndex);
                    searchIndex++;
                    if (Intrinsics.areEqual(((Contact) item).peerId, authorId)) {
                        authorContact = (Contact) item;
                        break;
                    }
                }
                StoryAuthorUi author;
                if (authorContact == null) {
                    author = null;
                } else if (!authorContact.isAlias && !authorContact.isHidden && !authorContact.isBlocked) {
                    String authorTitle = authorContact.title;
                    byte[] authorPhoto = authorContact.photo;
                    // Each author's stories are ordered by two keys. Our own stories keep the
                    // order the query returned.
                    Iterable ordered = ListOps.sortedWith(authorStories, Comparators.compareBy(new Selector((byte) 20), new Selector((byte) 21)));
                    ArrayList storyItems = new ArrayList<>(CollectionSizes.sizeOrDefault(ordered, 10));
                    for (StoryRecord story : (Iterable<StoryRecord>) ordered) {
                        storyItems.add(buildStoryItem(story, titlesById));
                    }
                    boolean hasUnseen = false;
                    for (Object story : authorStories) {
                        if (!((StoryRecord) story).viewed) {
                            hasUnseen = true;
                            break;
                        }
                    }
                    author = new StoryAuthorUi(authorId, authorTitle, authorPhoto, storyItems, hasUnseen);
                } else {
                    author = null;
                }
                if (author != null) {
                    authors.add(author);
                }
            }
            SortOrder authorOrder = new SortOrder((byte) 12);
            List sortedAuthors = ListOps.sortedWith(authors, new ChainedComparator(authorOrder, (byte) 0));
            MutableStateFlow state = this.stateMutable;
            ChatDatabase database = this.store;
            Iterable channels = (List) database.runInTransaction(new StoreQuery(database, (byte) 2));
            ArrayList channelItems = new ArrayList<>(CollectionSizes.sizeOrDefault(channels, 10));
            for (InvitationRecord channel : (Iterable<InvitationRecord>) channels) {
                String channelId = channel.id;
                String channelName = channel.name;
                double channelTime = channel.createdAt;
                String channelPeer = channel.peerId;
                String peerName;
                if (channelPeer != null) {
                    StoredContact match = null;
                    // The active contact list is queried again for every channel that has a peer,
                    // to find the peer's name.
                    for (Object item : database.listTransfers("caducado = 0")) {
                        if (((StoredContact) item).id.equals(channelPeer)) {
                            match = (StoredContact) item;
                            break;
                        }
                    }
                    peerName = match != null ? match.name : null;
                } else {
                    peerName = null;
                }
                int channelUnread = channel.unread;
                boolean channelMuted = channel.muted;
                channelItems.add(new ChannelUi(channelTime, channelUnread, channelId, channelName, channelPeer, peerName, channelMuted));
            }
            ChatSnapshot snapshot = new ChatSnapshot(sortedContacts, messagesByChat, channelItems, sortedGroups, self, sortedAuthors, ownStoryItems);
            // This is the only publish point, so readers see the whole snapshot at once and never
            // an intermediate state. Rebuilds run on several threads: one begun before the snapshot
            // last published read older rows, and is dropped rather than put over it.
            synchronized (loadsBegun) {
                if (load < newestPublished) return;
                newestPublished = load;
                state.setValue(snapshot);
            }
        } catch (Throwable thrown) {
            // Any failure anywhere in the rebuild lands here, so the snapshot is never published
            // half-built: the counter keeps its previous value and the original exception reaches
            // the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * unchanged without a throws clause. The method never returns normally; its RuntimeException
     * return type only lets callers write "throw sneakyThrow(e)" so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- Members the merged parts and other classes call under these names. Most hand on to the
    // member of this class that does the work under another name. ----

    /** Rebuilds and publishes the chat list after a change. */
    public final void notifyChanged() {
        loadConversations();
    }

    /** Contacts whose row has not expired (caducado = 0). */
    public final ArrayList activeContacts() {
        return new ArrayList(store.contacts("caducado = 0"));
    }

    public static RuntimeException rethrow(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    public static RuntimeException rethrow$(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    /** Sends what is due for the peer now: one maintenance pass restricted to that peer. */
    public final void flushOutbox(String peerId) {
        runMaintenance(peerId);
    }

    public final void drainOutbox(String peerId) {
        runMaintenance(peerId);
    }

    public final void flushOutgoing(String peerId) {
        runMaintenance(peerId);
    }

    /** A full maintenance pass over every peer (PrivChatService, once Tor is ready). */
    public final void retryAll(String reason) {
        runMaintenance(null);
    }

    /** purgeOldEnvelopes under the name the service start (ChatStartupContinuation state 7) calls. */
    public final void expireStaleEntries() {
        purgeOldEnvelopes();
    }

    /**
     * Receives one raw envelope like the loopback delivery (not ephemeral); the name
     * ChatStartupContinuation state 5 calls.
     */
    public final boolean process(byte[] envelope) {
        return receiveEnvelope(envelope, false);
    }

    /**
     * loadContactKeys under the name ClickAction kinds 18 (MailboxSync) and 26 (NearbyShareManager) call:
     * the payload that an announcement for the peer carries (as SwitchedTask kind 18 reads it).
     */
    public final EncodedPayload process(String peerId) {
        return loadContactKeys(peerId);
    }

    /** The key material shared with the peer; null when none is known. */
    public final byte[] peerKey(String peerId) {
        return getPeerKeyMaterial(peerId);
    }

    /**
     * The key an offline bundle for peerId is sealed with (buildPackage): the package key
     * (PrivChatKeys.sealKey) of the key to use with the peer now, one of those the peer's
     * unsealPendingEnvelopes tries for us; null without a shared secret.
     */
    public final byte[] packageKey(String peerId) {
        EncodedPayload keys = loadContactKeys(peerId);
        return keys == null ? null : PrivChatKeys.sealKey(keys.head);
    }

    public final byte[] loadSessionKey(String peerId) {
        return getPeerKeyMaterial(peerId);
    }

    /**
     * True when groupId is a group in which member may not use capability (permission bit): not
     * a moderator, and the group's flags hold that bit (the flags restrict, as receivePoll and
     * GroupUi.hasPermission read them: hasPermission is true for a set bit). A direct chat is
     * never restricted.
     */
    public final boolean isRestricted(String groupId, int capability, String member) {
        return store.findTab(groupId) != null && !canModerate(groupId, member) && hasPermission(groupId, capability, member);
    }

    public final boolean isRateLimited(String chatId, int capability, String member) {
        return isRestricted(chatId, capability, member);
    }

    /** Role 1 in the group means the member may only read. */
    public final boolean isBlocked(String groupId, String peerId) {
        return store.blockState(groupId, peerId) == 1;
    }

    public final boolean isGroupModerator(String groupId, String peerId) {
        return canModerate(groupId, peerId);
    }

    public final boolean canEditMessage(String groupId, String peerId) {
        return canModerate(groupId, peerId);
    }

    public final void checkCanAddContact(int capability, String chatId) {
        ensureCanSend(capability, chatId);
    }

    /** Resets the peer's stuck messages, resends its stored acks and drains its outbox. */
    public final void refreshContact(String peerId, boolean force) {
        sendPendingAcks(peerId, force);
    }

    public final void refreshPackets(String peerId, boolean force) {
        sendPendingAcks(peerId, force);
    }

    public final void refreshPeer(String peerId, boolean force) {
        sendPendingAcks(peerId, force);
    }

    public final void retryReceive(String peerId, boolean force) {
        sendPendingAcks(peerId, force);
    }

    /** Sends the deferred group copies queued for the peer. */
    public final void resendPending(String peerId, boolean force) {
        retryDeferredCopies(peerId);
    }

    /** Sends the own profile to the contact if it may see it and has not got this version yet. */
    public final void refreshPeer(String peerId) {
        sendPendingProfile(peerId);
    }

    public final void sendProfile(String peerId) {
        sendPendingProfile(peerId);
    }

    // Verifying a contact can make the profile visible to it ("perfil.solo_verificados").
    public final void notifyContactUpdated(String peerId) {
        sendPendingProfile(peerId);
    }

    // Called while the session is held: the profile goes out from the dispatcher.
    public final void notifyGroupChanged(String peerId) {
        dispatcher.execute(() -> sendPendingProfile(peerId));
    }

    public final void closeTransferStream(String transferId) {
        closeConnection(transferId);
    }

    public final InputStream openSource(long offset, String source) throws IOException {
        try {
            return openDocumentStream(offset, source);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public final InputStream openDownload(long offset, String source) throws IOException {
        return openSource(offset, source);
    }

    public final AgendaRepository getAgendaRepository() {
        return getMediaStore();
    }

    /** Reloads the chat list and tells the app that the agenda changed. */
    public final void publishAgenda() {
        agendaChanged();
    }

    public final byte[] getPeerPublicKey(String peerId) {
        return getX25519Key(peerId);
    }

    public final byte[] getProfilePhoto() {
        return myPhoto();
    }

    /** The 16-byte id a message or transfer travels under (its hex id decoded). */
    public final byte[] attachmentKeyFor(String id) {
        return hexToBytes16(id);
    }

    public final byte[] hexToBytes(String hex) {
        return hexToBytes16(hex);
    }

    public final byte[] buildGroupCopyPayload(GroupRecord group, String senderHex, String replyHex, byte[] payload) {
        return sealGroupPayload(group, senderHex, replyHex, payload);
    }

    public final GroupRecord buildGroupInvite(String groupId, List newMembers, boolean includeNew) {
        return prepareGroupForMembers(groupId, newMembers, includeNew);
    }

    public final List filterRecipients(String groupId, String text, List mentions) {
        return validMentions(groupId, text, mentions);
    }

    public final List resolveMentions(String groupId, String text, List mentions) {
        return validMentions(groupId, text, mentions);
    }

    public final String sendEncrypted(String peerId, DoubleRatchetSession session, byte[] message, String kind, String refId, Integer ttl, String groupId) {
        return sendGroupEnvelope(peerId, session, message, kind, refId, ttl, groupId);
    }

    public final String sendGroupMessage(String peerId, DoubleRatchetSession session, byte[] message, String kind, String refId, Integer ttl, String groupId) {
        return sendGroupEnvelope(peerId, session, message, kind, refId, ttl, groupId);
    }

    public final void setModerator(String groupId, String peerId, boolean moderator) {
        setMemberRole(groupId, peerId, moderator);
    }

    /** Signs and sends a new moderator list (after a group moves to the wide format). */
    public final void commitTransaction(String groupId) {
        resignGroupRoles(groupId);
    }

    public final void redistributePermissions(String groupId, Integer version) {
        resignGroupPermissions(groupId, version);
    }

    public static void dropPendingFor(ChatEngine engine, String peerId, Set keep, int mask) {
        deleteAttachments(engine, peerId, keep, mask);
    }

    public final List mergeMessages(ArrayList items, List reactions) {
        return withReactions(items, reactions);
    }

    public final void saveSession(String peerId, DoubleRatchetSession session) {
        saveRatchetState(peerId, session);
    }

    /** rebuildSession's persist step: the ratchet_state row and the header-key index (saveRatchetState). */
    public final void storeSession(String peerId, DoubleRatchetSession session) {
        saveRatchetState(peerId, session);
    }

    /** Second way out for an envelope: the peer's mailbox. */
    public final boolean sendFallback(String peerId, byte[] envelope) {
        return sendToMailbox(peerId, envelope);
    }

    public final void sendTextNow(String peerId, String text, String replyTo) {
        sendTextMessage(peerId, text, replyTo);
    }

    /** The own chat: stored as sent, nothing goes out. */
    public final String saveNoteToSelf(String text, String replyTo) {
        return sendTextMessage(text, replyTo);
    }

    public final void storeFragment(String peerId, String attachmentId, OutgoingEnvelope fragment) throws IOException {
        receiveAttachmentFragment(peerId, attachmentId, fragment);
    }

    public final void completeAttachment(String peerId, String transferId, File file, int chunkCount, String sentAt) throws IOException {
        onAttachmentReceived(peerId, transferId, file, chunkCount, sentAt);
    }

    public final void failTransfer(String transferId, String reason) {
        abandonTransfer(transferId, reason);
    }

    public final void markTransferSettled(String transferId, String reason) {
        abandonTransfer(transferId, reason);
    }

    /** Every chunk of an outgoing transfer was acknowledged: its stream is closed and the message is delivered. */
    public final void onTransferComplete(String transferId) {
        closeConnection(transferId);
        store.markAcked(transferId);
        notifyChanged();
    }

    public final void acceptContact(String peerId, HandshakeBlock handshake, DoubleRatchetSession session) {
        registerPeer(peerId, handshake, session);
    }

    /**
     * A padding packet to the peer (sendPacket), which carries the pending handshake with it; with
     * transient_ false it goes as cover traffic (Tor only), as the session rebuild sends it.
     */
    public final boolean sendHandshake(String peerId, boolean transient_) {
        return sendPacket(peerId, transient_);
    }

    /** Photo and permissions of the group, for a member just presented or already in session. */
    public final void sendGroupInfo(String groupId, String peerId) {
        GroupRecord group = store.findTab(groupId);
        if (group != null && group.active && group.payload != null) {
            try {
                sendGroupControl(peerId, groupId, group.isWide() ? MessageKind.LISTA3 : MessageKind.LISTA, group.payload);
            } catch (Throwable ignored) {
            }
        }
        sendPhoto(groupId, peerId);
        sendPermissions(groupId, peerId);
    }

    /** Presents the group's members that have no session yet to each other. */
    public final void sendMemberIntroductions(String groupId, String peerId) {
        presentToGroupMembers(groupId);
    }

    public final int processInvitationResponses() throws InterruptedException {
        return pollPendingInvitations();
    }

    /** Group copies still pending for the member are made due at once; the flush follows. */
    public final void clearPendingCopies(String groupId, String peerId) {
        DbLock lock = store.transactions;
        lock.lock();
        try {
            store.db.execute("UPDATE messages SET next_retry_at = ?, attempt_count = 0 WHERE peer_id = ? AND direction = 'outgoing' AND msg_type = 'group_copy' AND state = 'pending'",
                    new Object[]{System.currentTimeMillis() / 1000.0, peerId});
        } finally {
            lock.unlock();
        }
        retryDeferredCopies(peerId);
    }

    /** Members (other than this account) whose contact row does not say they take wide groups. */
    public final ArrayList membersWithoutWideSupport(List memberIds) {
        String ownId = identity.getPeerId();
        ArrayList missing = new ArrayList();
        for (Object item : memberIds) {
            String peerId = (String) item;
            if (peerId.equals(ownId)) {
                continue;
            }
            StoredContact contact = store.findContact(peerId);
            if (contact == null || !contact.supportsLarge) {
                missing.add(peerId);
            }
        }
        return missing;
    }

    // A peer met through a group shows the name it chose (alias) and the groups shared with it.
    public final boolean usesAlias(StoredContact contact) {
        return contact.viaGroupId != null;
    }

    /** Deletes the message row and its file. */
    public final void removeMessage(String messageId) {
        store.deleteMessage(messageId);
        File file = new File(storageDir, messageId);
        if (file.exists()) {
            try {
                SecureWipe.overwrite(file);
            } catch (Exception e) {
                // deleted below even if overwriting failed
            }
            file.delete();
        }
        notifyChanged();
    }

    /** A peer whose group message arrived is known to this process. */
    public final void touchPeer(String peerId) {
        knownPeers.add(peerId);
    }

    /** The per-chat state store (chats_estado), made on first use unless the app set one. */
    public volatile ChatStateStore chatStateStore;

    public final ChatStateStore chatStates() {
        ChatStateStore states = chatStateStore;
        if (states == null) {
            states = new ChatStateStore(store, (byte) 0);
            chatStateStore = states;
            // Loaded once here, so getChatState sees the stored rows before any write publishes them.
            states.publishState();
        }
        return states;
    }

    public final void publishChatStates() {
        chatStates().publishState();
    }

    public final String getDraft(String chatId) {
        return chatStateColumn("borrador", chatId);
    }

    public final boolean isPinned(String chatId) {
        return "1".equals(chatStateColumn("fijado", chatId));
    }

    private String chatStateColumn(String column, String chatId) {
        DbLock lock = store.transactions;
        lock.lock();
        try (QueryResult result = store.db.query("SELECT " + column + " FROM chats_estado WHERE chat_id = ?", new String[]{chatId})) {
            Cursor cursor = result.cursor;
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            lock.unlock();
        }
    }

    // The group envelope kinds (handleGroupEnvelope) by the names its branches use.
    public final void handleGroupLeave(String groupId, ParsedGroupMessage message, boolean wide) {
        handleGroupList(groupId, message, wide);
    }

    public final void handleGroupRename(String groupId, ParsedGroupMessage message, boolean wide) {
        receiveInvite(groupId, message, wide);
    }

    public final void handleGroupJoin(String groupId, ParsedGroupMessage message) {
        handleGroupRequest(groupId, message);
    }

    public final void handleGroupAck(String groupId, ParsedGroupMessage message) {
        handleMemberActive(groupId, message);
    }

    public final void handleGroupConfig(String groupId, ParsedGroupMessage message, boolean wide) {
        handleGroupPermissions(groupId, message, wide);
    }

    public final byte[] buildGroupText(String text, String replyTo, List mentions) {
        return encodeTextPayload(text, replyTo, mentions);
    }

    public final byte[] buildGroupPayload(GroupRecord group, String firstHex, String secondHex, byte[] payload) {
        return sealGroupPayload(group, firstHex, secondHex, payload);
    }

    public final void sendGroupPayload(String groupId, MessageKind kind, byte[] payload, String localId, String msgType, String body, String reference) {
        GroupRecord group = store.findTab(groupId);
        if (group == null || !group.state.equals("activo")) {
            return;
        }
        String ownId = identity.getPeerId();
        byte[] item = MessageCodec.encodeGroupMessage(kind, groupId, payload);
        DbLock lock = dbLock;
        // As in sendGroupMessage: the row is stored first, then one copy per member with a session.
        lock.lock();
        try {
            ChatDatabase.insertMessage(store, localId, groupId, "outgoing", new byte[0], "TEXT", body, msgType, null, null, group.ephemeralTtl,
                    reference, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 50329984);
            for (Object o : store.listPairKeys(groupId)) {
                GroupMemberRecord member = (GroupMemberRecord) o;
                if (!member.state.equals("activo") || Intrinsics.areEqual(member.peerId, ownId)) {
                    continue;
                }
                DoubleRatchetSession session = getSession(member.peerId);
                if (session != null) {
                    try {
                        sendGroupEnvelope(member.peerId, session, item, "group_copy", localId, group.ephemeralTtl, groupId);
                    } catch (Throwable e) {
                        Logger2.instance.log(LogLevel.AVISO, "ChatEngine", "Copia a " + StringUtils.abbreviate(8, member.peerId) + " imposible", e);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /** The own previous message in the group, stored with the new one (see updateLastOwnMessage). */
    public final String groupTag(GroupRecord group, String messageId) {
        return updateLastOwnMessage(group, messageId);
    }

    public final void markActivity(int capability, String chatId) {
        ensureCanSend(capability, chatId);
    }

    public final void flushPending(String peerId) {
        runMaintenance(peerId);
    }

    /** A mailbox envelope: received like any other (efimero as given). */
    public final boolean openEnvelope(byte[] envelope, boolean efimero) {
        return receiveEnvelope(envelope, efimero);
    }

    /** Queues bytes for the peer as a mailbox (BUZON) envelope; false without a session. */
    public final boolean sendToPeer(String peerId, byte[] payload) {
        return sendToInbox(peerId, payload);
    }

    public final String importInvitation(String invitation, String name) {
        return acceptInvite(invitation, name);
    }

    public final void clearHistory(String peerId) {
        clearChat(peerId, false);
    }

    /** Messages and acks waiting for the peer as (count, bytes); null when nothing waits. */
    public final Pair getPendingAckSummary(String peerId) {
        CountAndSize pending = pendingOutbound(peerId);
        return pending == null ? null : new Pair(pending.count, pending.size);
    }

    public final void setArchived(String chatId, boolean archived) {
        DbLock lock = store.transactions;
        lock.lock();
        try {
            store.db.execute("INSERT INTO chats_estado (chat_id, archivado) VALUES (?, ?) ON CONFLICT(chat_id) DO UPDATE SET archivado = excluded.archivado",
                    new Object[]{chatId, archived ? 1 : 0});
        } finally {
            lock.unlock();
        }
        publishChatStates();
        loadConversations();
    }

    // The moderator list travels in the signed permissions; roles in their own signed list.
    public final void refreshGroup(String groupId, Integer flags) {
        resignGroupPermissions(groupId, flags);
    }

    public final void resignGroupPermissions(String groupId) {
        resignGroupRoles(groupId);
    }

    public final ArrayList membersWithoutKeys(List memberIds) {
        return membersWithoutWideSupport(memberIds);
    }

    public final boolean sendInvitation(String peerId, String groupId, MessageKind kind, byte[] payload) {
        return sendGroupControl(peerId, groupId, kind, payload);
    }

    public final void reloadGroups() {
        loadConversations();
    }

    public final void updateMessageState(String messageId, boolean pinned) {
        setMessagePinned(messageId, pinned);
    }

    public final void updateMessageOption(String messageId, boolean pending) {
        setMessagePending(messageId, pending);
    }

    public final void updateAgenda(String messageId, Double dueAt) {
        setMessageReminder(messageId, dueAt);
    }

    public final void clearAlarm(String messageId) {
        setMessageReminder(messageId, null);
    }

    public final void setActive(String messageId, boolean pending) {
        setMessagePending(messageId, pending);
    }

    /** Opening a chat marks it read. */
    public final void openPeer(String peerId) {
        markRead(peerId);
    }

    public final AgendaRepository agendaStore() {
        return getMediaStore();
    }

    /** The agenda under the record names DispatchTask3 kind 0 uses (find, stamp, save). */
    public final RecordStore records() {
        return new RecordStore(getMediaStore());
    }

    /** After an agenda change made outside the engine (DispatchTask3 kind 0): the agenda is published again. */
    public final void refresh() {
        publishAgenda();
    }

    public final void snoozeReminder(String messageId, double until) {
        setMessageReminder(messageId, until);
    }

    public final void snoozeAgenda(String noteId, double until) {
        setNoteTimestamp(noteId, until);
    }

    public final void saveAttachment(String fileId, byte[] data) {
        saveFile(fileId, data);
    }

    /** sendAttachment under the name ActionTask opcode 0 calls it by (a recorded video sent into a chat). */
    public final void saveAttachment(String chatId, String fileName, byte[] data, String caption, boolean viewOnce) {
        sendAttachment(chatId, fileName, data, caption, viewOnce);
    }

    public final ReelSummary buildStoryItem(StoryRecord reel, LinkedHashMap names) {
        return summarizeReel(reel, names);
    }

    /** The clips of the own story that have not expired, oldest first. */
    public final List ownReels() {
        ArrayList own = new ArrayList();
        for (Object reel : (List) store.runInTransaction(new TimedQuery(store, System.currentTimeMillis(), (byte) 1))) {
            if (((StoryRecord) reel).mine) {
                own.add(reel);
            }
        }
        return own;
    }

    public static byte[] encodeGroupPayload(GroupRecord group, String firstHex, String secondHex, byte[] payload) {
        return sealGroupPayload(group, firstHex, secondHex, payload);
    }

    /** Sends a message's text to a contact (forward from the message menu). */
    public final void updateContact(String peerId, String text) {
        sendTextMessage(peerId, text, null, null);
    }

    /** Several envelopes in a row could not be opened: the chat list shows the contact's failures. */
    public final void onSessionBroken() {
        loadConversations();
    }

    /**
     * The public half of one signed prekey generation, as invitations carry it: the one with the
     * given v3 generation number, or the newest when generation is null.
     */
    public final ChatState2 stateFor(Integer generation) {
        PreKeyStore prekeys = this.preKeyStore;
        MutexLock lock = prekeys.lock;
        CacheEntry chosen = null;
        lock.lock();
        try {
            for (Object item : prekeys.generations) {
                CacheEntry entry = (CacheEntry) item;
                if (generation != null ? entry.state.v3Generation == generation : chosen == null || entry.timestamp > chosen.timestamp) {
                    chosen = entry;
                }
            }
        } finally {
            lock.unlock();
        }
        if (chosen == null) {
            throw new IllegalStateException("No hay prekeys firmadas");
        }
        return chosen.state;
    }

    public final ChatState2 getProfileCard(Integer generation) {
        return stateFor(generation);
    }

    /** A send worker as RetryAction kind 7 runs it: drains the shared request's batches, taking lock for each fetch. */
    public static void handleLocked(ChatEngine engine, DbLock lock, SyncRequest request) {
        drainQueue(engine, lock, request::next);
    }

    /** sendTextMessage under the name RetryAction kind 16 uses to send a channel invite to a chat. */
    public final void shareText(String peerId, String text, String replyTo, Double atDate) {
        sendTextMessage(peerId, text, replyTo, atDate);
    }

    /** acceptInvite under the name RetryAction kind 18 uses: the id of the contact the invitation makes. */
    public final String conversationId(String invitation, String nickname) {
        return acceptInvite(invitation, nickname);
    }

    /** sendAttachment under the name RetryAction kind 19 uses. */
    public final void sendMessage(String chatId, String mime, byte[] fileBytes, String caption, boolean viewOnce) {
        sendAttachment(chatId, mime, fileBytes, caption, viewOnce);
    }

    /** One send worker of runMaintenance: takes whole per-peer queues from batch until none is left. */
    public static void processPendingGroupCopies(ChatEngine engine, MutexLock lock, GroupBatch batch) {
        drainQueue(engine, new StoreLock() {
            @Override
            public void acquire() {
                lock.lock();
            }

            @Override
            public void release() {
                lock.unlock();
            }
        }, batch::next);
    }

    /** Own reels that have not expired, to pass on to a contact that now takes reels. */
    public final List listReels() {
        ArrayList reels = new ArrayList();
        DbLock lock = store.transactions;
        lock.lock();
        try (QueryResult result = store.db.query(
                "SELECT id, peer_id, direction, body, pie, reel_id, reel_indice, reel_publicado, reel_caduca, reel_visto, created_at FROM messages WHERE msg_type = 'reel' AND direction = 'outgoing' AND reel_caduca > ? ORDER BY reel_publicado, id",
                new Object[]{System.currentTimeMillis()})) {
            Cursor cursor = result.cursor;
            while (cursor.moveToNext()) {
                reels.add(new SavedReel(cursor.getString(0), cursor.getString(1), true, cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.getString(5), cursor.getInt(6), cursor.getLong(7), cursor.getLong(8), cursor.getInt(9) != 0, cursor.getDouble(10)));
            }
        } finally {
            lock.unlock();
        }
        return reels;
    }

    public final boolean canShareReels(String peerId) {
        return reelsEnabled && store.findContact(peerId) != null;
    }

    /** canShareReels under the name reelContacts uses (the same last check as the reel announcement path). */
    public final boolean supportsReels(String peerId) {
        return canShareReels(peerId);
    }

    /** A full invitation, scanned or fetched: the contact is made and the handshake sent. */
    public final String acceptInvitation(ParsedInvitation invitation, String text, String preferredName) throws InviteException {
        return processInvite(invitation, text, preferredName);
    }

    public final String acceptHandshake(ParsedInvitation invitation, String text, String preferredName) throws InviteException {
        return processInvite(invitation, text, preferredName);
    }

    /** The prekey bundle of the contact's stored invitation (contacts.peer_bundle); null when none is readable. */
    public final ChatState2 findPeerKeys(String peerId) {
        StoredContact contact = store.findContact(peerId);
        if (contact == null || contact.peerBundle == null) {
            return null;
        }
        try {
            return InvitationCodec.parse(contact.peerBundle).bundle;
        } catch (Exception e) {
            return null;
        }
    }

    /** A group message kept as an orphan (GroupCodec.encodeOrphan), decoded again. */
    public final GroupMessage decodeGroupEnvelope(String groupId, byte[] orphan) throws ProtocolException {
        ParsedGroupMessage parsed = GroupCodec.parseGroupMessageKind(orphan);
        return parsed.kind == MessageKind.MENSAJE2 ? GroupCodec.parseGroupMessageV2(parsed.payload) : GroupCodec.parseGroupMessage(parsed.payload);
    }

    /** True when the author's previous message is still missing (a gap), see isNewAuthor. */
    public final boolean restoreOrphanMessage(String groupId, String authorId, GroupMessage message) {
        return isNewAuthor(groupId, authorId, message);
    }

    /** A newly published reel of the own story, to one contact. */
    public final void sendReelTo(String peerId, String reelId, String mimeType, byte[] encoded, ReelBlock meta) {
        sendReelCopy(peerId, reelId, mimeType, encoded, meta);
    }

    public final void sendEnvelope(String peerId, DoubleRatchetSession session, OutgoingEnvelope envelope, String messageId, String body,
            String msgType, Integer ttl, String replyTo) {
        storeOutgoing(peerId, session, envelope, messageId, body, msgType, ttl, replyTo);
    }

    /**
     * Marks an agenda item done (AVISO_HECHO): a single item takes the time it was done, a
     * recurring one the occurrence day (epoch day) done up to. Undone clears the mark.
     */
    public final void markAgendaDone(String msgId, boolean done, Long occurrenceDay) {
        AgendaRepository agenda = getMediaStore();
        AgendaItem item = agenda.findById(msgId);
        if (item == null) {
            return;
        }
        double now = System.currentTimeMillis() / 1000.0;
        // copyWith keeps every slot whose mask bit is set: only doneUntil (bit 13) or doneAt (bit 12) changes.
        AgendaItem updated = occurrenceDay != null && item.rule != null
                ? AgendaItem.copyWith(item, null, null, null, null, null, done ? CalendarDate.ofEpochDay(occurrenceDay) : null, 0x3FFF & ~(1 << 13))
                : AgendaItem.copyWith(item, null, null, null, null, done ? Double.valueOf(now) : null, null, 0x3FFF & ~(1 << 12));
        agenda.save(agenda.advanceTo(updated, now));
        publishAgenda();
    }

    /** A signed list entry as the stored member row: applyGroupState and the invitation handlers store these. */
    public static GroupMember toMemberRecord(GroupMember member) {
        return toGroupMember(member);
    }

    public final byte[] readTransferChunk(TransferRecord transfer, int index) throws IOException, ChatException, DatabaseLockedException {
        return readChunk(transfer, index);
    }

    // The received-envelope dispatch (kinds MESSAGE, ATTACHMENT_FRAGMENT, PERFIL) names these handlers so.
    public final void handleReceipt(String peerId, OutgoingEnvelope envelope) {
        handleIncomingMessage(peerId, envelope);
    }

    public final void storeFragment(String peerId, OutgoingEnvelope fragment) {
        handleFragment(peerId, fragment);
    }

    public final void handleRemoteSignal(String peerId, OutgoingEnvelope envelope) {
        applyProfilePhoto(peerId, envelope);
    }
}
