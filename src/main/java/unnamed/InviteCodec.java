package unnamed;

/**
 * Invitation text and relay exchange as ChatEngine.pollPendingInvitations uses them, forwarding to
 * InvitationCodec; a failure to read comes back as InviteFormatException.
 */
public final class InviteCodec {
    private InviteCodec() {
    }

    public static byte[] fetchRequest(String inviteId, byte mode) {
        return InvitationCodec.buildRequest(inviteId, mode);
    }

    /** The invitation bytes, or null when the relay says the invitation was refused. */
    public static byte[] decodeFetchResponse(byte[] response) throws InviteFormatException {
        try {
            return InvitationCodec.parseResponse(response);
        } catch (Exception e) {
            throw rewrap(e);
        }
    }

    public static String canonicalize(String text) {
        return InvitationCodec.normalizeInvitation(text);
    }

    public static ParsedInvitation parse(String text) throws InviteFormatException {
        try {
            return InvitationCodec.parseInvitation(text);
        } catch (Exception e) {
            throw rewrap(e);
        }
    }

    private static InviteFormatException rewrap(Exception e) {
        if (e instanceof InvitationException) {
            return new InviteFormatException(((InvitationException) e).reason, e.getMessage(), e);
        }
        return new InviteFormatException(InvitationErrorCode.MAL_FORMADA, "La invitación está mal formada", e);
    }
}
