package unnamed;

/**
 * A sealed package of a peer's queued envelopes (ChatEngine.buildPackage): the package id recorded
 * against the queued messages, and its bytes (nonce, sealed header, nonce, sealed body), which
 * ChatEngine.unsealPendingEnvelopes opens on the other side.
 */
public final class EncodedPackage {
    public final String id;
    public final byte[] data;

    public EncodedPackage(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
