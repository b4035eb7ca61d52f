package unnamed;

/** Declared by ChatEngine.buildPacket: a document in the vault whose layout is not understood. */
public final class VaultFormatException extends RuntimeException {
    public VaultFormatException(String message) {
        super(message);
    }
}
