package unnamed;

/** A group_members row as the store reads it; the same record as GroupMember. */
public final class GroupMemberRecord extends GroupMember {
    /**
     * Whether the member is silenced in the group: rol 1, the role that may only read
     * (ChatDatabase.getMemberRole; recordPollVote drops such a member's votes). ChatEngine's
     * member list shows it as MemberUi.muted.
     */
    public final boolean muted;

    public GroupMemberRecord(String peerId, String onion, String status, boolean introduced, int role, boolean moderator, String introducer, Double introducedAt, String lastSeen) {
        super(peerId, onion, status, introduced, role, moderator, introducer, introducedAt, lastSeen);
        this.muted = role == 1;
    }
}
