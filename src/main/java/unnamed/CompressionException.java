package unnamed;

/**
 * AppTheme's image helpers (compressToLimit, prepareUpload, cropThumbnail): the image cannot be
 * decoded, or no size and quality brings it under the byte limit.
 */
public final class CompressionException extends Exception {
    public CompressionException() {
        super();
    }
}
