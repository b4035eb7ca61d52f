package unnamed;

/**
 * One key a peer is handed in its server configuration (ChatEngine.serverConfigFor): the store
 * keeps a list of these, at most 8 per peer and 256 in all, and past those caps the newest one
 * (largest createdAt) is reused instead of making a new one.
 *
 * DispatchTask3 also casts the rows of ChatDatabase.peerKeys to this name and reads own, id and
 * status; those rows are KeyRow objects (claves_par), a different thing.
 */
public final class PeerKey {
    /** Creation time in milliseconds since the epoch (System.currentTimeMillis()). */
    public final long createdAt;
    public final String peerId;
    public final byte[] key;
    public final byte[] publicKey;

    public PeerKey(long createdAt, String peerId, byte[] key, byte[] publicKey) {
        peerId.getClass();
        key.getClass();
        this.createdAt = createdAt;
        this.peerId = peerId;
        this.key = key;
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        // The key bytes stay out of logs.
        return "PeerKey(peerId=" + peerId + ", createdAt=" + createdAt + ")";
    }
}
