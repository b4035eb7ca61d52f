package unnamed;

/** A group_members row as the store reads it; the same record as GroupMember. */
public final class GroupMemberRecord extends GroupMember {
    public GroupMemberRecord(String peerId, String onion, String status, boolean introduced, int role, boolean moderator, String introducer, Double introducedAt, String lastSeen) {
        super(peerId, onion, status, introduced, role, moderator, introducer, introducedAt, lastSeen);
    }
}
