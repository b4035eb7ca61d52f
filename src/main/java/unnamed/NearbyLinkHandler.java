/*
 * Runs one encrypted link to a nearby peer. readLoop reads length-prefixed sealed frames from the
 * SecureChannel, decrypts each one with the receive key and a counter-based nonce, and dispatches
 * on the first plaintext byte. Each frame type goes to a hook on the owning FenceTransport, to a
 * reply on the same channel, or to this object's state. The loop returns when the channel is not
 * ready, when a length is out of range, or when reading or decrypting throws. The last two cases
 * also close the channel. Volatile fields carry the pending reply, the closed flags and the
 * activity time to other threads.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

// Enlace con un celular cercano: lee las tramas cifradas del canal y las reparte según su tipo.
public final class NearbyLinkHandler {
    /**
     * Set by a type 5 frame. Type 6 frames are only delivered once this is true.
     */
    public volatile boolean closed;
    // closed under the names the engine (closedQueued) and the transport (confirmed) read; set with it.
    public volatile boolean closedQueued;
    public volatile boolean confirmed;
    /**
     * Holds the latest type 3 payload, replaced by each new one. The listener is called only after
     * the payload has been stored.
     */
    public volatile byte[] pendingPayload;
    public volatile ReadyCallback listener;
    public final FenceTransport owner;
    public final SecureChannel channel;
    public final PendingEntry linkCodec;
    public final String remoteId;
    public final Dispatcher executor;
    public volatile String endpointName;
    /**
     * Set at construction and again after every decoded frame.
     */
    public volatile long lastActivityMillis;

    public NearbyLinkHandler(FenceTransport transport, String remoteName, SecureChannel channel, PendingEntry linkCodec, int channelNumber, String remoteId) {
        // getClass() on each argument throws NullPointerException for null, before any field is
        // assigned.
        remoteName.getClass();
        linkCodec.getClass();
        remoteId.getClass();
        this.owner = transport;
        this.channel = channel;
        this.linkCodec = linkCodec;
        this.remoteId = remoteId;
        this.executor = new Dispatcher(Strings.withPrefix(channelNumber, "cerca-enlace-"));
        this.endpointName = remoteName;
        this.lastActivityMillis = System.currentTimeMillis();
    }

    /** One decrypted frame of the link: its kind (the first plaintext byte) and the rest. */
    public static final class Frame {
        public final byte[] payload;
        public final byte kind;

        public Frame(byte[] payload, byte kind) {
            this.payload = payload;
            this.kind = kind;
        }
    }

    public final void readLoop() {
        LogLevel level = LogLevel.AVISO;
        Unit unit = Unit.INSTANCE;
        while (true) {
            SecureChannel channel = this.channel;
            Object result = null;
            Frame frame;
            if (channel.ready) {
                try {
                    // The 4-byte header is a big-endian length. For example, 00 00 01 00 gives
                    // 256.
                    byte[] header = channel.stream.readBytes(4);
                    int headerLength = header.length;
                    byte[] bytes = new ByteReader(header, 0, headerLength).readBytes(4);
                    int high = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8;
                    int length = bytes[3] & 0xff | high;
                    // Lengths of 16 or less, or above 2097152, are logged, the channel is closed,
                    // and the loop ends.
                    if (length > 16 && length <= 2097152) {
                        byte[] sealed = new byte[length];
                        int offset = 0;
                        while (offset < length) {
                            // Reads in chunks of at most 16384 bytes and refreshes the channel's
                            // activity time after each one. For example, 40000 bytes are read as
                            // 16384, 16384 and 7232.
                            int chunk = Math.min(16384, length - offset);
                            ByteArrays.copyInto(channel.stream.readBytes(chunk), sealed, offset, 12);
                            offset += chunk;
                            channel.lastActivity = System.currentTimeMillis();
                        }
                        byte[] emptyBytes = AeadCipher.EMPTY;
                        byte[] recvKey = channel.receiveKey;
                        // A channel with no receive key throws instead of decrypting.
                        if (recvKey == null) {
                            ObjectEquality.throwUninitialized("claveRecepcion");
                            throw null;
                        }
                        boolean isClient = channel.isClient;
                        long counter = channel.receiveCounter;
                        // Nonce: dirección (1 o 2), tres bytes en cero y el contador de recepción.
                        ProtoWriter nonce = new ProtoWriter(12);
                        nonce.writeByte(!isClient ? (byte) 1 : (byte) 2);
                        nonce.writeRawBytes(3, new byte[3]);
                        nonce.writeInt64(counter);
                        byte[] plain = AeadCipher.decrypt(recvKey, nonce.buffer, SecureChannel.EMPTY_BYTES, sealed);
                        // The counter advances only after decrypt returns. When decryption throws,
                        // the catch closes the channel, so a failed frame never consumes a counter
                        // value.
                        channel.receiveCounter += 1L;
                        // An empty plaintext fails here; the exception reaches the catch and
                        // closes the channel.
                        byte frameKind = plain[0];
                        byte[] payload = ByteArrays.copyOfRange(plain, 1, plain.length);
                        frame = new Frame(payload, frameKind);
                    } else {
                        String message = "Trama de " + length + " bytes fuera de rango por " + channel.stream.remoteName + ": se cierra";
                        Logger2.INSTANCE.log(level, "EnlaceCerca", message, null);
                        channel.close();
                        frame = null;
                    }
                } catch (Exception e) {
                    if (channel.ready && e.getMessage() == null) {
                        Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                    }
                    // Any exception while reading or decrypting closes the channel and ends the
                    // loop.
                    channel.close();
                    frame = null;
                }
            } else {
                frame = null;
            }
            if (frame == null) {
                return;
            }
            this.lastActivityMillis = System.currentTimeMillis();
            byte type = frame.kind;
            // Type 1 goes to the transport's send receiver. With no receiver, the frame is logged
            // and dropped. A receiver failure is caught and logged, and the loop keeps reading.
            if (type == 1) {
                Receiver receiver = this.owner.sendFlow;
                if (receiver == null) {
                    String message = Strings.join("Sobre por ", this.channel.stream.remoteName, " sin nadie que escuche: se descarta");
                    Logger2.INSTANCE.log(level, "TransporteCerca", message, null);
                    continue;
                }
                Object outcome;
                try {
                    receiver.receive(frame.payload);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new Result.Failure(th);
                }
                Throwable error = ResultKt2.exceptionOrNull(outcome);
                if (error != null) {
                    String message = "El receptor fall\u00f3 con un sobre de ".concat(this.channel.stream.remoteName);
                    Logger2.INSTANCE.log(level, "TransporteCerca", message, error);
                }
                continue;
            }
            // Type 2 always gets a type 3 reply on the same channel. The reply is empty when there
            // is no handler, when the handler returns null, or when it throws.
            if (type == 2) {
                InvitationHandler invitationHandler = this.owner.invitationHandler;
                Object outcome;
                if (invitationHandler != null) {
                    try {
                        outcome = (byte[]) invitationHandler.handle(frame.payload);
                    } catch (Throwable th) {
                        outcome = new Result.Failure(th);
                    }
                } else {
                    outcome = null;
                }
                // A failed handler leaves result null, and that becomes the empty reply.
                if (!(outcome instanceof Result.Failure)) {
                    result = outcome;
                }
                byte[] reply = (byte[]) result;
                SecureChannel replyChannel = this.channel;
                if (reply == null) {
                    reply = new byte[0];
                }
                replyChannel.sendFrame(reply, (byte) 3);
                continue;
            }
            if (type == 3) {
                this.pendingPayload = frame.payload;
                ReadyCallback readyCallback = this.listener;
                if (readyCallback != null) {
                    readyCallback.onReady();
                }
                continue;
            }
            // Type 4 matches none of the checks below, so it is consumed with no action and no
            // log.
            if (type != 4) {
                if (type == 5) {
                    // Type 5 sets all three flags together and then asks the transport to publish
                    // its state.
                    this.closed = true;
                    this.closedQueued = true;
                    this.confirmed = true;
                    StringUtils.take(12, this.endpointName);
                    this.owner.publishState();
                    continue;
                }
                if (type == 6) {
                    // Type 6 frames that arrive before closed is set are dropped silently, and so
                    // are frames that arrive when no event receiver exists.
                    if (this.closed) {
                        FenceTransport fenceTransport = this.owner;
                        try {
                            Receiver eventReceiver = fenceTransport.eventFlow;
                            if (eventReceiver != null) {
                                eventReceiver.receive(frame.payload);
                                result = unit;
                            }
                        } catch (Throwable th) {
                            result = new Result.Failure(th);
                        }
                        Throwable error = ResultKt2.exceptionOrNull(result);
                        if (error != null) {
                            Logger2.INSTANCE.log(level, "TransporteCerca", "No se pudo abrir un sobre del Buz\u00f3n", error);
                        }
                    }
                    continue;
                }
                if (type == 7) {
                    FenceTransport fenceTransport = this.owner;
                    try {
                        ActiveConnection activeConnection = fenceTransport.statusSink;
                        if (activeConnection != null) {
                            // The status sink gets the current endpoint name together with the
                            // payload.
                            activeConnection.notifyStatus(this.endpointName, frame.payload);
                            result = unit;
                        }
                    } catch (Throwable th) {
                        result = new Result.Failure(th);
                    }
                    Throwable error = ResultKt2.exceptionOrNull(result);
                    if (error != null) {
                        Logger2.INSTANCE.log(level, "TransporteCerca", "Trama de sincronizaci\u00f3n del Buz\u00f3n fallida", error);
                    }
                    continue;
                }
                // Every other type is logged with the peer name and skipped; the loop keeps
                // reading.
                String message = "Trama de tipo " + (int) type + " por " + this.channel.stream.remoteName + ": se ignora";
                Logger2.INSTANCE.log(level, "TransporteCerca", message, null);
            }
        }
    }
}
