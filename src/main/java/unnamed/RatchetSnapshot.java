package unnamed;

import java.util.ArrayList;

/**
 * A copy of a ratchet session's state taken before an attempt that may fail halfway
 * (RatchetCipher.decrypt), so DoubleRatchetSession.restoreFrom can put it back.
 */
public final class RatchetSnapshot {
    public final byte[] rootKey;
    public final byte[] ratchetPublicKey;
    public final PrivateKeyHolder ratchetKeyPair;
    public final byte[] headerKey;
    public final byte[] sendChainKey;
    public final byte[] receiveChainKey;
    public final byte[] sendHeaderKey;
    public final byte[] receiveHeaderKey;
    public final byte[] nextHeaderKey;
    public final byte[] nextReceiveHeaderKey;
    public final int sendCounter;
    public final int receiveCounter;
    public final int previousSendCount;
    public final ArrayList skippedMessages;
    public final SeedStore ratchetKdf;
    public final byte[] previousRootKey;
    public final byte[] previousSendChainKey;
    public final byte[] previousReceiveChainKey;
    public final byte[] previousHeaderKey;
    public final int ratchetCount;

    public RatchetSnapshot(DoubleRatchetSession s) {
        this.rootKey = s.rootKey;
        this.ratchetPublicKey = s.ratchetPublicKey;
        this.ratchetKeyPair = s.ratchetKeyPair;
        this.headerKey = s.headerKey;
        this.sendChainKey = s.sendChainKey;
        this.receiveChainKey = s.receiveChainKey;
        this.sendHeaderKey = s.sendHeaderKey;
        this.receiveHeaderKey = s.receiveHeaderKey;
        this.nextHeaderKey = s.nextHeaderKey;
        this.nextReceiveHeaderKey = s.nextReceiveHeaderKey;
        this.sendCounter = s.sendCounter;
        this.receiveCounter = s.receiveCounter;
        this.previousSendCount = s.previousSendCount;
        this.skippedMessages = new ArrayList(s.skippedMessages);
        this.ratchetKdf = s.ratchetKdf.copy();
        this.previousRootKey = s.previousRootKey;
        this.previousSendChainKey = s.previousSendChainKey;
        this.previousReceiveChainKey = s.previousReceiveChainKey;
        this.previousHeaderKey = s.previousHeaderKey;
        this.ratchetCount = s.ratchetCount;
    }
}
