package unnamed;

/**
 * A compact invitation (InvitationCodec.parseAnyInvitation on "PCK" bytes): only the peer id, a
 * key and the onion address the rest of the invitation is fetched from. ChatEngine.acceptInvitation
 * handles it apart from a full one.
 */
public final class LinkInvitation extends ParsedInvitationAny {
    public final InvitePayload invitation;

    public LinkInvitation(InvitePayload invitation) {
        this.invitation = invitation;
    }

    @Override
    public final String peerId() {
        return invitation.peerId();
    }
}
