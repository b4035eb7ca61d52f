package unnamed;

/** A text that VerificationCodes cannot read as a key verification code; ChatEngine catches it as InvalidCode. */
public final class VerificationException extends InvalidCode {
    public VerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
