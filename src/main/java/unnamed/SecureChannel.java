/*
 * Encrypted framing over a StreamPipe keyed from a shared secret. handshake must succeed first: it
 * swaps 16-byte nonces, derives a MAC key and two direction keys, checks the peer's HMAC, and only
 * then sets ready. send then encrypts each type-tagged frame under sendKey with a counter nonce,
 * length-prefixes it and hands it to writeChunked, all under lock so frames and counter updates
 * never interleave. close clears ready, so later sends return false.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Triple;

public final class SecureChannel {
    public final StreamPipe connection;
    /**
     * Input to key derivation; the constructor rejects null by calling getClass on it.
     */
    public final byte[] secret;
    /**
     * Chooses the nonce direction byte in send: 1 when true, 2 when false.
     */
    public final boolean initiator;
    public final DbLock lock;
    /**
     * True only after a handshake whose MAC matched; close clears it, and send refuses to write
     * while it is false.
     */
    public volatile boolean ready;
    /**
     * Null until handshake succeeds; it holds the second key of the derived set.
     */
    public byte[] sendKey;
    /**
     * Fills the last 8 bytes of each nonce and rises by one per encrypted frame.
     */
    public long sendCounter;
    /**
     * Third key of the derived set, installed together with sendKey.
     */
    public byte[] receiveKey;
    public long receiveCounter;
    /**
     * Both timestamps start at construction time and are refreshed after every flushed chunk.
     */
    public volatile long lastActivity;
    public volatile long lastWrite;
    /**
     * True only while writeChunked is inside its write loop.
     */
    public volatile boolean writing;
    /**
     * Passed to encrypt as empty associated data.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    // connection and initiator under the names NearbyLinkHandler and ActionTask read; set with them.
    public final StreamPipe stream;
    public final boolean isClient;

    public SecureChannel(StreamPipe enlace, byte[] bArr, boolean z) {
        bArr.getClass();
        this.connection = enlace;
        this.stream = enlace;
        this.secret = bArr;
        this.initiator = z;
        this.isClient = z;
        this.lock = new DbLock();
        this.lastActivity = System.currentTimeMillis();
        this.lastWrite = System.currentTimeMillis();
    }

    /** send under the name FenceTransport and NearbyLinkHandler call it by. */
    public final boolean sendFrame(byte[] payload, byte tipo) {
        return send(payload, tipo);
    }

    /** handshake under the name ChatBackgroundTask (the connecting side of a nearby link) calls it by. */
    public final boolean performHandshake(byte[] otroNonce) {
        return handshake(otroNonce);
    }

    /**
     * Returns false instead of throwing on a bad nonce length, any I/O error or a MAC mismatch;
     * true means keys are installed and ready is set.
     */
    public final boolean handshake(byte[] otroNonce) {
        LogLevel nivelLog = LogLevel.AVISO;
        String texto;
        // A nonce of 15 or 32 bytes is rejected before anything is written.
        if (!(otroNonce.length == 16)) {
            ErrorLog.fail("Failed requirement.");
            return false;
        }
        // A fresh random nonce on every call, so each handshake derives different keys.
        byte[] miNonce = AeadCipher.randomBytes(16);
        try {
            StreamPipe conexion = this.connection;
            // 33 bytes: one leading byte plus two 16-byte nonces.
            ByteWriter byteWriter = new ByteWriter(33);
            byteWriter.writeByte((byte) 1);
            byteWriter.writeRawBytes(otroNonce.length, otroNonce);
            byteWriter.writeRawBytes(miNonce.length, miNonce);
            byte[] buf = byteWriter.buffer;
            conexion.output.write(buf);
            conexion.output.flush();
            // Blocks until 16 bytes arrive; the keys are derived from this value and miNonce, not
            // from the argument.
            byte[] otroNonce2 = this.connection.readFully(16);
            byte[] etiqueta = ChannelKeys.LABEL_CERCA_V1;
            Triple dataSource = ChannelKeys.deriveKeySet(this.secret, miNonce, otroNonce2);
            // key confirmation: send our MAC over 'a' || nonces, then expect the peer's over 'b' || nonces
            StreamPipe conexion2 = this.connection;
            byte[] buf2 = AeadCipher.hmac((byte[]) dataSource.getFirst(), ArrayUtils.concat(ArrayUtils.concat(new byte[]{97}, miNonce), otroNonce2));
            conexion2.output.write(buf2);
            conexion2.output.flush();
            // The 32 bytes read are compared with the MAC computed locally over 'b' and the
            // nonces.
            byte[] peerMac = this.connection.readFully(32);
            byte[] buf3 = AeadCipher.hmac((byte[]) dataSource.getFirst(), ArrayUtils.concat(ArrayUtils.concat(new byte[]{98}, miNonce), otroNonce2));
            if (!Arrays.equals(peerMac, buf3)) {
                texto = "Apretón rechazado por " + this.connection.peerName + ": el MAC del otro no cuadra";
                Logger.shared.log(nivelLog, "EnlaceCerca", texto, null);
                this.connection.closeAll();
                return false;
            }
            // Keys are stored before ready is set, so any send that sees ready also finds sendKey.
            this.sendKey = (byte[]) dataSource.getSecond();
            this.receiveKey = (byte[]) dataSource.getThird();
            this.ready = true;
            return true;
        } catch (Exception e) {
            // Any failure closes the pipe; an error while closing is swallowed so the result is
            // still false.
            Logger.shared.log(nivelLog, "EnlaceCerca", "Apretón fallido con ".concat(this.connection.peerName), e);
            try {
                this.connection.closeAll();
                return false;
            } catch (Throwable th) {
                return false;
            }
        }
    }

    /**
     * ready is cleared before closing, so a send that takes the lock afterwards returns false;
     * errors from closeAll are ignored.
     */
    public final void close() {
        this.ready = false;
        try {
            this.connection.closeAll();
        } catch (Throwable th) {
        }
    }

    /**
     * Frame on the wire: a 4-byte length, then the ciphertext of the type byte followed by the
     * payload. A 10-byte payload gives an 11-byte plaintext.
     */
    public final boolean send(byte[] payload, byte tipo) {
        boolean enviado;
        this.lock.lock();
        try {
            // Refusing here leaves sendCounter untouched.
            if (!this.ready) {
                return false;
            }
            try {
                ByteWriter byteWriter = new ByteWriter(payload.length + 1);
                byteWriter.writeByte(tipo);
                byteWriter.writeRawBytes(payload.length, payload);
                byte[] buf = byteWriter.buffer;
                byte[] emptyAad = AeadCipher.EMPTY;
                byte[] clave = this.sendKey;
                if (clave == null) {
                    ByteArrayUtils.throwUninitialized("claveEnvio");
                    throw null;
                }
                // 12-byte nonce: direction byte, three zero bytes, then the send counter
                ByteWriter nonceWriter = new ByteWriter(12);
                // With counter 5 on the initiator, the nonce is 01, three zero bytes, then the 8
                // bytes of 5; the other side uses 02, so the two roles never share a nonce for the
                // same counter.
                nonceWriter.writeByte(this.initiator ? (byte) 1 : (byte) 2);
                nonceWriter.writeRawBytes(3, new byte[3]);
                nonceWriter.writeLong(this.sendCounter);
                byte[] cifrado = AeadCipher.encrypt(clave, nonceWriter.buffer, EMPTY_BYTES, buf);
                // Incremented only after encryption succeeds; if the later write fails, the
                // channel is closed anyway.
                this.sendCounter++;
                ByteWriter byteWriter2 = new ByteWriter(cifrado.length + 4);
                byteWriter2.writeInt32(cifrado.length);
                byteWriter2.writeRawBytes(cifrado.length, cifrado);
                // A write failure lands in the catch below, which closes the channel and reports
                // false.
                writeChunked(byteWriter2.buffer);
                enviado = true;
            } catch (Exception e) {
                Logger.shared.log(LogLevel.AVISO, "EnlaceCerca", "No se pudo escribir en " + this.connection.peerName + ": se cierra", e);
                close();
                enviado = false;
            }
            return enviado;
        } finally {
            // The lock is released on every path, including the early return when the channel is
            // not ready.
            this.lock.unlock();
        }
    }

    /**
     * Writes the data in pieces of at most 16384 bytes, flushing each one; 40000 bytes go out as
     * 16384, 16384 and 7232. It takes no lock itself, and send calls it while holding lock.
     */
    public final void writeChunked(byte[] datos) {
        try {
            this.writing = true;
            try {
                int i = 0;
                int chunkEnd;
                while (i < datos.length) {
                    chunkEnd = Math.min(datos.length, i + 16384);
                    StreamPipe pipe = this.connection;
                    byte[] chunk = datos;
                    // Data that fits in a single chunk is written as is, without a copy.
                    if (i != 0 || chunkEnd != datos.length) {
                        chunk = ArrayUtils.copyOfRange(datos, i, chunkEnd);
                    }
                    pipe.output.write(chunk);
                    pipe.output.flush();
                    this.lastActivity = System.currentTimeMillis();
                    this.lastWrite = this.lastActivity;
                    i = chunkEnd;
                }
            } finally {
                // Cleared even when a write throws.
                this.writing = false;
            }
        } catch (Throwable th) {
            // Failures propagate unchanged to send, which catches them and closes the channel.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked I/O errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * PrivChatKeys under the name handshake uses: the label read that loads the key labels, and the
     * link key set (MAC key, send key, receive key; HKDF with salt myNonce || peerNonce) as a Triple.
     */
    static final class ChannelKeys {
        static final byte[] LABEL_CERCA_V1 = PrivChatKeys.LABEL_CERCA_V1;

        private ChannelKeys() {
        }

        /**
         * Reorders the holder's fields into the Triple order handshake reads: first the MAC key,
         * then the send key, then the receive key.
         */
        static Triple deriveKeySet(byte[] secret, byte[] myNonce, byte[] peerNonce) {
            TripleHolder keys = PrivChatKeys.deriveKeySet(secret, myNonce, peerNonce);
            return new Triple(keys.macKey, keys.sendKey, keys.recvKey);
        }
    }
}
