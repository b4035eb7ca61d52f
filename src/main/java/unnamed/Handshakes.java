package unnamed;

import java.util.List;
import kotlin.Pair;

/**
 * The initiator's half of the session handshake (ChatEngine.processInvite; SessionSetup for
 * rebuildSession), mirroring ChatEngine.processHandshake: with a fresh ephemeral X25519 pair E, the
 * secret is HandshakeKdf.PREFIX, DH(own identity, signed prekey), DH(E, peer identity),
 * DH(E, signed prekey), DH(E, first one-time prekey) when the peer offers one, then the ML-KEM-768
 * secret encapsulated to the peer's KEM key. HandshakeKdf.expand gives k0..k4 (see there).
 * computeHandshake returns IdentityKeys(k0, k2, k1, k4, k3) and, as PreKeyBundle, what the responder
 * needs: E's public key, the one-time prekey used (or null) and the KEM ciphertext.
 */
public final class Handshakes {
    private Handshakes() {
    }

    public static Pair computeHandshake(LocalIdentity identity, ChatState2 peerKeys) {
        Object[] r = agree(identity, peerKeys);
        byte[][] k = (byte[][]) r[0];
        return new Pair(new IdentityKeys(k[0], k[2], k[1], k[4], k[3]), new PreKeyBundle((byte[]) r[1], (byte[]) r[2], (byte[]) r[3]));
    }

    /** The five keys, then E's public key, the one-time prekey used (or null) and the KEM ciphertext. */
    static Object[] agree(LocalIdentity identity, ChatState2 peerKeys) {
        X25519KeyPair ephemeral = Crypto.generateEphemeral();
        byte[] signedPrekey = peerKeys.signedPrekey;
        byte[] secret = ByteArrays.concat(HandshakeKdf.PREFIX, Crypto.agree(identity.x25519.privateKey, signedPrekey));
        secret = ByteArrays.concat(secret, Crypto.agree(ephemeral.privateKey, peerKeys.identity.x25519Public));
        secret = ByteArrays.concat(secret, Crypto.agree(ephemeral.privateKey, signedPrekey));
        List oneTimePrekeys = peerKeys.oneTimePrekeys;
        byte[] oneTimePrekey = oneTimePrekeys == null || oneTimePrekeys.isEmpty() ? null : (byte[]) oneTimePrekeys.get(0);
        if (oneTimePrekey != null) {
            secret = ByteArrays.concat(secret, Crypto.agree(ephemeral.privateKey, oneTimePrekey));
        }
        Encapsulation encapsulation = Kem.encapsulate(peerKeys.kemPrekey);
        byte[][] k = HandshakeKdf.expand(ByteArrays.concat(secret, encapsulation.sharedSecret));
        return new Object[]{k, ephemeral.publicKey, oneTimePrekey, encapsulation.ciphertext};
    }
}
