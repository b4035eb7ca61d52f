package unnamed;

/**
 * The passphrase does not open the migration archive (mudanza): its manifest record does not
 * decrypt (PaintWrapper.readRecord).
 */
public final class WrongPassphraseException extends ArchiveException {
    public WrongPassphraseException(String message) {
        super(message, null);
    }
}
