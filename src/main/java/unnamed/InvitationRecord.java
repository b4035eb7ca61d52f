package unnamed;

/**
 * One row of invitations: an invite this device handed out, how often it was used and by whom.
 * displayName holds the label, the name the invite was made for.
 */
public final class InvitationRecord {
    public final double createdAt;
    public final int useCount;
    public final String inviteId;
    public final String label;
    public final String displayName;
    public final String usedBy;
    public final String groupId;
    public final String viaGroupId;
    public final boolean revoked;
    /** revoked, under the name the nearby-seal scan reads. */
    public final boolean done;
    /** inviteId, under the name the nearby-seal scan decodes its secret from. */
    public final String text;
    /**
     * The names ChatEngine.loadConversations reads the invitation list under (into its ChannelUi
     * items): inviteId, label, usedBy (the contact who used it), useCount and revoked.
     */
    public final String id;
    public final String name;
    public final String peerId;
    public final int unread;
    public final boolean muted;

    public InvitationRecord(double createdAt, int useCount, String inviteId, String label, String usedBy, String groupId,
            boolean revoked) {
        this.createdAt = createdAt;
        this.useCount = useCount;
        this.inviteId = inviteId;
        this.label = label;
        this.displayName = label;
        this.usedBy = usedBy;
        this.groupId = groupId;
        this.viaGroupId = groupId;
        this.revoked = revoked;
        this.done = revoked;
        this.text = inviteId;
        this.id = inviteId;
        this.name = label;
        this.peerId = usedBy;
        this.unread = useCount;
        this.muted = revoked;
    }
}
