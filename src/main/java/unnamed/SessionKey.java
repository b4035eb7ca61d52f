package unnamed;

/**
 * A mesh peer's current seal key (Peer.keySource gives it). MeshSender.sealFrame derives each
 * frame's 8-byte tag from these bytes and the 10-minute epoch (KeyedTags.forEpoch).
 */
public final class SessionKey {
    public final byte[] bytes;

    public SessionKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
