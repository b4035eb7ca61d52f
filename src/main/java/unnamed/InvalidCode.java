package unnamed;

/** Text that is not a key verification code (ChatEngine.checkContactKey). */
public class InvalidCode extends Exception {
    public InvalidCode(String message, Throwable cause) {
        super(message, cause);
    }
}
