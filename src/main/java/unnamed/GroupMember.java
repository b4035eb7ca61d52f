package unnamed;

import java.util.Objects;

/**
 * One member of a group as the group_members table and the signed member list hold it. The list
 * entry form (peer id and onion address) is the two-argument constructor: an active plain member.
 *
 * Files read the same values under different names; each alias field holds the value of the field
 * it follows.
 */
public class GroupMember {
    public final String peerId;
    public final String memberId;
    public final String id;
    /** Onion address; null when unknown. */
    public final String onion;
    public final String address;
    public final String alias;
    public final String key;
    /** "activo", "invitado" or "salido". */
    public final String status;
    public final String state;
    /** Whether the member has been introduced to the other members. */
    public final boolean introduced;
    /** 1 is admin. */
    public final int role;
    public final int rank;
    public final boolean moderator;
    public final boolean admin;
    /** Peer id of whoever introduced the member. */
    public final String introducer;
    /** Seconds since the epoch. */
    public final Double introducedAt;
    public final String lastSeen;

    public GroupMember(String peerId, String onion, String status, boolean introduced, int role, boolean moderator, String introducer, Double introducedAt, String lastSeen) {
        this.peerId = peerId;
        this.memberId = peerId;
        this.id = peerId;
        this.onion = onion;
        this.address = onion;
        this.alias = onion;
        this.key = onion;
        this.status = status;
        this.state = status;
        this.introduced = introduced;
        this.role = role;
        this.rank = role;
        this.moderator = moderator;
        this.admin = moderator;
        this.introducer = introducer;
        this.introducedAt = introducedAt;
        this.lastSeen = lastSeen;
    }

    public GroupMember(String peerId, String address) {
        this(peerId, address, "activo", false, 0, false, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMember)) {
            return false;
        }
        GroupMember member = (GroupMember) other;
        return peerId.equals(member.peerId) && Objects.equals(onion, member.onion) && status.equals(member.status)
                && introduced == member.introduced && role == member.role && moderator == member.moderator
                && Objects.equals(introducer, member.introducer) && Objects.equals(introducedAt, member.introducedAt)
                && Objects.equals(lastSeen, member.lastSeen);
    }

    @Override
    public int hashCode() {
        return Objects.hash(peerId, onion, status, introduced, role, moderator, introducer, introducedAt, lastSeen);
    }

    @Override
    public String toString() {
        return "GroupMember(peerId=" + peerId + ", onion=" + onion + ", status=" + status + ", introduced=" + introduced
                + ", role=" + role + ", moderator=" + moderator + ", introducer=" + introducer + ", introducedAt="
                + introducedAt + ", lastSeen=" + lastSeen + ")";
    }
}
