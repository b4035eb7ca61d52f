package unnamed;

/**
 * Two uses share this name. For the camera (ClosingInfo) it is the camera error code, an int
 * value. For ChatEngine.processInvite it names the invitation refusals, which are
 * InvitationErrorCode values.
 */
public final class ErrorCode {
    public static final InvitationErrorCode ES_LA_TUYA = InvitationErrorCode.ES_LA_TUYA;
    public static final InvitationErrorCode YA_EXISTE = InvitationErrorCode.YA_EXISTE;

    public final int value;

    public ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ErrorCode && ((ErrorCode) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "CameraError(value=" + value + ")";
    }
}
