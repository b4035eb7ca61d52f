package unnamed;

/**
 * Key derivation of the session handshake (ChatEngine.processHandshake, Handshakes): the shared
 * secret is PREFIX (32 bytes 0xFF), the three or four X25519 agreements and the ML-KEM secret;
 * HKDF-SHA256 with a zero salt stretches it to five keys: k0 the root key, k1 the header key of the
 * responder's first chain (initiator's next receive header key), k2 the header key of the
 * initiator's first messages, k3 the envelope key of the responder's first envelopes and k4 the
 * envelope key of the initiator's. derive gives them as the responder sees them.
 */
public final class HandshakeKdf {
    public static final byte[] PREFIX = filled();
    public static final byte[] INFO = Charsets.toUtf8Bytes("privchat-handshake-v1");

    private HandshakeKdf() {
    }

    private static byte[] filled() {
        byte[] prefix = new byte[32];
        java.util.Arrays.fill(prefix, (byte) 0xFF);
        return prefix;
    }

    public static byte[][] expand(byte[] secret) {
        byte[] okm = Crypto.hkdf(secret, new byte[32], INFO, 160);
        byte[][] keys = new byte[5][];
        for (int i = 0; i < 5; i++) {
            keys[i] = ByteArrays.copyOfRange(okm, i * 32, i * 32 + 32);
        }
        return keys;
    }

    public static DerivedKeys derive(byte[] secret) {
        byte[][] k = expand(secret);
        return new DerivedKeys(k[0], k[2], k[1], k[4], k[3]);
    }
}
