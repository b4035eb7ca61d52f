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
    }
}
