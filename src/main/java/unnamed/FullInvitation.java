package unnamed;

/** A full invitation among the forms ChatEngine.acceptInvite accepts; handshake is the parsed invitation. */
public final class FullInvitation extends ParsedInvitationAny {
    public final ParsedInvitation handshake;

    public FullInvitation(ParsedInvitation handshake) {
        this.handshake = handshake;
    }

    @Override
    public final String peerId() {
        return handshake.peerId();
    }
}
