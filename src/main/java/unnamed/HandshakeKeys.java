package unnamed;

/**
 * The initiator's keys when a session is rebuilt from a saved invitation (SessionSetup.initiate),
 * from HandshakeKdf.expand's keys k0..k4 by position in the session: rootKey k0, sendHeaderKey k2,
 * recvHeaderKey k1 (the session's next receive header key), nextRecvHeaderKey k4 (its envelope
 * sending key) and associatedData k3 (its next envelope receiving key).
 */
public final class HandshakeKeys {
    public final byte[] rootKey;
    public final byte[] sendHeaderKey;
    public final byte[] recvHeaderKey;
    public final byte[] nextRecvHeaderKey;
    public final byte[] associatedData;

    public HandshakeKeys(byte[] rootKey, byte[] sendHeaderKey, byte[] recvHeaderKey, byte[] nextRecvHeaderKey, byte[] associatedData) {
        this.rootKey = rootKey;
        this.sendHeaderKey = sendHeaderKey;
        this.recvHeaderKey = recvHeaderKey;
        this.nextRecvHeaderKey = nextRecvHeaderKey;
        this.associatedData = associatedData;
    }
}
