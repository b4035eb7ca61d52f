package unnamed;

/**
 * A migration archive (mudanza) written by the 1.x app (format version 1), whose identity can no
 * longer be used. Its own type, so callers can tell it from an unknown version (PaintWrapper).
 */
public final class LegacyArchiveException extends ArchiveException {
    public LegacyArchiveException(String message) {
        super(message, null);
    }
}
