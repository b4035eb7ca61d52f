package unnamed;

/** A mailbox bundle whose envelope lengths do not match its body (ChatEngine.unsealPendingEnvelopes). */
public final class EnvelopeFormatException extends RuntimeException {
    public EnvelopeFormatException(String message) {
        super(message);
    }
}
