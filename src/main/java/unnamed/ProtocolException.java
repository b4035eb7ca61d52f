package unnamed;

/**
 * A received payload that breaks the wire format (short group payload, bad ack length); thrown by
 * GroupCodec and ChatEngine, caught by ChatEngine.receiveEnvelope, which acknowledges the
 * offending envelope when its bytes travel with the exception (data) so the peer stops resending it.
 */
public final class ProtocolException extends RuntimeException {
    public final byte[] data;

    public ProtocolException(String message) {
        this(message, null);
    }

    public ProtocolException(String message, byte[] data) {
        super(message);
        this.data = data;
    }
}
