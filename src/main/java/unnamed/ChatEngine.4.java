package unnamed;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds one account's identity, storage, store and locks, and builds, queues and sends its
 * outgoing envelopes, attachments and packages. Ratchet sessions are read and changed only while
 * dbLock is held.
 */
public final class ChatEngine {
    public final LocalIdentity identity;
    public final File storageDir;
    public final ChatCache database;
    public final ChatStore store;
    public final DbLock dbLock;
    public final KeyStore2 transport;
    public final DbLock chainLock;
    public final MediaFetcher executor;
    public final MediaFetcher cryptoProvider;
    public final HashMap cache;
    public final ConcurrentHashMap groupCopyTimes;
    public final MutableStateFlow listeners;
    public final KeyProvider notifier;
    public final Dispatcher dispatcher;
    public volatile byte[] attachmentKey;
    public final MutableStateFlow counter;
    public final StateFlow fileLimits;
    public volatile ActiveConnection activeConnection;
    public volatile ActiveCallback activeCallback;
    public boolean keysLoaded;
    public PresenceTracker inbox;
    public PresenceTracker contactStore;
    public MessageSink groupState;
    public CachedSession attachmentStore;
    public ChatListener identityStore;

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
                    MessageRow2 copyRow = store.getGroup(transferId);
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
                        } else if (transferRow != null && transferRow.kind.equals("attachment") && transferRow.state == 0 && !CryptoBox.isStreamed(new File(storageDir, transferId))) {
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
                    ChatRow t = (ChatRow) it.next();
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
        byte[] backupKey = loadSessionKey(peerId);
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
        byte[] aad = CoroutineLauncher.aad;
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
                ChatRow destino = null;
                while (it.hasNext()) {
                    ChatRow t = (ChatRow) it.next();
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
     * Returns the ratchet deadline and whether either side has expired. Returns null when there is
     * no session or no ratchetKdf.
     */
    public final ExpiryInfo getDocumentInfo(String chatId) {
        chatId.getClass();
        DbLock lock = dbLock;
        lock.lock();
        try {
            DoubleRatchetSession session = getSession(chatId);
            if (session == null) return null;
            RatchetInfo calc = session.ratchetKdf;
            if (calc == null) return null;
            return new ExpiryInfo(calc.deadline, calc.localState.expired || calc.remoteState.expired);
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
            MutableStateFlow counter = this.counter;
            // The sent count goes up by one and the limit is kept.
            int sentInSession = ((CounterState) counter.getValue()).count + 1;
            CounterState newState = new CounterState(sentInSession, ((CounterState) counter.getValue()).limit);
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
                MessageRow2 copiaDeFichero = chatStore.getGroup(idMensaje);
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
        byte[] petition = ControlCodec.encode(new MembershipRequest(peticionTipo, subjectId, null));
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
            ChatRow t = (ChatRow) it.next();
            Long x = (Long) groupCopyTimes.get(t.peerId);
            long intento = x != null ? x : 0L;
            if (intento < enfriamiento) elegibles.add(t);
        }
        if (elegibles.isEmpty()) elegibles = transfers;
        ChatRow elegido = (ChatRow) elegibles.get(DatabaseHolder.randomIndex(elegibles.size()));
        return sendPacket(elegido.peerId, false);
    }
}
