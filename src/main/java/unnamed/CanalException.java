package unnamed;

/** A channel (canal) record, seal, header or response that does not parse or decrypt. */
public class CanalException extends Exception {
    public CanalException(String message, Throwable cause) {
        super(message, cause);
    }
}
