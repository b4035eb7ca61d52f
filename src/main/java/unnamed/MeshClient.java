/*
 * Drives a mesh node over a NotificationGatt transport. write decodes each incoming byte frame
 * with ProtoFrames.decodeMessage and updates the volatile state: node number, config status,
 * channel, names, setting, gap count and packet count. It then fires whichever callbacks are set.
 * Outgoing frames are built with ProtoWriter or ProtoFrames.buildPacket and handed to
 * transport.send. isActive starts a handshake with a random nonzero sessionId; connected becomes
 * true only when a TimestampMessage echoes that id. Requests wait in pendingRequests under their
 * packet id until a reply, a failure report or setTimeout removes them, and removal guarantees
 * each callback is completed once.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeshClient implements PacketChannel {
    /**
     * Set from IdMessage. While it is 0, sendRequest refuses and session entries are ignored.
     */
    public volatile long myNodeNum;
    /**
     * Last config received. Read by getState, isRunning, read and getSession, each of which treats
     * null as its own default.
     */
    public volatile ConfigData status;
    /**
     * Set true only by a matching TimestampMessage, and cleared by isActive and reset. read and
     * isRunning require it.
     */
    public volatile boolean connected;
    /**
     * Counts SettingsMessages handled by write; getTimestamp returns it.
     */
    public volatile long packetsReceived;
    /**
     * Taken from this node's SessionMessage. isRunning returns false while it is set.
     */
    public volatile boolean sendBlocked;
    /**
     * Null until a SessionMessage or a type 67 segment supplies a value.
     */
    public volatile Integer nodeSetting;
    public volatile PositionConfig channel;
    /**
     * Not volatile, so it is written in isActive and compared in write only while holding lock.
     */
    public long sessionId;
    public MeshTransportHandler packetListener;
    public DispatchLambda listener;
    public ErrorListener errorListener;
    public Function0 delegate;
    public OptionsCallback callback;
    public final NotificationGatt transport;
    /**
     * -1 until the first SettingsMessage arrives; getSize returns it.
     */
    public volatile int gapCount;
    public volatile String shortName;
    public volatile String longName;
    public volatile String userName;
    public final MutexLock lock;
    /**
     * Maps a packet id (Long) to a Pair of the deadline in epoch milliseconds and the
     * ResultCallback to complete.
     */
    public final ConcurrentHashMap pendingRequests;

    public MeshClient(NotificationGatt transport) {
        this.transport = transport;
        gapCount = -1;
        shortName = "";
        longName = "";
        userName = "";
        lock = new MutexLock();
        SimpleDateFormat timeFormat = TimeFormats.timeFormat;
        pendingRequests = new ConcurrentHashMap<>();
    }

    /** {@link #nextId} under the name SwitchLambda (tag 5, setting the node's names) uses. */
    public static long randomLong() {
        return nextId();
    }

    // random 32-bit packet id built from four random bytes
    public static long nextId() {
        // Joins the four bytes big-endian into an unsigned value from 0 to 4294967295. Masking
        // with 0xff stops sign extension, so bytes 0x80, 0, 0, 1 give 2147483649. The result can
        // be 0.
        byte[] bs = AeadCipher.randomBytes(4);
        return (bs[0] & 0xffL) << 24 | (bs[1] & 0xffL) << 16 | (bs[2] & 0xffL) << 8 | 0xffL & bs[3];
    }

    public static void sendRequest(MeshClient client, int segment, ResultCallback onComplete) {
        // A request needs a finished handshake and a known node number. Otherwise the callback
        // gets null at once and nothing is stored.
        if (client.connected && client.myNodeNum != 0L) {
            long id = nextId();
            ConcurrentHashMap pending = client.pendingRequests;
            Long key = id;
            // The deadline is 60 s from now. setTimeout completes the entry with null once its
            // argument passes this value.
            Long deadline = System.currentTimeMillis() + 60000L;
            // The entry is stored before sending, so a reply arriving while send runs still finds
            // it.
            pending.put(key, new Pair(deadline, onComplete));
            NotificationGatt transport = client.transport;
            List regions = ProtoFrames.REGIONS;
            long myNodeNum = client.myNodeNum;
            ProtoWriter writer = new ProtoWriter();
            writer.writeTag(5, 0);
            // Writes segment - 1 as an unsigned varint under field 5, wire type 0. Both callers
            // here pass 1, which encodes 0.
            writer.writeVarint(segment - 1 & 0xffffffffL);
            // If the transport refuses the frame, the entry is withdrawn and the callback gets
            // null, so the request still completes exactly once.
            if (!transport.send(ProtoFrames.buildPacket(myNodeNum, 0, id, writer.toByteArray(), 0, 192))) {
                client.pendingRequests.remove(Long.valueOf(id));
                onComplete.onResult(null);
            }
            return;
        }
        onComplete.onResult(null);
    }

    @Override
    public final int getState() {
        List regions = ProtoFrames.REGIONS;
        ConfigData status = this.status;
        int role;
        if (status != null) {
            role = status.role;
        } else {
            role = 0;
        }
        // A missing status counts as role 0. Roles 2, 3, 12, 14 and 15 give 100; every other role
        // gives 1000.
        if (role != 2 && role != 3 && role != 12 && role != 14 && role != 15) {
            return 1000;
        }
        return 100;
    }

    @Override
    public final void write(byte[] data) {
        LogLevel warning = LogLevel.AVISO;
        Object none = null;
        MailboxBridgeUtil message;
        try {
            List regions = ProtoFrames.REGIONS;
            message = ProtoFrames.decodeMessage(data);
        } catch (Exception e) {
            String text = "Mensaje del nodo ilegible (" + data.length + " B): " + e.getMessage();
            Logger2.INSTANCE.log(warning, "ClienteMalla", text, null);
            return;
        }
        if (message instanceof IdMessage) {
            this.myNodeNum = ((IdMessage) message).payload.nodeId;
            return;
        }
        if (message instanceof DelegatingHolder) {
            this.status = (ConfigData) ((DelegatingHolder) message).delegate;
            return;
        }
        if (message instanceof SourceFrame) {
            this.channel = ((SourceFrame) message).source;
            return;
        }
        // UnparsedConfigMessage and IgnoredConfigMessage skip every branch below and are dropped.
        if (!(message instanceof UnparsedConfigMessage) && !(message instanceof IgnoredConfigMessage)) {
            if (message instanceof TextMessage) {
                userName = ((TextMessage) message).payload.userName;
                return;
            }
            if (message instanceof SessionMessage) {
                SessionMessage session = (SessionMessage) message;
                // Names, the send block and the setting are taken only from the entry for this
                // node, and only once myNodeNum is known. A null nodeSetting in the entry keeps
                // the old value.
                if (session.payload.nodeId == this.myNodeNum && this.myNodeNum != 0L) {
                    shortName = session.payload.shortName;
                    longName = session.payload.longName;
                    this.sendBlocked = session.payload.sendBlocked;
                    Number setting = session.payload.nodeSetting;
                    if (setting != null) {
                        this.nodeSetting = setting.intValue();
                    }
                    OptionsCallback callback = this.callback;
                    if (callback != null) {
                        callback.notifyChanged();
                        return;
                    }
                }
            } else if (message instanceof TimestampMessage) {
                MutexLock lock = this.lock;
                lock.lock();
                int matches;
                try {
                    // Compared under the same lock isActive holds while replacing sessionId, so
                    // the comparison sees either the old id or the new one in full.
                    matches = ((TimestampMessage) message).timestamp == this.sessionId ? 1 : 0;
                } finally {
                    lock.unlock();
                }
                // Only an echo of the current sessionId completes the handshake; any other
                // timestamp is ignored.
                if (matches != 0) {
                    this.connected = true;
                    ConfigData status = this.status;
                    Object role = status != null ? Integer.valueOf(status.role) : "?";
                    Object id = status != null ? Integer.valueOf(status.id) : "?";
                    Object mode = status != null ? Integer.valueOf(status.mode) : "?";
                    role.toString();
                    id.toString();
                    mode.toString();
                    Function0 delegate = this.delegate;
                    if (delegate != null) {
                        delegate.invoke();
                    }
                    OptionsCallback callback = this.callback;
                    if (callback != null) {
                        callback.notifyChanged();
                        return;
                    }
                }
            } else {
                if (message instanceof EmptyResult) {
                    // EmptyResult restarts the handshake: isActive clears connected and sends a
                    // new session id.
                    isActive();
                    return;
                }
                if (message instanceof SettingsMessage) {
                    SettingsMessage settings = (SettingsMessage) message;
                    // gapCount and packetsReceived update for every SettingsMessage, whether or
                    // not the node accepted the packet. A nonzero result is only logged.
                    this.gapCount = settings.gapCount;
                    packetsReceived += 1L;
                    int result = settings.result;
                    if (result != 0) {
                        String text = "El nodo rechaz\u00f3 el paquete " + settings.packetId + ": resultado " + result
                                + " (huecos " + settings.gapCount + " de " + settings.totalCount + ")";
                        Logger2.INSTANCE.log(warning, "ClienteMalla", text, null);
                        return;
                    }
                } else if (message instanceof StatsMessage) {
                    StatsData stats = ((StatsMessage) message).stats;
                    // The payload goes to the listener only when it comes from another, known node
                    // (nonzero id) and count is positive.
                    if (stats.nodeId != this.myNodeNum && stats.nodeId != 0L && stats.count > 0) {
                        DispatchLambda listener = this.listener;
                        if (listener != null) {
                            listener.invoke(stats.payload);
                        }
                    }
                    SegmentLocator segment = stats.segment;
                    if (segment != null) {
                        // rowOffset decides how segment.context is read. 5 reports a failure for
                        // the request named by totalSize, and 6 answers that request. 67 carries a
                        // setting value for this node, and 256 forwards packet bytes from another
                        // node. Any other value is dropped.
                        int type = segment.rowOffset;
                        if (type != 5) {
                            if (type != 6) {
                                if (type != 67) {
                                    // Packets that this node sent itself are not forwarded to
                                    // packetListener.
                                    if (type == 256 && stats.nodeId != this.myNodeNum) {
                                        MeshTransportHandler packetListener = this.packetListener;
                                        if (packetListener != null) {
                                            packetListener.invoke((byte[]) segment.context, stats.nodeId, stats.seq,
                                                    stats.flags, stats.hops);
                                            return;
                                        }
                                    }
                                } else if (stats.nodeId == this.myNodeNum) {
                                    Object parsed;
                                    try {
                                        byte[] blob = (byte[]) segment.context;
                                        EditingBuffer structBuffer = new EditingBuffer(blob);
                                        while (true) {
                                            // Walks the blob's fields and reads the first
                                            // length-delimited one (wire type 2) as the setting
                                            // value. A blob without such a field gives null.
                                            if (!structBuffer.hasNextField()) {
                                                parsed = null;
                                                break;
                                            }
                                            if (structBuffer.wireType == 2) {
                                                parsed = ProtoFrames.readSettingValue(structBuffer.readBytes());
                                                break;
                                            }
                                            structBuffer.skipField();
                                        }
                                    } catch (Throwable e) {
                                        // A parse failure becomes a Result.Failure, which the next
                                        // step maps to null, leaving nodeSetting unchanged.
                                        parsed = new Result.Failure(e);
                                    }
                                    Number number = (Integer) (!(parsed instanceof Result.Failure) ? parsed : none);
                                    if (number != null) {
                                        int value = number.intValue();
                                        Integer current = this.nodeSetting;
                                        // The callback fires only on a change: stored 3 and
                                        // received 3 gives no notification.
                                        if (current == null || value != current.intValue()) {
                                            this.nodeSetting = value;
                                            OptionsCallback callback = this.callback;
                                            if (callback != null) {
                                                callback.notifyChanged();
                                            }
                                        }
                                    }
                                }
                            } else {
                                Object parsed;
                                try {
                                    parsed = ProtoFrames.parseEnvelope((byte[]) segment.context);
                                } catch (Throwable e) {
                                    // A reply that fails to parse still completes its request,
                                    // with null.
                                    parsed = new Result.Failure(e);
                                }
                                ParsedEnvelope envelope = (ParsedEnvelope) (!(parsed instanceof Result.Failure) ? parsed : none);
                                // totalSize holds the request's packet id. remove returns the
                                // entry to only one caller, so a reply, a failure and a timeout
                                // cannot complete the same request twice.
                                Pair request = (Pair) this.pendingRequests.remove(Long.valueOf(segment.totalSize));
                                if (request != null) {
                                    ResultCallback onComplete = (ResultCallback) request.getSecond();
                                    if (onComplete != null) {
                                        onComplete.onResult(envelope);
                                    }
                                }
                            }
                        } else {
                            int reason = segment.columnOffset;
                            // A zero reason reports nothing. Otherwise the failure is logged,
                            // passed to errorListener, and the matching request completes with
                            // null.
                            if (reason != 0) {
                                String text = "El nodo no pudo emitir " + segment.totalSize + ": raz\u00f3n " + reason;
                                Logger2.INSTANCE.log(warning, "ClienteMalla", text, null);
                                ErrorListener errorListener = this.errorListener;
                                if (errorListener != null) {
                                    errorListener.onError(segment.columnOffset, segment.totalSize);
                                }
                                Pair request = (Pair) this.pendingRequests.remove(Long.valueOf(segment.totalSize));
                                if (request != null) {
                                    ResultCallback onComplete = (ResultCallback) request.getSecond();
                                    if (onComplete != null) {
                                        onComplete.onResult(null);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else if (!(message instanceof UnknownMessage)) {
                    AssertionHelper.fail();
                    return;
                }
            }
        }
    }

    @Override
    public final Function0 getCallback() {
        return delegate;
    }

    @Override
    public final long getTimestamp() {
        // Returns the count of SettingsMessages that write has handled.
        return packetsReceived;
    }

    @Override
    public final boolean isReady() {
        return connected;
    }

    @Override
    public final boolean isClosed() {
        return transport.closed;
    }

    @Override
    public final int getSize() {
        // -1 until the first SettingsMessage.
        return gapCount;
    }

    @Override
    public final void setConfig(MeshTransportHandler config) {
        this.packetListener = config;
    }

    @Override
    public final void requestChannel(int index, BooleanCallback callback) {
        // The index must lie in 1..7. Outside that range the callback gets FALSE at once and
        // nothing is sent.
        if (1 <= index && index < 8) {
            sendRequest(this, 1, new ChannelRequest(this, callback, index, (byte) 0));
            return;
        }
        callback.onComplete(Boolean.FALSE);
    }

    public final void putBlob(int blobId, String data, byte[] seg, ResultCallback onComplete) {
        // The node's reply, or null, goes to a BlobRequest that holds the blob arguments and
        // onComplete.
        sendRequest(this, 1, new BlobRequest((byte) 0, blobId, this, onComplete, data, seg));
    }

    @Override
    public final void setTimeout(long timeout) {
        ConcurrentHashMap pending = this.pendingRequests;
        // ConcurrentHashMap iteration tolerates removal during the loop. The result of remove
        // decides who completes an entry, so a reply racing the timeout is delivered once.
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            long id = ((Number) entry.getKey()).longValue();
            // An entry expires only when the argument exceeds its deadline strictly. Deadline 1000
            // with timeout 1001 expires; timeout 1000 keeps it.
            if (timeout > ((Number) ((Pair) entry.getValue()).getFirst()).longValue()) {
                Pair request = (Pair) pending.remove(Long.valueOf(id));
                if (request != null) {
                    ResultCallback onComplete = (ResultCallback) request.getSecond();
                    if (onComplete != null) {
                        onComplete.onResult(null);
                    }
                }
            }
        }
    }

    @Override
    public final void setCallback(Function0 callback) {
        this.delegate = callback;
    }

    @Override
    public final void setListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public final AnimationParams getSession() {
        ConfigData status = this.status;
        if (status != null) {
            // An unlocked status with nonzero ttl yields AnimationParams(count, ttl, maxLength - 4
            // but at least 1); maxLength 3 gives 1. A locked status or a ttl of 0 falls back to
            // ParamsFactory.of(status.id).
            if (!status.locked) {
                long ttl = status.ttl;
                if (ttl != 0L) {
                    return new AnimationParams(status.count, (int) ttl, Math.max(1, (int) status.maxLength - 4));
                }
            }
            return ParamsFactory.of(status.id);
        }
        return ParamsFactory.of(0);
    }

    @Override
    public final void setHandler(DispatchLambda handler) {
        this.listener = handler;
    }

    @Override
    public final boolean isActive() {
        byte[] bs = AeadCipher.randomBytes(4);
        // The top byte is masked with 0x7f, so the id fits in 31 bits (0 to 2147483647). A 0 is
        // then replaced by 1, so sessionId is never 0.
        long id = (bs[0] & 0x7fL) << 24 | (bs[1] & 0xffL) << 16 | (bs[2] & 0xffL) << 8 | bs[3] & 0xffL;
        MutexLock lock = this.lock;
        lock.lock();
        long nonZeroId = id == 0L ? 1L : id;
        try {
            this.sessionId = nonZeroId;
            // connected is cleared together with the id change. A TimestampMessage carrying the
            // previous id no longer matches and cannot mark the new session connected.
            connected = false;
        } finally {
            lock.unlock();
        }
        NotificationGatt transport = this.transport;
        List regions = ProtoFrames.REGIONS;
        long sessionId = this.sessionId;
        ProtoWriter writer = new ProtoWriter();
        // The handshake frame holds only field 3 set to sessionId. The method returns
        // transport.send's result.
        writer.writeVarintField(3, sessionId);
        return transport.send(writer.toByteArray());
    }

    @Override
    public final void reset() {
        // connected is cleared before closing, so read and isRunning refuse from this point on.
        connected = false;
        transport.close();
    }

    @Override
    public final long read(int index, byte[] buf) {
        if (connected) {
            ConfigData status = this.status;
            int hops;
            if (status != null) {
                int mode = status.mode;
                Integer configuredHops = mode;
                // The hop count is status.mode when it is positive, and 3 when mode is not
                // positive or status is null.
                if (mode <= 0) {
                    configuredHops = null;
                }
                if (configuredHops != null) {
                    hops = configuredHops;
                } else {
                    hops = 3;
                }
            } else {
                hops = 3;
            }
            long id = nextId();
            List regions = ProtoFrames.REGIONS;
            // Returns the new packet id when the transport takes the frame, and 0 when not
            // connected or not sent.
            byte[] packet = ProtoFrames.buildPacket(4294967295L, index, id, buf, hops, 336);
            if (this.transport.send(packet)) {
                return id;
            }
        }
        return 0L;
    }

    @Override
    public final boolean isRunning() {
        if (connected && !sendBlocked) {
            ConfigData status = this.status;
            // Requires a finished handshake, no send block, and a status with nonzero role and
            // ready set.
            if (status != null && status.role != 0 && status.ready) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DeviceType getInfo() {
        return DeviceType.MESHTASTIC;
    }

    @Override
    public final int getCount() {
        return 224;
    }

    @Override
    public final void setOptions(OptionsCallback options) {
        this.callback = options;
    }

    /** {@link #read} under the name PacketChannel declares: sends buf on channel index, 0 when not sent. */
    @Override
    public final long readChunk(int index, byte[] buffer) {
        return read(index, buffer);
    }

    // The members PacketChannel declares, under its parameter types.

    /** requestChannel for BluetoothMeshManager's slot claim: the binding gets TRUE or FALSE. */
    @Override
    public final void bindSurface(int index, SurfaceBinding binding) {
        requestChannel(index, value -> binding.invoke(value));
    }

    /** putBlob with PacketChannel's completion type: it gets the node's reply, null when none. */
    @Override
    public final void putBlob(int blobId, String data, byte[] seg, ValueFunction onComplete) {
        // The method reference adapts ValueFunction to ResultCallback, so every putBlob overload
        // shares one request path.
        ResultCallback callback = onComplete::invoke;
        putBlob(blobId, data, seg, callback);
    }

    @Override
    public final void setListener(StreamListener listener) {
        // A null listener, or one that already is an ErrorListener, is stored as it is. Any other
        // listener is wrapped by a method reference to its onError.
        this.errorListener = listener == null || listener instanceof ErrorListener ? (ErrorListener) listener : listener::onError;
    }

    @Override
    public final void setOptions(ChannelOptions options) {
        // A null options value, or one that already is an OptionsCallback, is stored as it is. Any
        // other value is wrapped by a method reference to its run.
        this.callback = options == null || options instanceof OptionsCallback ? (OptionsCallback) options : options::run;
    }

    /** putBlob for a plain Function1 callback (TaggedHolder.requestStreamSetup passes one). */
    public final void putBlob(int blobId, String data, byte[] seg, Function1 onComplete) {
        // A Function1 that already is a ResultCallback is passed on unwrapped; any other is
        // adapted through its invoke.
        putBlob(blobId, data, seg, onComplete instanceof ResultCallback ? (ResultCallback) onComplete : onComplete::invoke);
    }

    /**
     * Completion of a request to the node (sendRequest, putBlob): gets the node's reply, or null
     * when there is none (not connected, not sent, refused or timed out). In this class the name
     * means this type, not the top-level ResultCallback (a node with its index).
     */
    public interface ResultCallback extends Function1 {
        /** {@link #invoke} under the name MeshClient uses. */
        default void onResult(Object result) {
            invoke(result);
        }
    }
}
