package unnamed;

/** Declared by ChatEngine.buildPacket: a document in the vault that cannot be read. */
public final class VaultReadException extends RuntimeException {
    public VaultReadException(String message) {
        super(message);
    }
}
