package unnamed;

/** The invitation refusals ChatEngine.acceptInvite raises, as InvitationErrorCode values. */
public final class InviteError {
    public static final InvitationErrorCode ES_LA_TUYA = InvitationErrorCode.ES_LA_TUYA;
    public static final InvitationErrorCode YA_EXISTE = InvitationErrorCode.YA_EXISTE;

    private InviteError() {
    }
}
