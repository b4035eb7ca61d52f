package unnamed;

/**
 * What the initiator of a session handshake sends so the responder derives the same keys
 * (Handshakes.computeHandshake; ChatEngine.processInvite puts it in the HandshakeBlock under these
 * names): signedPreKey is the initiator's ephemeral X25519 public key, signedPreKeySignature the
 * peer's one-time prekey it used (null when none) and ratchetPublic the ML-KEM-768 ciphertext.
 */
public final class PreKeyBundle {
    public final byte[] signedPreKey;
    public final byte[] signedPreKeySignature;
    public final byte[] ratchetPublic;

    public PreKeyBundle(byte[] signedPreKey, byte[] signedPreKeySignature, byte[] ratchetPublic) {
        this.signedPreKey = signedPreKey;
        this.signedPreKeySignature = signedPreKeySignature;
        this.ratchetPublic = ratchetPublic;
    }
}
