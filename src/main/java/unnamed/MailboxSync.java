/*
 * Moves queued offline data for contacts to a mailbox peer, whose address is the non-blank setting
 * mi_buzon, and handles what that mailbox sends back. collectPending picks contacts and their
 * payloads, and serializePending packs them into a batch tagged 1. uploadAll then sends marker 2,
 * one packet tagged 3 per stored message, and marker 4 over the outbox when it is connected by the
 * internal key. periodicSync chooses between that route and service.sendToPeer using lastSyncTime
 * and two gate functions. Incoming type-5 envelopes are opened, counted and acknowledged with a
 * hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class MailboxSync {
    /**
     * Wall-clock millis of the last completed upload, 0 until then; periodicSync measures its 10,
     * 30 and 20 minute waits from it, so a fresh instance is due at once.
     */
    public volatile long lastSyncTime;
    /**
     * Bumped for each type-5 message, including ones whose envelope failed to open.
     */
    public volatile int receivedCount;
    /** How the last "Sincronizar ahora" ended (RetryAllTask): null before any. */
    public volatile Boolean lastUpload;
    /**
     * periodicSync consults this only after both the direct branch and the internet branch are
     * rejected; its result is unboxed, so a null return would throw.
     */
    public volatile Function0 retryGate;
    /**
     * Invoked only when the outbox is not connected and isInternetEnabled is true, because the &&
     * chain stops earlier otherwise.
     */
    public volatile Function0 internetRetryGate;
    public final ChatDatabase store;
    public final ChatEngine service;
    public final FenceTransport outbox;
    public final Dispatcher executor;

    public MailboxSync(ChatDatabase store, ChatEngine service, FenceTransport outbox) {
        this.store = store;
        this.service = service;
        this.outbox = outbox;
        this.executor = new Dispatcher("buzon-cliente");
        this.retryGate = new TaggedTask((byte) 12);
        this.internetRetryGate = new TaggedTask((byte) 13);
    }

    /**
     * The first byte selects the message type; an empty array is dropped, and types other than 5
     * and 6 are ignored.
     */
    public final void onMessage(byte[] message) {
        if (message.length == 0) return;
        byte byte0 = message[0];
        if (byte0 == 5) {
            // The envelope starts after 17 bytes: the type byte plus 16 more that are not read
            // here.
            byte[] blob = ByteArrays.copyRange(message, 17, message.length);
            Object result;
            // Failures are turned into a Result.Failure so they are only logged; the message is
            // still counted and acknowledged.
            try {
                result = this.service.openEnvelope(blob, true);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            Throwable throwable = ResultKt2.exceptionOrNull(result);
            if (throwable != null) {
                Logger2.instance.log(LogLevel.AVISO, "Buzon", "No se pudo abrir un sobre del Buz\u00f3n", throwable);
            }
            this.receivedCount++;
            byte[] ack = ByteArrays.concat(new byte[]{7}, AppUtilsKt.sha256(blob));
            FenceTransport outbox = this.outbox;
            String mailboxId = getMailboxId();
            // With no mailbox configured, the envelope is still opened and counted, but no
            // acknowledgement goes out.
            if (mailboxId == null) return;
            String internalKey = getInternalKey();
            // The direct outbox link is used when the mailbox has an internal key and is connected
            // under it; otherwise the ack goes through the service to the mailbox address.
            boolean connectedByInternalKey = (internalKey != null && outbox.isConnected(internalKey));
            if (connectedByInternalKey) {
                outbox.sendRaw(internalKey, ack);
            } else {
                this.service.sendToPeer(mailboxId, ack);
            }
        } else if (byte0 == 6) {
            byte[] payloadBytes = ByteArrays.copyRange(message, 1, message.length);
            BitReader reader = new BitReader(payloadBytes, 0, payloadBytes.length);
            reader.readInt();
        }
    }

    public final String getMailboxId() {
        // Blank and missing settings both count as no mailbox, and callers treat null as nothing
        // configured.
        String address = this.store.getSetting("mi_buzon");
        if (address != null && !StringUtils.isBlank(address)) return address;
        return null;
    }

    public final byte[] serializePending(List pending) {
        // Batch layout is tag 1, the item count as a short, then for each item the raw16 bytes, an
        // ordering flag, the encoded block length as a short, and the block. Both shorts are
        // casts, so values above 32767 wrap negative.
        ProtoWriter writer = new ProtoWriter(pending.size() * 276 + 3);
        writer.writeByte((byte) 1);
        writer.writeInt16((short) pending.size());
        for (ValueTriple item : (List<ValueTriple>) pending) {
            String address = (String) item.first;
            byte[] raw16 = (byte[]) item.second;
            EncodedPayload encoded = (EncodedPayload) item.third;
            encoded.getClass();
            // At most 255 chunks are kept so the count fits in the single byte written next; with
            // 300 chunks, only 255 are packed.
            List chunks = CollectionUtils.take(encoded.chunks, 255);
            ProtoWriter encodedWriter = new ProtoWriter(chunks.size() * 32 + 1);
            encodedWriter.writeByte((byte) chunks.size());
            Iterator it = chunks.iterator();
            while (it.hasNext()) {
                byte[] chunk = (byte[]) it.next();
                encodedWriter.writeWholeArray(chunk);
            }
            byte[] encodedData = encodedWriter.buffer;
            writer.writeWholeArray(raw16);
            // The flag is 1 when the service identity's address sorts before the contact's by
            // String.compareTo: own "a1" against contact "b2" gives 1, while equal or later gives
            // 0.
            writer.writeByte((byte) (this.service.identity.getAddress().compareTo(address) < 0 ? 1 : 0));
            writer.writeInt16((short) encodedData.length);
            writer.writeRawBytes(encodedData.length, encodedData);
        }
        // Only the bytes written so far are returned, not the writer's spare capacity.
        return Arrays.copyOf(writer.buffer, writer.position);
    }

    /**
     * Both invitation forms yield a peer id; any other parse result goes to AssertionHelper.fail,
     * and null is returned.
     */
    public final Pair resolveRecipient(String invitation) {
        invitation.getClass();
        ParsedInvitationAny parsed = InvitationCodec.parseAnyInvitation(invitation);
        String peerId;
        if (parsed instanceof FullInvitation) {
            peerId = ((FullInvitation) parsed).peerId();
        } else if (parsed instanceof LinkInvitation) {
            peerId = ((LinkInvitation) parsed).peerId();
        } else {
            AssertionHelper.fail();
            return null;
        }
        // A peer that already has stored text counts as known and is returned with FALSE.
        // Otherwise the invitation is imported under the label Mi Buzón and the new address comes
        // back with TRUE, so the Boolean tells whether an import happened.
        String name = this.store.getText(peerId);
        if (name != null) return new Pair(peerId, Boolean.FALSE);
        String address = this.service.importInvitation(invitation, "Mi Buz\u00f3n");
        return new Pair(address, Boolean.TRUE);
    }

    public final String getInternalKey() {
        String mailboxId = getMailboxId();
        if (mailboxId == null) return null;
        // This is the same per-peer text lookup used by resolveRecipient, and its result serves as
        // the key for outbox connection checks and sends.
        return this.store.getText(mailboxId);
    }

    public final List collectPending() {
        // Two passes: the first keeps contacts from the caducado = 0 query that are not the
        // mailbox itself, are not blocked and pass isExpired; the second keeps only those with an
        // offline payload, so the result can be shorter than the filtered list.
        String mailboxId = getMailboxId();
        if (mailboxId == null) return EmptyList.INSTANCE;
        Iterable active = this.store.queryContacts("caducado = 0");
        ArrayList valid = new ArrayList();
        for (Object item : active) {
            StoredContact c = (StoredContact) item;
            if (!c.peerId.equals(mailboxId) && !c.blocked && this.isExpired(c.peerId)) {
                valid.add(c);
            }
        }
        ArrayList triples = new ArrayList();
        for (Object item : valid) {
            StoredContact c = (StoredContact) item;
            String id = c.peerId;
            Session offline = this.service.getOfflineQueue();
            offline.getClass();
            EncodedPayload payload = (EncodedPayload) offline.db.runInTransaction(new OfflineQueueQuery(offline, id, (byte) 1));
            ValueTriple triple;
            if (payload == null) {
                triple = null;
            } else {
                TaggedTask task = new TaggedTask((byte) 11);
                byte[] raw16 = (byte[]) this.store.runInTransaction(new ActionTask(this.store, id, task, (byte) 19));
                triple = new ValueTriple(id, raw16, payload);
            }
            if (triple != null) triples.add(triple);
        }
        return triples;
    }

    public final boolean isInternetEnabled() {
        String mailboxId = getMailboxId();
        if (mailboxId == null) return false;
        String value = this.store.getSetting("mi_buzon_internet");
        // areEqual is null-safe, so a missing setting reads as disabled; only the exact string "1"
        // enables the internet route.
        return Intrinsics.areEqual(value, "1");
    }

    /**
     * The mailbox is announced to the outbox unless an unexpired, established announcement to the
     * internal key already exists. That check runs only when the tag-5 ChatDbQuery returns data;
     * when it returns null, the announcement is always made.
     */
    public final void scheduleUpload(long timeoutMs) {
        String mailboxId = getMailboxId();
        if (mailboxId == null) return;
        String internalKey = this.store.getText(mailboxId);
        if (internalKey == null) return;
        byte[] selfSealed = (byte[]) this.store.runInTransaction(new ChatDbQuery(this.store, mailboxId, (byte) 5));
        FenceTransport outbox = this.outbox;
        boolean hasPendingMail = false;
        if (selfSealed != null) {
            try {
                // A failing refresh is ignored so the announcement check still runs.
                this.service.refreshPeer(mailboxId, true);
            } catch (Throwable ignored) {
            }
            Iterable entries = (Iterable) outbox.announcements.values();
            List active = new ArrayList();
            for (Object entry : entries) {
                PendingEntry announcement = (PendingEntry) entry;
                // Entries whose expiresAt is not after the current time are skipped, so an
                // announcement expiring exactly now counts as gone.
                if (announcement.expiresAt > System.currentTimeMillis()) {
                    active.add(entry);
                }
            }
            if (!active.isEmpty()) {
                Iterator it = active.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    PendingEntry announcement = (PendingEntry) item;
                    if (Intrinsics.areEqual(announcement.recipient, internalKey) && announcement.established) {
                        hasPendingMail = true;
                        break;
                    }
                }
            }
        }
        if (hasPendingMail) return;
        FenceTransport.announce(outbox, mailboxId, internalKey, new SwitchedTask(this, mailboxId, (byte) 18), timeoutMs);
    }

    /**
     * A non-null value from the tag-13 query is returned as is. Only when it is null does the
     * answer fall back to the contact list: true for a verified caducado = 0 row with this peer
     * id, false when no such row exists.
     */
    public final boolean isExpired(String peerId) {
        peerId.getClass();
        Boolean cached = (Boolean) this.store.runInTransaction(new ChatDbQuery(this.store, peerId, (byte) 13));
        if (cached != null) return cached;
        Iterable rows = this.store.queryContacts("caducado = 0");
        StoredContact row = null;
        for (Object item : rows) {
            StoredContact c = (StoredContact) item;
            if (c.peerId.equals(peerId)) {
                row = c;
                break;
            }
        }
        return row != null && row.verified;
    }

    /**
     * Allows (or stops) sharing the mailbox with peerId: the switch of the mailbox sharing list
     * (ComposableLambda kind 13, through SwitchLambda tag 13 and SuspendTask). The contact's
     * mailbox alias row is created first when missing, as collectPending does, and its permitido
     * flag is then set, which isExpired/i read back.
     */
    public final void setShared(String peerId, boolean allowed) {
        peerId.getClass();
        ChatDatabase database = this.store;
        // Row creation and the flag update are passed to a single runInTransaction call, and
        // allowed is stored as 1 or 0.
        database.runInTransaction(() -> {
            new ActionTask(database, peerId, new TaggedTask((byte) 11), (byte) 19).invoke();
            database.db.execute("UPDATE buzon_contactos SET permitido = ? WHERE peer_id = ?", new Object[]{allowed ? 1 : 0, peerId});
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Whether the mailbox is shared with peerId (isExpired, read by the mailbox sharing list, ComposableLambda kind 13, as i). */
    public final boolean i(String peerId) {
        return isExpired(peerId);
    }

    /**
     * Returns false without touching lastSyncTime when there is no mailbox, no connected internal
     * key, a failed batch send or any failed message packet; the send results of markers 2 and 4
     * are not checked.
     */
    public final boolean uploadAll() {
        String mailboxId = getMailboxId();
        if (mailboxId == null) return false;
        String internalKey = this.getInternalKey();
        if (internalKey == null || !this.outbox.isConnected(internalKey)) return false;
        List pending = this.collectPending();
        byte[] batch = this.serializePending(pending);
        FenceTransport outbox = this.outbox;
        if (!outbox.sendRaw(internalKey, batch)) return false;
        outbox.sendRaw(internalKey, new byte[]{2});
        for (ValueTriple item : (List<ValueTriple>) pending) {
            String address = (String) item.first;
            byte[] raw16 = (byte[]) item.second;
            Iterable records = this.store.getMessages(address);
            ArrayList sealedMessages = new ArrayList(CollectionUtils2.collectionSizeOrDefault(records, 10));
            for (Object record : records) {
                BlobMessage blob = (BlobMessage) record;
                sealedMessages.add(blob.payload);
            }
            ChatDatabase store = this.store;
            // Each contact's messages from getMessages are followed by the list from the tag-15
            // query, and both are sent in that order.
            ArrayList allSealed = CollectionUtils.concatLists(sealedMessages, (List) store.runInTransaction(new ChatDbQuery(store, address, (byte) 15)));
            for (Object item2 : allSealed) {
                byte[] sealed = (byte[]) item2;
                int sealedSize = sealed.length;
                // Payloads over 2096128 bytes are skipped without notice. A packet is tag 3, then
                // raw16, then the sealed bytes, so 16 raw bytes plus a 100-byte payload make 117
                // bytes.
                if (!(sealedSize > 2096128)) {
                    byte[] packet = ByteArrays.concat(ByteArrays.concat(new byte[]{3}, raw16), sealed);
                    if (!outbox.sendRaw(internalKey, packet)) return false;
                }
            }
        }
        outbox.sendRaw(internalKey, new byte[]{4});
        try {
            this.service.refreshPeer(mailboxId, true);
        } catch (Throwable ignored) {
        }
        // Set only after the closing marker, so an aborted upload stays due on the next periodic
        // check.
        this.lastSyncTime = System.currentTimeMillis();
        pending.size();
        return true;
    }

    /**
     * Branches are tried in order. A connected outbox waits 10 minutes and uses uploadAll.
     * Otherwise the internet branch needs isInternetEnabled, a true internetRetryGate and 30
     * minutes, and sends only the batch and marker 4 through the service. If that fails too,
     * retryGate decides. With internet enabled, the gate true and 25 minutes elapsed, the internet
     * test fails and control reaches retryGate, whose 20-minute check passes and sends the full
     * sequence through the service.
     */
    public final void periodicSync() {
        String internalKey = getInternalKey();
        // A configured mailbox without internal text stops every branch here, including those that
        // send through the service.
        if (internalKey == null) return;
        if (outbox.isConnected(internalKey)) {
            if (System.currentTimeMillis() - this.lastSyncTime >= 10 * 60 * 1000L) {
                this.uploadAll();
            }
        } else if (this.isInternetEnabled() && (Boolean) this.internetRetryGate.invoke()
                && System.currentTimeMillis() - this.lastSyncTime >= 30 * 60 * 1000L) {
            String mailboxId = this.getMailboxId();
            if (mailboxId == null) return;
            List pending = this.collectPending();
            byte[] batch = this.serializePending(pending);
            // lastSyncTime moves only when the batch send succeeds; the marker's send result is
            // ignored.
            if (this.service.sendToPeer(mailboxId, batch)) {
                this.service.sendToPeer(mailboxId, new byte[]{4});
                this.lastSyncTime = System.currentTimeMillis();
            }
        } else if ((Boolean) this.retryGate.invoke()) {
            if (System.currentTimeMillis() - this.lastSyncTime < 20 * 60 * 1000L) return;
            String mailboxId = this.getMailboxId();
            if (mailboxId == null) return;
            List pending = this.collectPending();
            byte[] batch = this.serializePending(pending);
            if (this.service.sendToPeer(mailboxId, batch)) {
                this.service.sendToPeer(mailboxId, new byte[]{2});
                for (ValueTriple item : (List<ValueTriple>) pending) {
                    String address = (String) item.first;
                    byte[] raw16 = (byte[]) item.second;
                    Iterable records = this.store.getMessages(address);
                    ArrayList sealedMessages = new ArrayList(CollectionUtils2.collectionSizeOrDefault(records, 10));
                    for (Object record : records) {
                        BlobMessage blob = (BlobMessage) record;
                        sealedMessages.add(blob.payload);
                    }
                    ChatDatabase store = this.store;
                    ArrayList allSealed = CollectionUtils.concatLists(sealedMessages, (List) store.runInTransaction(new ChatDbQuery(store, address, (byte) 15)));
                    for (Object item2 : allSealed) {
                        byte[] sealed = (byte[]) item2;
                        // This route caps payloads at 1048469 bytes, below uploadAll's limit, and
                        // ignores each packet's send result, so a failed send does not stop the
                        // loop.
                        if (sealed.length > 1048469) continue;
                        this.service.sendToPeer(mailboxId, ByteArrays.concat(ByteArrays.concat(new byte[]{3}, raw16), sealed));
                    }
                }
                this.service.sendToPeer(mailboxId, new byte[]{4});
                this.lastSyncTime = System.currentTimeMillis();
                pending.size();
            }
        }
    }
}
