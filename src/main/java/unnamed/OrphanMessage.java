package unnamed;

/**
 * A group message kept as an orphan (msg_type 'group_orphan') because its sender was not yet a
 * known member; read by ChatDbQuery kind 9 and decoded again by ChatEngine once the sender joins.
 */
public final class OrphanMessage {
    public final String id;
    public final String senderId;
    /** The stored group envelope (messages.ciphertext_blob). */
    public final byte[] blob;

    public OrphanMessage(String id, String senderId, byte[] blob) {
        this.id = id;
        this.senderId = senderId;
        this.blob = blob;
    }
}
