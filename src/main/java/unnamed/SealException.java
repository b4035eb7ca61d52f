package unnamed;

/** ChatEngine.openEnvelope: a sealed envelope of an unknown version, truncated, or that no key opens. */
public final class SealException extends RuntimeException {
    public SealException(String message, Throwable cause) {
        super(message, cause);
    }
}
