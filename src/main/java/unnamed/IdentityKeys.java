package unnamed;

/**
 * The initiator's keys from a session handshake (Handshakes.computeHandshake), taken from
 * HandshakeKdf.expand's five keys k0..k4: rootKey k0, headerKeyTheirs k2 (the header key of the
 * first messages, which the responder expects), receiveChainKey k1 (the header key of the
 * responder's first reply), sendChainKey k3 and nonceTheirs k4. processHandshake gives the
 * responder the same values (HandshakeKdf.derive).
 */
public final class IdentityKeys {
    public final byte[] rootKey;
    public final byte[] headerKeyTheirs;
    public final byte[] receiveChainKey;
    public final byte[] sendChainKey;
    public final byte[] nonceTheirs;

    public IdentityKeys(byte[] rootKey, byte[] headerKeyTheirs, byte[] receiveChainKey, byte[] sendChainKey, byte[] nonceTheirs) {
        this.rootKey = rootKey;
        this.headerKeyTheirs = headerKeyTheirs;
        this.receiveChainKey = receiveChainKey;
        this.sendChainKey = sendChainKey;
        this.nonceTheirs = nonceTheirs;
    }
}
