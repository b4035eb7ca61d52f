package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Encrypts an OutgoingEnvelope for a ratchet session and opens a received one (ChatEngine's
 * buildEncryptedPayload and receiveEnvelope; AppUtilsKt's farewell migration).
 *
 * Packet: the 69-byte sealed header (12-byte nonce, AEAD under the sending header key with ad of
 * the MessageHeader: ratchet public key, previous chain length, message number, flags 0), then a
 * 12-byte nonce and the AEAD of the plaintext under the message key with ad followed by the sealed
 * header; DoubleRatchetSession.decryptMessage reads it.
 *
 * Plaintext, big-endian: kind ordinal u8, id (16), fragment index u16, fragment count u16, payload
 * length u32, extras flag u8 (26 bytes), the payload, then when the flag is 1 a u16 length and the
 * extras; zero padding up to the envelope's size class in SizeLimits.byClass when it has one.
 * Extras are records of type u8, length u16 and value: type 1 is the sender's mailbox address
 * (UTF-8, empty to clear it), type 2 a PeerEvent.
 */
public final class RatchetCipher {
    public static final int PLAINTEXT_OVERHEAD = 26;

    private RatchetCipher() {
    }

    public static byte[] encrypt(DoubleRatchetSession session, OutgoingEnvelope envelope, byte[] ad, byte[] extras) {
        if (session.sendChainKey == null || session.sendHeaderKey == null) {
            throw new IllegalStateException("La sesion aun no tiene cadena de envio");
        }
        byte[] plain = encodePlaintext(envelope, extras);
        Pair step = RatchetDerivation.kdfChain(session.sendChainKey);
        byte[] messageKey = (byte[]) step.getSecond();
        byte[] header = new MessageHeader(session.ratchetPublicKey, session.previousSendCount, session.sendCounter, 0).encode();
        byte[] headerNonce = AeadCipher.randomBytes(12);
        byte[] sealedHeader = ByteArrays.concat(headerNonce, AeadCipher.encrypt(session.sendHeaderKey, headerNonce, ad, header));
        byte[] bodyNonce = AeadCipher.randomBytes(12);
        byte[] body = AeadCipher.encrypt(messageKey, bodyNonce, ByteArrays.concat(ad, sealedHeader), plain);
        session.sendChainKey = (byte[]) step.getFirst();
        session.sendCounter = session.sendCounter + 1;
        return ByteArrays.concat(sealedHeader, ByteArrays.concat(bodyNonce, body));
    }

    /**
     * A packet that does not open leaves the session as it was. A plaintext that opens but does not
     * parse throws ProtocolException with the envelope id when it can be read (the session has
     * moved on by then). The callbacks, when given, get the mailbox address (TextHolder, text null
     * to clear) and the PeerEvent the extras carry.
     */
    public static OutgoingEnvelope decrypt(DoubleRatchetSession session, byte[] packet, byte[] ad, Function1 onAddress, Function1 onPeerEvent) {
        RatchetSnapshot snapshot = new RatchetSnapshot(session);
        DecryptResult result;
        try {
            result = session.decryptMessage(packet, ad, true);
        } catch (Throwable t) {
            session.restoreFrom(snapshot);
            throw sneakyThrow(t);
        }
        byte[] plain = result.plaintext;
        byte[] id = plain.length >= 17 ? ByteArrays.copyOfRange(plain, 1, 17) : null;
        try {
            ByteBuffer in = ByteBuffer.wrap(plain);
            EnvelopeKind[] kinds = EnvelopeKind.values();
            int kind = in.get() & 0xff;
            if (kind >= kinds.length) {
                throw new ProtocolException("Tipo de sobre desconocido: " + kind, id);
            }
            in.position(17);
            int index = in.getShort() & 0xffff;
            int count = in.getShort() & 0xffff;
            int length = in.getInt();
            boolean hasExtras = in.get() != 0;
            if (length < 0 || length > in.remaining()) {
                throw new ProtocolException("Longitud de carga imposible: " + length, id);
            }
            byte[] payload = new byte[length];
            in.get(payload);
            if (hasExtras) {
                byte[] extras = new byte[in.getShort() & 0xffff];
                in.get(extras);
                dispatchExtras(extras, onAddress, onPeerEvent);
            }
            String sizeClass = sizeClassOf(plain.length);
            if (sizeClass == null && hasExtras) {
                // Extras past the class's room (buildEncryptedPayload sends them whether or not they fit: a
                // full attachment fragment with them) leave the plaintext unpadded; its class is the
                // smallest that holds the envelope without them.
                sizeClass = smallestClassHolding(PLAINTEXT_OVERHEAD + length);
            }
            return new OutgoingEnvelope(kinds[kind], id, index, count, payload, sizeClass);
        } catch (BufferUnderflowException e) {
            throw new ProtocolException("Sobre descifrado truncado", id);
        }
    }

    public static byte[] encodePlaintext(OutgoingEnvelope envelope, byte[] extras) {
        int extrasLength = extras == null ? 0 : 2 + extras.length;
        int length = PLAINTEXT_OVERHEAD + envelope.payload.length + extrasLength;
        Integer limit = envelope.sizeBucket == null ? null : SizeLimits.byClass.get(envelope.sizeBucket);
        ByteBuffer out = ByteBuffer.allocate(limit != null && limit > length ? limit : length);
        out.put((byte) envelope.kind.ordinal()).put(envelope.id, 0, 16);
        out.putShort((short) envelope.fragmentIndex).putShort((short) envelope.fragmentCount);
        out.putInt(envelope.payload.length).put(extras == null ? (byte) 0 : (byte) 1).put(envelope.payload);
        if (extras != null) {
            out.putShort((short) extras.length).put(extras);
        }
        return out.array();
    }

    /** One extras record, as QueueQuery and the mailbox-address sender must write them. */
    public static byte[] extrasRecord(int type, byte[] value) {
        return ByteBuffer.allocate(3 + value.length).put((byte) type).putShort((short) value.length).put(value).array();
    }

    private static void dispatchExtras(byte[] extras, Function1 onAddress, Function1 onPeerEvent) {
        ByteBuffer in = ByteBuffer.wrap(extras);
        while (in.remaining() >= 3) {
            int type = in.get() & 0xff;
            byte[] value = new byte[in.getShort() & 0xffff];
            in.get(value);
            if (type == 1 && onAddress != null) {
                onAddress.invoke(new TextHolder(value.length == 0 ? null : Utf8.decode(value)));
            } else if (type == 2 && onPeerEvent != null) {
                onPeerEvent.invoke(PeerEvent.decode(value));
            }
        }
    }

    private static String sizeClassOf(int plaintextLength) {
        for (Map.Entry<String, Integer> entry : SizeLimits.byClass.entrySet()) {
            if (entry.getValue() == plaintextLength) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static String smallestClassHolding(int envelopeLength) {
        for (Map.Entry<String, Integer> entry : SizeLimits.byClass.entrySet()) {
            if (entry.getValue() >= envelopeLength) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
