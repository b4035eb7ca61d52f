package unnamed;

/** A group invitation as ChatEngine.receiveInvite reads it: the admin's id and identity and the signed member list. */
public final class InviteEnvelope {
    public final String adminId;
    public final PublicIdentity adminIdentity;
    public final byte[] listBytes;

    public InviteEnvelope(String adminId, PublicIdentity adminIdentity, byte[] listBytes) {
        this.adminId = adminId;
        this.adminIdentity = adminIdentity;
        this.listBytes = listBytes;
    }
}
