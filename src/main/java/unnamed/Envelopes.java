package unnamed;

import java.util.Arrays;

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

    /** Layout: label length (one byte), the UTF-8 label, then the payload. */
    public static byte[] wrap(String label, byte[] payload) {
        byte[] labelBytes = Charsets.toUtf8Bytes(label);
        return ByteArrays.concat(ByteArrays.concat(new byte[]{(byte) labelBytes.length}, labelBytes), payload);
    }

    /** Data written under another label, or too short to hold one, is rejected. */
    public static byte[] unwrap(String label, byte[] data) {
        byte[] labelBytes = Charsets.toUtf8Bytes(label);
        int end = labelBytes.length + 1;
        if (data.length < end || (data[0] & 0xff) != labelBytes.length || !Arrays.equals(ByteArrays.copyOfRange(data, 1, end), labelBytes)) {
            throw new IllegalArgumentException("Los datos no llevan la etiqueta " + label);
        }
        return ByteArrays.copyOfRange(data, end, data.length);
    }
}
