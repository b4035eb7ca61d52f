package unnamed;

/**
 * A petition to a group's owner (ChatEngine.requestJoin, encoded by GroupCodec.encodeMembershipRequest):
 * the petition kind, the member it is about and, for kind 4 (add), the candidate's record.
 */
public final class MembershipRequest {
    public final int kind;
    public final String target;
    public final GroupMember candidate;

    public MembershipRequest(int kind, String target, GroupMember candidate) {
        this.kind = kind;
        this.target = target;
        this.candidate = candidate;
    }
}
