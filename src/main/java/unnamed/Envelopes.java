package unnamed;


/**
 * Sealed envelopes between peers (ChatEngine.encryptEnvelope; ChatEngine.openEnvelope reads them):
 * version, 32-byte ephemeral key or salt, the ML-KEM ciphertext in version 4, then the sealed
 * header (sender id and optional pending handshake) and the body, as AvisoAgendaHelper.sealHeader
 * writes them. Also the label wrapping PreKeyStore puts around its file contents.
 */
public final class Envelopes {
    private Envelopes() {
    }

    public static byte[] seal(byte version, byte[] ephemeralOrSalt, byte[] kemCiphertext, byte[] headerKey, String senderId, HandshakeBlock handshake, byte[] body) {
        return AvisoAgendaHelper.sealHeader(version, ephemeralOrSalt, kemCiphertext, headerKey, senderId, handshake, body);
    }

    /**
     * Seals to the peer's static X25519 key: a fresh ephemeral pair, its agreement with the peer's
     * key through HKDF salted with the ephemeral public key under SEALED_SENDER_V0_INFO, the label
     * of openEnvelope's identity-key path.
     */
    public static byte[] sealForPeer(byte[] peerPublicKey, String senderId, HandshakeBlock handshake, byte[] body, byte version) {
        X25519KeyPair ephemeral = Crypto.generateEphemeral();
        byte[] shared = Crypto.agree(ephemeral.privateKey, peerPublicKey);
        byte[] key = Crypto.hkdf(shared, ephemeral.publicKey, SealedSenderLabels.SEALED_SENDER_V0_INFO, 32);
        return seal(version, ephemeral.publicKey, null, key, senderId, handshake, body);
    }

    /**
     * Seals payload under this device's Keystore master key named label (AppTheme.sealBlob; the
     * key is created on first use): the layer that DeviceMigration strips (AppTheme.unlabelBytes)
     * before an identity file leaves the device, and that a wipe removes with the key.
     */
    public static byte[] wrap(String label, byte[] payload) {
        return AppTheme.sealBlob(label, payload);
    }

    /** Opens data sealed by wrap under the same label; a missing key or other data fails. */
    public static byte[] unwrap(String label, byte[] data) {
        return AppTheme.unsealBlob(label, data);
    }
}
