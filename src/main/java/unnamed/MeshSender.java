package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emisor de la malla: trocea cada sobre en bloques de datos más bloques de paridad,
 * los encola por par y lleva la cuenta de lo enviado en la última hora.
 */
public final class MeshSender implements InvitationFetcher {

    /** Etiqueta vacía de los bloques; se sustituye al sellarlos por época. */
    public static final byte[] ZERO_BLOCK = new byte[8];

    /**
     * started, transport and the other volatile fields below are read without the lock; send
     * checks started and a running transport before anything else.
     */
    public volatile boolean started;
    public volatile WeightComparator connection;
    public volatile MeshSession session;
    public volatile PacketChannel transport;
    public volatile FrameListener listener;
    public volatile ValueTriple scheduler;

    /** Hay un bucle de vaciado de la cola en marcha. */
    public volatile boolean drainLoopRunning;

    /** The send loop (TaskDispatcher kind 23) sends nothing before this time; nothing in the tree sets it yet. */
    public volatile long nextSendAt;
    public int burstCount;
    public long burstStartedAt;
    public volatile Function0 peers;
    public volatile Function1 peerFilter;
    public final DbLock lock;
    public final FrameQueue outbox;
    public final DefaultSupplier clock;
    public final NamedWorker worker;
    /**
     * Entries are Pair2(time, amount). sumRecentBytes prunes only from the front, so entries must
     * be added in time order.
     */
    public final FrameQueue windowQueue;
    public final FrameQueue deliveredQueue;
    /**
     * Keyed by hexKey(messageId, peer.id). send scans the values for the same payload to the same
     * address within the last 10 minutes.
     */
    public final ConcurrentHashMap sentEnvelopes;
    public final ConcurrentHashMap incoming;
    public final ConcurrentHashMap reassembly;
    public final ConcurrentHashMap acked;
    public final ConcurrentHashMap pendingByPeer;

    // The same objects as outbox, windowQueue and pendingByPeer, under the names the send loop
    // (TaskDispatcher kind 23) reads.
    public final FrameQueue queue;
    public final FrameQueue sentHistory;
    /** First send time per "peer:slot" (decimalKey); the send loop records only the first. */
    public final ConcurrentHashMap firstSentAt;

    public MeshSender(String inviteId) {
        this.peers = new DefaultSupplier((byte) 13);
        this.peerFilter = new DefaultHandler((byte) 23);
        lock = new DbLock();
        outbox = new FrameQueue();
        clock = new DefaultSupplier((byte) 14);
        worker = new NamedWorker("malla-emisor");
        windowQueue = new FrameQueue();
        deliveredQueue = new FrameQueue();
        SimpleDateFormat format = DateFormats.FORMAT;
        sentEnvelopes = new ConcurrentHashMap<>();
        incoming = new ConcurrentHashMap<>();
        this.reassembly = new ConcurrentHashMap<>();
        acked = new ConcurrentHashMap<>();
        pendingByPeer = new ConcurrentHashMap<>();
        queue = outbox;
        sentHistory = windowQueue;
        firstSentAt = pendingByPeer;
        sentMessages = sentEnvelopes;
        pendingMessages = incoming;
        completedMessages = acked;
        linkSeenAt = reassembly;
        linkLostAt = pendingByPeer;
        recentSends = sentEnvelopes;
        ackWaiters = acked;
        chunks = incoming;
        awaitingReplySince = pendingByPeer;
        lastHeard = reassembly;
    }

    // The same maps under the names the receive path (MeshTransportHandler) uses: the sent
    // envelopes (hexKey), the messages being reassembled and the ones completed (hexKey, completion
    // time), when each peer was last heard per channel slot (decimalKey) and, removed once it is
    // heard, when it was first sent to without an answer (decimalKey, as firstSentAt).
    // The same maps under the names BluetoothMeshManager (listNodes, maintain) uses: sentEnvelopes,
    // acked, incoming, pendingByPeer (as linkLostAt) and reassembly (as linkSeenAt).
    public final ConcurrentHashMap recentSends;
    public final ConcurrentHashMap ackWaiters;
    public final ConcurrentHashMap chunks;
    public final ConcurrentHashMap awaitingReplySince;
    public final ConcurrentHashMap lastHeard;

    /** {@link #decimalKey} under the name BluetoothMeshManager uses for a peer's slot key ("peer:slot"). */
    public static String peerKey(int slot, String peerId) {
        return decimalKey(slot, peerId);
    }

    /** Guards unknownSealCount and unknownSealWindowStart (MeshTransportHandler). */
    public final SimpleLock statsLock = new SimpleLock();
    /** Chunks whose seal matched no contact since unknownSealWindowStart; logged once a minute. */
    public int unknownSealCount;
    public long unknownSealWindowStart;
    /**
     * The latest sighting on the mesh: ValueTriple(contact id, the sender's node number, signal),
     * written by MeshTransportHandler for each recognised chunk.
     */
    public volatile ValueTriple lastContact;
    /** Where reassembled envelopes go (MeshTransportHandler); nothing is delivered while it is null. */
    public volatile EnvelopeEngine engine;
    /** The peer-seen hook as MeshTransportHandler calls it: hands the contact id to session, when set. */
    public final PeerSeenCallback peerSeenCallback = peerId -> {
        MeshSession hook = session;
        if (hook != null) {
            hook.invoke(peerId);
        }
    };

    /** The channel-use hook as MeshTransportHandler calls it: hands (contact id, slot) to connection, when set. */
    public final SignalCallback signalCallback = (peerId, slot) -> {
        WeightComparator hook = connection;
        if (hook != null) {
            hook.onSignal(peerId, slot);
        }
    };

    public final ConcurrentHashMap sentMessages;
    public final ConcurrentHashMap pendingMessages;
    public final ConcurrentHashMap completedMessages;
    public final ConcurrentHashMap linkSeenAt;
    public final ConcurrentHashMap linkLostAt;

    /**
     * Queues frames for the contact at address on channel slot channel (BluetoothMeshManager.maintain's
     * repair requests), like enqueue.
     */
    public final void enqueueFrames(DeviceAddress address, List frames, int channel) {
        enqueue(address.peer(), frames, channel);
    }

    /**
     * The peers list as the receive path (MeshTransportHandler) reads it: each call lists the
     * current peers supplier's peers, each as a MeshContact view.
     */
    public final Function0 contacts = this::contactViews;

    public final List contactViews() {
        ArrayList views = new ArrayList<>();
        for (Object peer : (Iterable) peers.invoke()) {
            views.add(new MeshContact((Peer) peer));
        }
        return views;
    }

    /**
     * Queues again the stored blocks a contact asked for (MeshTransportHandler, type-2 request):
     * the frames go to the contact's peer on its channel slot, like the first time, and are sealed
     * anew when sent.
     */
    public final void resendChunks(MeshContact contact, List chunks, String address) {
        ArrayList packets = new ArrayList<>(chunks.size());
        for (Object chunk : chunks) {
            packets.add(((MeshChunk) chunk).packet);
        }
        enqueue(contact.peer, packets, contact.peer.priority);
    }

    /** {@link #hexKey} under the name MeshTransportHandler uses for a message's key. */
    public static String messageKey(int messageId, String peerId) {
        return hexKey(messageId, peerId);
    }

    /** {@link #decimalKey} under the name MeshTransportHandler uses for a peer's slot key. */
    public static String linkKey(int slot, String peerId) {
        return decimalKey(slot, peerId);
    }

    /** Clave "peer:id" con el id en hexadecimal. */
    public static String hexKey(int id, String peerId) {
        // Example: id 255 and peer "a" give "a:ff". A negative id keeps its minus sign, so -1
        // gives "a:-1".
        RadixCheck.check(16);
        String hex = Integer.toString(id, 16);
        return peerId + ":" + hex;
    }

    /**
     * Nothing counts this latch down, so it always waits the full time unless interrupted, which
     * surfaces as InterruptedException.
     */
    public static void pause(long millis) throws InterruptedException {
        new CountDownLatch(1).await(millis, TimeUnit.MILLISECONDS);
    }

    /** Clave "peer:id" con el id en decimal. */
    public static String decimalKey(int id, String peerId) {
        return peerId + ":" + id;
    }

    /**
     * Serializa el bloque con la etiqueta de la época de 10 minutos en curso.
     * Devuelve null si el par no tiene clave.
     */
    public static byte[] sealFrame(QueuedFrame frame, long now) {
        // A key lookup that throws and one that returns null both end in null instead of a sealed
        // frame.
        Object result;
        try {
            result = (SessionKey) frame.peer.keySource.produce();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        SessionKey key = (SessionKey) (result instanceof Result.Failure ? null : result);
        if (key == null) {
            return null;
        }
        Packet packet = frame.packet;
        byte type = packet.type;
        byte[] keyBytes = key.bytes;
        // The tag depends on the key and on now / 600000, so it changes every 10 minutes:
        // 1,200,000 and 1,799,999 share epoch 2. Only the first 8 bytes are kept, the same length
        // as ZERO_BLOCK.
        byte[] tag = Arrays.copyOf(KeyedTags.forEpoch(now / 600000L, keyBytes), 8);
        int messageId = packet.messageId;
        int totalLength = packet.totalLength;
        int blockCount = packet.blockCount;
        int dataBlockCount = packet.dataBlockCount;
        int index = packet.index;
        byte[] payload = packet.payload;
        // Every field except the tag is copied unchanged.
        return PacketCodec.encode(new Packet(type, tag, messageId, totalLength, blockCount, dataBlockCount, index, payload));
    }

    public final Pair snapshotStats() {
        long now = ((Number) clock.invoke()).longValue();
        Double recent = sumRecentBytes(now);
        Double cap = computeRateLimit();
        return new Pair(recent, cap);
    }

    /** Suma de los envíos de la última hora; poda las entradas viejas al leer. */
    public final double sumRecentBytes(long now) {
        FrameQueue gc = windowQueue;
        DbLock guard = lock;
        guard.lock();
        double s;
        try {
            // Entries older than one hour are dropped first. Pruning stops at the first fresh
            // entry.
            while (!gc.isEmpty() && ((Number) ((Pair) gc.first()).getFirst()).longValue() < now - 3600000L) {
                gc.removeFirst();
            }
            Iterator it = gc.iterator();
            s = 0.0;
            while (it.hasNext()) {
                s += ((Number) ((Pair) it.next()).getSecond()).doubleValue();
            }
        } finally {
            guard.unlock();
        }
        return s;
    }

    /** Arranca el bucle de vaciado si no está ya en marcha. */
    public final void ensureDrainLoop() {
        if (drainLoopRunning) {
            return;
        }
        // The flag is set before posting, so later calls return early until it is cleared and only
        // one loop is posted.
        drainLoopRunning = true;
        worker.post(new MeshTask(this, (byte) 23));
    }

    public final void enqueue(Peer peer, List packets, int priority) {
        DbLock guard = this.lock;
        guard.lock();
        try {
            FrameQueue queue = this.outbox;
            // Frames are built and appended in one locked step, so the outbox never holds half a
            // batch. The loop is started only after unlocking.
            ArrayList frames = new ArrayList<>(CollectionUtils.sizeOrDefault(packets, 10));
            for (Packet packet : (List<Packet>) packets) {
                frames.add(new QueuedFrame(peer, packet, priority));
            }
            queue.addAll(frames);
        } finally {
            guard.unlock();
        }
        ensureDrainLoop();
    }

    /** The transport when it is a Meshtastic node link (BluetoothMeshManager reads the node number and sends admin requests), else null. */
    public final MeshClient activeSession() {
        PacketChannel channel = this.transport;
        return channel instanceof MeshClient ? (MeshClient) channel : null;
    }

    public final MeshClient linkChannel() {
        PacketChannel channel = this.transport;
        if (channel instanceof MeshClient) {
            return (MeshClient) channel;
        }
        return null;
    }

    public final void reset() {
        PacketChannel channel = this.transport;
        if (channel != null) {
            channel.stop();
        }
        // Only the transport, the outbox and pendingByPeer are cleared. sentEnvelopes and the
        // other maps keep their entries.
        this.transport = null;
        DbLock guard = this.lock;
        guard.lock();
        try {
            outbox.clear();
        } finally {
            guard.unlock();
        }
        pendingByPeer.clear();
    }

    /**
     * Cupo por hora. Sin transporte, depende del modo del enlace: 100 en los modos
     * 2, 3, 12, 14 y 15, 1000 en el resto; en todo caso se limita a 100.
     */
    public final double computeRateLimit() {
        PacketChannel channel = this.transport;
        int cap;
        if (channel != null) {
            cap = channel.hourlyCap();
        } else {
            List modes = LinkModes.VALUES;
            MeshClient link = linkChannel();
            ConfigData config;
            int mode;
            if (link != null && (config = link.status) != null) {
                mode = config.region;
            } else {
                mode = 0;
            }
            cap = mode != 2 && mode != 3 && mode != 12 && mode != 14 && mode != 15 ? 1000 : 100;
        }
        // min(100, cap) * 3.6e6 / 1000 equals min(100, cap) * 3600. A cap of 100 gives 360,000,
        // and any cap above 100 gives the same.
        return Math.min(100, cap) * 3.6E06 / 1000.0;
    }

    @Override
    public final boolean send(String destination, byte[] payload) {
        // Returns false when not started, when the transport is missing or stopped, when the
        // payload is over the limit, when the destination is unknown or filtered out, or when the
        // peer has no key.
        if (started) {
            PacketChannel channel = this.transport;
            if (channel != null && channel.isRunning()) {
                PacketChannel current = this.transport;
                int mtu;
                if (current != null) {
                    mtu = current.maxPayloadSize();
                } else {
                    // The transport is read again. If it has become null in the meantime, 224 is
                    // used, which leaves 205 after the 19 bytes are taken off.
                    mtu = 224;
                }
                mtu -= 19;
                int blockSize = Math.min(205, mtu);
                int length = payload.length;
                // Example: an MTU of 224 gives blocks of 205 bytes and a limit of 39,155 bytes.
                // 191 data blocks plus their parity blocks is the most that fits in 255 blocks.
                int maxLength = blockSize * 191;
                if (length <= maxLength) {
                    Peer peer = null;
                    for (Object candidate : (Iterable) peers.invoke()) {
                        if (Intrinsics.areEqual(((Peer) candidate).address, destination)) {
                            peer = (Peer) candidate;
                            break;
                        }
                    }
                    if (peer == null || !(Boolean) this.peerFilter.invoke(peer.id)) {
                        return false;
                    }
                    Object keyResult;
                    try {
                        keyResult = (SessionKey) peer.keySource.produce();
                    } catch (Throwable e) {
                        keyResult = new Result.Failure(e);
                    }
                    if ((SessionKey) (keyResult instanceof Result.Failure ? null : keyResult) == null) {
                        return false;
                    }
                    long now = ((Number) clock.invoke()).longValue();
                    // Mismo sobre al mismo destino en los últimos 10 minutos: ya está enviado.
                    SentEnvelope duplicate = null;
                    for (Object value : (Iterable) sentEnvelopes.values()) {
                        SentEnvelope envelope = (SentEnvelope) value;
                        if (Intrinsics.areEqual(envelope.peer.address, destination)
                                && now - envelope.sentAt < 600000L
                                && Arrays.equals(envelope.payload, payload)) {
                            duplicate = envelope;
                            break;
                        }
                    }
                    if (duplicate != null) {
                        // A repeat still counts toward Analytics and reports success without
                        // queueing anything.
                        Analytics.take(8, peer.id);
                        return true;
                    }
                    byte[] zeroTag = MeshSender.ZERO_BLOCK;
                    byte[] random = RandomBytes.next(4);
                    int high = (random[0] & 0xff) << 24 | (random[1] & 0xff) << 16;
                    int middle = (random[2] & 0xff) << 8 | high;
                    // messageId is the four random bytes read big-endian.
                    int messageId = random[3] & 0xff | middle;
                    if (1 <= blockSize && blockSize < 206) {
                        if (payload.length != 0 && payload.length <= maxLength) {
                            // At least 6 data blocks and at least 2 parity blocks, with parity
                            // about a third of the data. Example: 1,000 bytes at 205 per block
                            // gives 5, raised to 6 data blocks, and (6 + 2) / 3 = 2 parity blocks,
                            // 8 in all.
                            int dataCount = Math.max(6, (payload.length + blockSize - 1) / blockSize);
                            int parityCount = Math.max(2, (dataCount + 2) / 3);
                            int totalCount = dataCount + parityCount;
                            // More than 255 blocks in total returns false.
                            if (totalCount <= 255) {
                                // Chunks are sized from dataCount, not blockSize, and the tail is
                                // zero-padded. Example: 10 bytes over 6 chunks gives a chunkSize
                                // of 2, and the sixth chunk, at offset 10, stays all zeros.
                                int chunkSize = (payload.length + dataCount - 1) / dataCount;
                                IntSpan dataRange = Ranges.until(0, dataCount);
                                ArrayList chunks = new ArrayList<>(CollectionUtils.sizeOrDefault(dataRange, 10));
                                IntSpanIterator dataIterator = (IntSpanIterator) dataRange.iterator();
                                while (dataIterator.hasMore) {
                                    int offset = dataIterator.nextInt() * chunkSize;
                                    byte[] chunk = new byte[chunkSize];
                                    if (offset < payload.length) {
                                        ByteArrays.copyInto(0, payload, offset, chunk, Math.min(payload.length, offset + chunkSize));
                                    }
                                    chunks.add(chunk);
                                }
                                ParityMatrix matrix = new ParityMatrix(dataCount, parityCount, (byte) 3);
                                if (chunks.size() == dataCount) {
                                    int blockLength = ((byte[]) chunks.get(0)).length;
                                    if (!chunks.isEmpty()) {
                                        int size = chunks.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object chunk = chunks.get(position);
                                            position++;
                                            if (((byte[]) chunk).length != blockLength) {
                                                Errors.illegalArgument("Failed requirement.");
                                                return false;
                                            }
                                        }
                                    }
                                    // Bloques de paridad: combinación en GF(256) de los bloques de datos.
                                    IntSpan parityRange = Ranges.until(dataCount, matrix.totalCount);
                                    ArrayList parity = new ArrayList<>(CollectionUtils.sizeOrDefault(parityRange, 10));
                                    IntSpanIterator parityIterator = (IntSpanIterator) parityRange.iterator();
                                    while (parityIterator.hasMore) {
                                        // Parity rows are numbered from dataCount, so coefficients
                                        // is indexed by the block's absolute position.
                                        int row = parityIterator.nextInt();
                                        byte[] block = new byte[blockLength];
                                        for (int column = 0; column < dataCount; column++) {
                                            int coefficient = ((int[][]) matrix.coefficients)[row][column];
                                            if (coefficient != 0) {
                                                byte[] source = (byte[]) chunks.get(column);
                                                for (int k = 0; k < blockLength; k++) {
                                                    block[k] ^= GaloisField.multiply(coefficient, source[k] & 0xff);
                                                }
                                            }
                                        }
                                        parity.add(block);
                                    }
                                    ArrayList allBlocks = ListUtils.concat(chunks, parity);
                                    ArrayList encoded = new ArrayList<>(CollectionUtils.sizeOrDefault(allBlocks, 10));
                                    int count = allBlocks.size();
                                    int position = 0;
                                    int index = 0;
                                    while (position < count) {
                                        Object block = allBlocks.get(position);
                                        position++;
                                        int next = index + 1;
                                        if (index < 0) {
                                            IndexChecks.overflow();
                                            throw null;
                                        }
                                        // Data blocks take indexes 0 to dataCount - 1 and parity
                                        // blocks follow. Every block carries the unpadded payload
                                        // length and the empty ZERO_BLOCK tag, which sealFrame
                                        // replaces per epoch.
                                        encoded.add(PacketCodec.encode(new Packet((byte) 1, zeroTag, messageId, payload.length, totalCount, dataCount, index, (byte[]) block)));
                                        index = next;
                                    }
                                    BlockSet blocks = new BlockSet(encoded, messageId, dataCount);
                                    // The envelope is recorded before queueing, so a repeat within
                                    // 10 minutes is caught even while these blocks wait in the
                                    // outbox.
                                    sentEnvelopes.put(hexKey(messageId, peer.id), new SentEnvelope(peer, blocks, now, payload));
                                    ArrayList packets = new ArrayList<>(CollectionUtils.sizeOrDefault(encoded, 10));
                                    int encodedCount = encoded.size();
                                    int cursor = 0;
                                    while (cursor < encodedCount) {
                                        Object bytes = encoded.get(cursor);
                                        cursor++;
                                        // The queue gets packets decoded back from the stored
                                        // encoded bytes, so the envelope and the queued frames
                                        // come from the same encoding.
                                        Packet decoded = PacketCodec.decode((byte[]) bytes);
                                        packets.add(decoded);
                                    }
                                    enqueue(peer, packets, peer.priority);
                                    Analytics.take(8, peer.id);
                                    blocks.blocks.size();
                                    return true;
                                }
                                Errors.illegalArgument("Failed requirement.");
                                return false;
                            }
                            Errors.illegalArgument("Failed requirement.");
                            return false;
                        }
                        Requirements.fail(TextJoin.join("sobre de ", payload.length, " bytes"));
                        return false;
                    }
                    Errors.illegalArgument("Failed requirement.");
                    return false;
                }
            }
        }
        return false;
    }

    // The names the send loop (TaskDispatcher kind 23) uses for the members above.

    public static void sleep(long millis) throws InterruptedException {
        pause(millis);
    }

    public static byte[] encode(QueuedFrame frame, long now) {
        return sealFrame(frame, now);
    }

    public static String sentKey(int slot, String peerId) {
        return decimalKey(slot, peerId);
    }

    public final double usedBudget(long now) {
        return sumRecentBytes(now);
    }

    public final double budgetLimit() {
        return computeRateLimit();
    }

    public final void scheduleDrain() {
        ensureDrainLoop();
    }
}
