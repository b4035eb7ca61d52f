package unnamed;

/** A group envelope or message body too short to read (Envelope.parse, decodeV1, decodeV2). */
public final class EnvelopeException extends Exception {
    public EnvelopeException(String message) {
        super(message);
    }
}
