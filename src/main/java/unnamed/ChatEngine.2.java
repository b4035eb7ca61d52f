package unnamed;
import android.database.Cursor;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.EmptyList;

public final class ChatEngine {
    public volatile ActiveJob activeJob;
    public PeerConnector peerConnector;
    public MessageNotifier messageNotifier;
    public MessageNotifier groupNotifier;
    public MediaRetriever mediaRetriever;
    public HandshakeHandler handshakeHandler;
    public ContactListener contactListener;
    public final LocalIdentity localIdentity;
    public final PrekeyStore prekeyStore;
    public final ChatDatabase database;
    public final RelayClient relay;
    public final File baseDir;
    public volatile byte[] storageKey;
    public final WorkQueue sendQueue;
    public final TypingMonitoringService typingMonitor;
    public final WorkQueue receiveQueue;
    public final boolean offlineMode;
    public final LinkedHashMap sessions;
    public final NotificationTimer notificationTimer;
    public final Config config;
    public final boolean backgroundMode;
    public final int maxAttempts;
    public final Set activeTransfers;
    public final ConcurrentHashMap pendingAcks;
    public final ConcurrentHashMap openStreams;
    public final HashMap inviteBackoffSince;
    public final HashMap inviteMissSince;
    public final short inviteMissThreshold;
    public final Dispatcher dispatcher;

    // Builds the bytes of one outgoing chunk: encoded header, then file body, then encoded caption trailer
    public final byte[] readChunk(OutgoingTransfer transfer, int index) throws IOException, ChatException, DatabaseLockedException {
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
        ChatDatabase database = this.database;
        MutexLock lock = database.lock;
        lock.lock();
        try {
            database.db.execute("UPDATE contacts SET display_name = ? WHERE peer_id = ?", new String[]{trimmed, peerId});
        } finally {
            lock.unlock();
        }
        notifyChanged();
    }

    public final void registerPeer(String peerId, NodeIdentity remote, PeerSession session) {
        ChatDatabase database = this.database;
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
        } while (!((Contact) found).peerId.equals(peerId));
        Contact contact = (Contact) found;
        Invitation invitation = database.invitation(remote.inviteId);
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
            PrekeyStore prekeys = this.prekeyStore;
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
        ChatDatabase database = this.database;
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
        byte[] chunk = ChunkStore.readChunk(storageKey, file, 0);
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
            this.database.deletePendingTransfer(transferId);
            return;
        }
        // The trailer sits at the end of the last chunk and may spill into the one before it
        if (chunkCount != 1) {
            chunk = ChunkStore.readChunk(storageKey, file, chunkCount - 1);
            if (chunk == null) {
                return;
            }
        }
        byte[] previous;
        // Only the final 4160 bytes of the previous chunk are prepended to the last chunk.
        if (chunkCount >= 2) {
            previous = ChunkStore.readChunk(storageKey, file, chunkCount - 2);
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
                            ReelInfo reel;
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
                                    reel = new ReelInfo(first, second, reelIndex, reelId);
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
        ReelInfo reel = (ReelInfo) parsed.reel;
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
            this.database.deletePendingTransfer(transferId);
            return;
        }
        if (reel != null) {
            ChatDatabase database = this.database;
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
            ChatDatabase.insertMessage(this.database, transferId, peerId, "incoming", new byte[0], sentAt, header.mediaType, "reel", null, chunkCount, null, null, null, null,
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
        ChatDatabase.insertMessage(this.database, transferId, peerId, "incoming", new byte[0], sentAt, header.mediaType, "attachment", null, chunkCount, this.database.defaultExpiry(peerId), null, null, null,
                TextUtil.isBlank(caption) ? null : caption, null, flaggedValue, null, 0, header.headerLength, trailerLength, null, 0, 0L, 0L, null, false, 66280576);
        this.database.deletePendingTransfer(transferId);
        notifyChanged();
        MessageNotifier notifier = this.messageNotifier;
        if (notifier != null) {
            // A blank caption is replaced by a placeholder that names the media type.
            notifier.notifyMessage(peerId, TextUtil.isBlank(caption) ? "[adjunto] ".concat(header.mediaType) : caption);
        }
    }

    public final void markRead(String peerId) {
        ChatDatabase database = this.database;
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
                CloseUtil.closeFinally(result, t);
                throw t;
            }
            CloseUtil.closeFinally(result, null);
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
        ChatDatabase database = this.database;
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
        ChatDatabase database = this.database;
        RelayApi relay = this.relay;
        Iterable contacts = database.contacts("caducado = 0");
        ArrayList pending = new ArrayList<>();
        for (Object o : contacts) {
            Contact contact = (Contact) o;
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
            Contact contact = (Contact) o;
            String inviteId = contact.pendingInviteId;
            String peerId = contact.peerId;
            if (inviteId != null) {
                byte[] keyHash = contact.pendingKeyHash;
                if (keyHash != null) {
                    String relayAddress = contact.relayAddress;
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
                                InvitePayload payload;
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
                                if (payload.inviteId.equals(inviteId) && payload.relay.equals(relayAddress) && CommonUtil.contentEquals(payload.keys.identityKey.encoded(), keyHash)) {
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
        Iterable members = this.database.groupMembers(groupId);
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
            ChatDatabase database = this.database;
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
                    CloseUtil.closeFinally(result, t);
                    throw t;
                }
                CloseUtil.closeFinally(result, null);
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
                totalBytes += ((PendingMessage) iterator.next()).payload.length + 4L;
            }
            Long total = totalBytes;
            return new CountAndSize(count, total);
        }
        return null;
    }

    public final void ensureCanSend(int kind, String peerId) {
        LocalIdentity identity = this.localIdentity;
        String ownId = identity.peerId();
        // A block is checked before the rate limit, so a blocked contact always gets
        // ContactBlockedException.
        if (database.blockState(peerId, ownId) == 1) {
            throw new ContactBlockedException(peerId);
        }
        if (isRateLimited(peerId, kind, identity.peerId())) {
            throw new RateLimitException(peerId);
        }
    }

    public final byte[] myPhoto() {
        String encoded = database.setting("perfil.mi_foto");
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
        for (Contact contact : (List<Contact>) database.contacts("caducado = 0")) {
            refreshContact(contact.peerId, false);
        }
    }
}
