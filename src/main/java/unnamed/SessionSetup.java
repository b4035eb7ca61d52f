package unnamed;

import kotlin.Pair;

/**
 * The initiator's handshake when ChatEngine.rebuildSession sets a session up again from a saved
 * invitation: the same agreement as Handshakes.computeHandshake, returned as
 * HandshakeKeys(k0, k2, k1, k4, k3) and HandshakeMessage(ephemeral key, KEM ciphertext, one-time
 * prekey used or null).
 */
public final class SessionSetup {
    private SessionSetup() {
    }

    public static Pair initiate(LocalIdentity identity, ChatState2 peerKeys) {
        Object[] r = Handshakes.agree(identity, peerKeys);
        byte[][] k = (byte[][]) r[0];
        return new Pair(new HandshakeKeys(k[0], k[2], k[1], k[4], k[3]), new HandshakeMessage((byte[]) r[1], (byte[]) r[3], (byte[]) r[2]));
    }
}
