package unnamed;

/**
 * One of a peer's outgoing messages not yet confirmed (pending, sent_unconfirmed, failed,
 * en_paquete), read by ChatQuery kind 25 for ChatEngine's resend paths (buildPacket, markLost,
 * retryPackageMessages). Files read the same values under different names; each alias field holds
 * the value of the field it follows.
 */
public final class OutgoingMessageRecord {
    public final String id;
    /** messages.msg_type: "text", "attachment", "group_copy", "reaccion", "edicion", "borrado" ... */
    public final String kind;
    public final String type;
    public final String body;
    /** The replied-to message id. */
    public final String reference;
    public final String replyTo;
    public final String state;
    public final Integer fragmentIndex;
    /** messages.group_parent: the group message a group_copy copies. */
    public final String sourceId;
    public final String groupParent;
    /** messages.paquete_id: the mailbox package holding the message, if any. */
    public final String packageId;
    public final String packetId;

    public OutgoingMessageRecord(String id, String kind, String body, String replyTo, String state, Integer fragmentIndex, String groupParent, String packageId) {
        this.id = id;
        this.kind = kind;
        this.type = kind;
        this.body = body;
        this.reference = replyTo;
        this.replyTo = replyTo;
        this.state = state;
        this.fragmentIndex = fragmentIndex;
        this.sourceId = groupParent;
        this.groupParent = groupParent;
        this.packageId = packageId;
        this.packetId = packageId;
    }
}
