package unnamed;

/**
 * Helpers of ChatEngine's envelope sealing: ids as lower-case hex (ObjectEquality.toHex), and the
 * reader of a contact's stored pending handshake (contacts.pending_handshake), which is the
 * HandshakeBlock.toBytes layout: Ed25519 key (32), ML-DSA key (1952), X25519 key (32), ephemeral
 * key (32), a presence byte and the used one-time prekey (32) when it is 1, the ML-KEM-768
 * ciphertext (1088), the invite id (16), then the address as a big-endian u16 length and UTF-8.
 */
public final class Helpers {

    private Helpers() {
    }

    public static String toHex(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }

    /** A short blob throws TruncatedDataException. */
    public static HandshakeBlock readKeyBundle(ByteReader reader) {
        byte[] ed25519 = reader.readBytes(32);
        byte[] mlDsa = reader.readBytes(1952);
        byte[] x25519 = reader.readBytes(32);
        byte[] ephemeral = reader.readBytes(32);
        byte[] usedOneTimePrekey = reader.readByte() != 0 ? reader.readBytes(32) : null;
        byte[] kemCiphertext = reader.readBytes(1088);
        String inviteId = ObjectEquality.toHex(reader.readBytes(16));
        String address = Utf8.decode(reader.readBytes(reader.readShort() & 0xffff));
        return new HandshakeBlock(ed25519, mlDsa, x25519, ephemeral, usedOneTimePrekey, address, inviteId, kemCiphertext);
    }
}
