package unnamed;

/**
 * What the initiator sends with its first messages so the responder can derive the same keys:
 * its ephemeral X25519 key, the ML-KEM ciphertext and, in signature, the peer's one-time prekey it
 * used (null when none); ChatEngine.rebuildSession stores them as the pending handshake.
 */
public final class HandshakeMessage {
    public final byte[] ephemeralKey;
    public final byte[] kemCiphertext;
    public final byte[] signature;

    public HandshakeMessage(byte[] ephemeralKey, byte[] kemCiphertext, byte[] signature) {
        this.ephemeralKey = ephemeralKey;
        this.kemCiphertext = kemCiphertext;
        this.signature = signature;
    }
}
