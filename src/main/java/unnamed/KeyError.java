package unnamed;

/** ChatEngine.checkContactKey: the code could not be checked; message is null for text that is not a code. */
public final class KeyError extends ProfileData {
    public final String message;

    public KeyError(String message) {
        this.message = message;
    }
}
