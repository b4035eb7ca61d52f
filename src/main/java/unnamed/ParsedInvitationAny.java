package unnamed;

/**
 * What InvitationCodec.parseAnyInvitation reads from an invitation text: a FullInvitation ("PCI",
 * with the prekey bundle) or a LinkInvitation ("PCK", whose bundle is fetched from its onion).
 */
public abstract class ParsedInvitationAny {
    /** The inviter's peer id. */
    public abstract String peerId();
}
