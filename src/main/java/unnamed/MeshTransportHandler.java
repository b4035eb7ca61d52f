/*
 * Handles one incoming mesh chunk. It parses the bytes and finds the contact holding a seal key
 * whose 8-byte seal for the previous, current or next 10-minute window matches. It then records
 * link freshness, notifies listeners and branches on chunk type. Type 1 data chunks are assembled
 * per message and the complete envelope goes to the engine; type 2 requests re-send stored frames
 * of an earlier message. State shared with the rest of the transport lives in the MeshSender: the
 * pending, completed and sent message maps, the link time maps, and an unknown-seal counter
 * guarded by statsLock. Every path returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Recibe un trozo de la malla: busca el contacto cuyo sello coincide,
 * suma los trozos de un mensaje hasta completarlo y se lo pasa al motor,
 * o reenvía los trozos que el par pide de nuevo.
 */
public final class MeshTransportHandler implements Function5 {
    public final MeshSender state;

    public MeshTransportHandler(MeshSender meshSender) {
        this.state = meshSender;
    }

    /**
     * {@link #invoke} under the name MeshCoreClient uses: one chunk with the sender's node number
     * (0 when unknown), signal-to-noise ratio, signal strength and channel slot.
     */
    public final Object apply(byte[] chunk, long from, float snr, int strength, Integer slot) {
        return invoke(chunk, from, snr, strength, slot);
    }

    @Override // unnamed.Function5
    public final Object invoke(Object rawChunk, Object timestampArg, Object qualityArg, Object channelArg, Object linkArg) {
        LogLevel level = LogLevel.AVISO;
        MeshSender sender = this.state;
        byte[] bytes = (byte[]) rawChunk;
        Long timestamp = (Long) timestampArg;
        Float quality = (Float) qualityArg;
        Integer channel = (Integer) channelArg;
        Integer link = (Integer) linkArg;
        // Unboxing here requires a non-null link.
        int linkId = link;
        Unit unit = Unit.INSTANCE;
        // An unparseable chunk yields null, and the method returns Unit without touching any
        // state.
        MeshChunk chunk = ChunkCodec.parse(bytes);
        if (chunk != null) {
            long now = ((Number) sender.clock.invoke()).longValue();
            // The chunk's seal is compared by whole-array equality against each 8-byte candidate.
            byte[] seal = chunk.seal;
            Iterator iterator = ((List) sender.contacts.invoke()).iterator();
            MeshContact contact;
            findContact:
            while (true) {
                if (!iterator.hasNext()) {
                    contact = null;
                    break;
                }
                contact = (MeshContact) iterator.next();
                Object keysResult;
                // A contact whose keys throw or come back null is skipped, so one broken contact
                // does not block the search.
                try {
                    keysResult = (ContactKeys) contact.keys.invoke();
                } catch (Throwable e) {
                    keysResult = new Result.Failure(e);
                }
                if (keysResult instanceof Result.Failure) {
                    keysResult = null;
                }
                ContactKeys keys = (ContactKeys) keysResult;
                if (keys == null) {
                    continue;
                }
                ArrayList sealKeys = keys.sealKeys;
                int size = sealKeys.size();
                int i = 0;
                nextKey:
                while (i < size) {
                    byte[][] candidates = new byte[3][];
                    Object item = sealKeys.get(i);
                    i++;
                    byte[] key = (byte[]) item;
                    // Seals of the previous, current and next 10-minute window are accepted.
                    long window = now / 600000L;
                    // Example: now = 1,800,000 ms gives window 3, so seals for windows 2, 3 and 4
                    // are built, each cut to its first 8 bytes.
                    candidates[0] = Arrays.copyOf(SealHasher.seal(window - 1L, key), 8);
                    candidates[1] = Arrays.copyOf(SealHasher.seal(window, key), 8);
                    candidates[2] = Arrays.copyOf(SealHasher.seal(window + 1L, key), 8);
                    List list = ListUtils.listOf(candidates);
                    // The list always has three entries; a match breaks out with contact set,
                    // otherwise the next key and then the next contact are tried.
                    if (!list.isEmpty()) {
                        Iterator candidateIterator = list.iterator();
                        do {
                            if (!candidateIterator.hasNext()) {
                                continue nextKey;
                            }
                        } while (!Arrays.equals((byte[]) candidateIterator.next(), seal));
                        break findContact;
                    }
                }
            }
            if (contact == null) {
                // The counter is shared, so it is updated under statsLock.
                SimpleLock lock = sender.statsLock;
                lock.lock();
                int count;
                try {
                    // Unknown seals are counted and reported at most once a minute.
                    count = ++sender.unknownSealCount;
                    // Example: with the window started at 0, unknown chunks at 10 s and 20 s are
                    // counted silently; one at 70 s reports 3 and starts a new window.
                    if (now - sender.unknownSealWindowStart >= 60000L) {
                        sender.unknownSealWindowStart = now;
                        sender.unknownSealCount = 0;
                    } else {
                        count = 0;
                    }
                } finally {
                    lock.unlock();
                }
                if (count > 0) {
                    String message = count
                            + " trozo(s) de la malla con un sello que no reconoce ning\u00fan contacto (otra pareja, o claves del par desfasadas)";
                    Logger.INSTANCE.log(level, "TransporteMalla", message, null);
                }
                return unit;
            }
            // lastContact records the contact id, timestamp and quality of the latest matched
            // chunk.
            sender.lastContact = new ValueTriple(contact.id, timestamp, quality);
            String linkKey = MeshSender.linkKey(linkId, contact.id);
            // Seeing the link refreshes its time and drops any lost mark for this link and
            // contact.
            sender.linkSeenAt.put(linkKey, now);
            sender.linkLostAt.remove(linkKey);
            // Listener failures must not stop the chunk from being handled.
            try {
                PeerSeenCallback peerSeenCallback = sender.peerSeenCallback;
                if (peerSeenCallback != null) {
                    peerSeenCallback.onPeerSeen(contact.id);
                }
            } catch (Throwable e) {}
            try {
                SignalCallback signalCallback = sender.signalCallback;
                if (signalCallback != null) {
                    signalCallback.onSignal(contact.id, link);
                }
            } catch (Throwable e) {}
            byte type = chunk.type;
            if (type == 1) {
                String contactId = contact.id;
                String messageKey = MeshSender.messageKey(chunk.messageId, contactId);
                // Chunks of a message already completed are dropped, so late duplicates are not
                // delivered again.
                if (sender.completedMessages.containsKey(messageKey)) {
                    return unit;
                }
                ConcurrentHashMap pending = sender.pendingMessages;
                Object entry = pending.get(messageKey);
                if (entry == null) {
                    // The first chunk seen for a message sets the assembler's id, chunk count,
                    // total length and starting index.
                    entry = new IncomingMessage(contact, new ChunkAssembler(chunk.messageId, chunk.chunkCount, chunk.totalLength, chunk.chunkIndex, now));
                    pending.put(messageKey, entry);
                }
                IncomingMessage incoming = (IncomingMessage) entry;
                Object added;
                try {
                    added = incoming.assembler.add(chunk, now);
                } catch (Throwable e) {
                    added = new Result.Failure(e);
                }
                // An assembler failure is logged and counted as incomplete, which leaves the
                // pending entry in place.
                Throwable error = ResultUtils.exceptionOrNull(added);
                if (error != null) {
                    String text = StringConcat.concat("Trozo descartado: ", error.getMessage());
                    Logger.INSTANCE.log(level, "TransporteMalla", text, null);
                    added = Boolean.FALSE;
                }
                if ((Boolean) added) {
                    // The message moves from pending to completed before delivery, so any chunk
                    // arriving later stops at the completed check.
                    sender.pendingMessages.remove(messageKey);
                    sender.completedMessages.put(messageKey, now);
                    byte[] envelope = incoming.assembler.payload;
                    if (envelope == null) {
                        return unit;
                    }
                    StringUtils.prefix(8, contact.id);
                    // The envelope reference is taken before the assembler is cleared.
                    incoming.assembler.clear();
                    Object delivered;
                    try {
                        EnvelopeEngine engine = sender.engine;
                        // Without an engine, the envelope is not handed on.
                        if (engine != null) {
                            engine.receiveEnvelope(envelope);
                            delivered = unit;
                        } else {
                            delivered = null;
                        }
                    } catch (Throwable e1) {
                        delivered = new Result.Failure(e1);
                    }
                    Throwable deliveryError = ResultUtils.exceptionOrNull(delivered);
                    if (deliveryError != null) {
                        // Engine errors are logged, and the message stays marked completed.
                        Logger.INSTANCE.log(level, "TransporteMalla", "El motor rechaz\u00f3 un sobre de la malla", deliveryError);
                        return unit;
                    }
                }
                return unit;
            }
            if (type == 2) {
                ConcurrentHashMap sent = sender.sentMessages;
                String contactId = contact.id;
                SentMessage message = (SentMessage) sent.get(MeshSender.messageKey(chunk.messageId, contactId));
                if (message == null) {
                    return unit;
                }
                ChunkList chunks = message.chunks;
                byte[] requested = chunk.requestedIndices;
                ArrayList indices = new ArrayList<>(requested.length);
                for (byte value : requested) {
                    // Indices are read as unsigned bytes, so 0xFF gives 255; those at or past the
                    // frame count are dropped and duplicates merged, so a request of 3, 3, 200
                    // against 10 frames yields just 3.
                    indices.add(Integer.valueOf(value & 0xff));
                }
                ArrayList validIndices = new ArrayList<>();
                int size = indices.size();
                int i = 0;
                while (i < size) {
                    Object index = indices.get(i);
                    i++;
                    if (((Number) index).intValue() < chunks.frames.size()) {
                        validIndices.add(index);
                    }
                }
                List distinct = CollectionUtils.toList(CollectionUtils.toSet(validIndices));
                if (distinct.isEmpty()) {
                    return unit;
                }
                ArrayList resend = new ArrayList<>(Iterables.sizeOrDefault(distinct, 10));
                Iterator indexIterator = distinct.iterator();
                while (indexIterator.hasNext()) {
                    int index = ((Number) indexIterator.next()).intValue();
                    MeshChunk stored = ChunkCodec.parse((byte[]) chunks.frames.get(index));
                    // If parse returns null for a stored frame, getClass throws a
                    // NullPointerException here.
                    stored.getClass();
                    resend.add(stored);
                }
                StringUtils.prefix(8, contact.id);
                distinct.size();
                int messageId = chunk.messageId;
                RadixUtils.checkRadix(16);
                Integer.toString(messageId, 16).getClass();
                MeshContact target = message.contact;
                // Frames go to the contact stored with the sent message, at that contact's
                // address.
                sender.resendChunks(target, resend, target.address);
            }
            return unit;
        }
        return unit;
    }
}
