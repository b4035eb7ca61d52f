package unnamed;

/** PreKeyStore's prekey file cannot be decrypted, is malformed or belongs to another identity. */
public final class PreKeyException extends Exception {
    public PreKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
