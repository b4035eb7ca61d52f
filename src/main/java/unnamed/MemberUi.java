package unnamed;

import java.util.Objects;

/**
 * One member of a group as the group screen shows it (ChatEngine builds the list for
 * GroupUi.members): peer id, display name (null for ourselves), status ("activo", "invitado",
 * "salido"), whether it is the group owner, whether it can be reached (ourselves or a stored
 * contact), muted (role 1), invited (status "invitado" with a known inviter), moderator (the
 * member row's moderador), and the per-member count the group's member-count query returned
 * (null when it has none).
 *
 * <p>The group screens cast GroupUi.members' elements to GroupMember and read status/peerId
 * there, so this record extends GroupMember (peerId/memberId/id and status/state come from it;
 * role is 1 for a muted member, moderator its moderator flag). Files read the same values under
 * other names; each alias field holds the value of the field it follows: a = memberId, b = name,
 * c = status, d = isOwner, e = reachable, f = isAdmin, g = invited, h = isMuted, i = count. The
 * engine's group list reads the muted flag as isAdmin (its selfAdmin, GroupUi.readOnly) and the
 * moderator flag as isMuted (its selfMuted, GroupUi.isModerator).
 */
public final class MemberUi extends GroupMember {
    public final String name;
    public final boolean isOwner;
    public final boolean reachable;
    public final boolean isAdmin;
    public final boolean invited;
    public final boolean isMuted;
    public final boolean muted;
    public final Integer count;

    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final Integer i;

    public MemberUi(String memberId, String name, String status, boolean isOwner, boolean reachable, boolean muted,
            boolean invited, boolean moderator, Integer count) {
        super(memberId, null, status, false, muted ? 1 : 0, moderator, null, null, null);
        this.name = name;
        this.isOwner = isOwner;
        this.reachable = reachable;
        this.isAdmin = muted;
        this.invited = invited;
        this.isMuted = moderator;
        this.muted = muted;
        this.count = count;
        this.a = memberId;
        this.b = name;
        this.c = status;
        this.d = isOwner;
        this.e = reachable;
        this.f = muted;
        this.g = invited;
        this.h = moderator;
        this.i = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberUi)) {
            return false;
        }
        MemberUi m = (MemberUi) other;
        return Objects.equals(memberId, m.memberId) && Objects.equals(name, m.name) && Objects.equals(status, m.status)
                && isOwner == m.isOwner && reachable == m.reachable && isAdmin == m.isAdmin && invited == m.invited
                && isMuted == m.isMuted && Objects.equals(count, m.count);
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberId, name, status, isOwner, reachable, isAdmin, invited, isMuted, count);
    }

    @Override
    public String toString() {
        return "MemberUi(memberId=" + memberId + ", name=" + name + ", status=" + status + ", isOwner=" + isOwner
                + ", reachable=" + reachable + ", muted=" + muted + ", invited=" + invited + ", moderator=" + moderator
                + ", count=" + count + ")";
    }
}
