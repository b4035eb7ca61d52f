package unnamed;

import java.nio.ByteBuffer;

/**
 * The header of a double-ratchet message, sealed with the header key (DoubleRatchetSession): the
 * sender's current ratchet public key, the length of its previous sending chain, the message's
 * number in the current chain and a flags byte. Plain form, 41 bytes big-endian: 32-byte X25519
 * key, u32 previous chain length, u32 message number, flags; sealed as a 12-byte nonce plus
 * AEAD ciphertext, 69 bytes.
 */
public final class MessageHeader {
    public static final int SIZE = 41;

    public final byte[] dhPublicKey;
    public final int previousChainLength;
    public final int messageNumber;
    public final int flags;

    public MessageHeader(byte[] dhPublicKey, int previousChainLength, int messageNumber, int flags) {
        this.dhPublicKey = dhPublicKey;
        this.previousChainLength = previousChainLength;
        this.messageNumber = messageNumber;
        this.flags = flags;
    }

    public final byte[] encode() {
        return ByteBuffer.allocate(SIZE).put(dhPublicKey).putInt(previousChainLength).putInt(messageNumber).put((byte) flags).array();
    }

    public static MessageHeader decode(byte[] plain) {
        if (plain.length != SIZE) {
            throw new IllegalArgumentException("Cabecera de ratchet con talla invalida: " + plain.length);
        }
        ByteBuffer in = ByteBuffer.wrap(plain);
        byte[] key = new byte[32];
        in.get(key);
        int previous = in.getInt();
        int number = in.getInt();
        return new MessageHeader(key, previous, number, in.get() & 0xff);
    }
}
