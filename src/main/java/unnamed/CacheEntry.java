package unnamed;

import java.util.Map;

/**
 * One prekey generation with its private halves (PreKeyStore.generations): the public ChatState2,
 * the X25519 private key, the one-time private keys by public key (ByteKeys.keyOf), the ML-KEM
 * private key (secretKey, saved as extra) and the creation time in milliseconds.
 */
public final class CacheEntry {
    public final ChatState2 state;
    /** state, under the name the handshake responder reads the X25519 prekey through. */
    public final ChatState2 signedPrekey;
    public final PrivateKeyHolder privateKey;
    public final Map oneTimeKeys;
    public final byte[] secretKey;
    public final byte[] extra;
    public final byte[] kemPrivateKey;
    public final long timestamp;

    public CacheEntry(ChatState2 state, PrivateKeyHolder privateKey, Map oneTimeKeys, byte[] secretKey, long timestamp) {
        this.state = state;
        this.signedPrekey = state;
        this.privateKey = privateKey;
        this.oneTimeKeys = oneTimeKeys;
        this.secretKey = secretKey;
        this.extra = secretKey;
        this.kemPrivateKey = secretKey;
        this.timestamp = timestamp;
    }
}
