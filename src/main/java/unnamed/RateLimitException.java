package unnamed;

/** Thrown by ChatEngine.ensureCanSend when the contact is sending faster than the rate limit allows. */
public final class RateLimitException extends RuntimeException {
    public RateLimitException(String peerId) {
        super("Demasiados envios a " + peerId);
    }
}
