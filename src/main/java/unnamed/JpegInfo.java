package unnamed;

/**
 * What EncryptedPdfBuilder.buildPdf reads from the first SOF segment of a page's JPEG: the pixel
 * size and the number of colour components (1 grey, 3 YCbCr; the PDF takes no other).
 */
public final class JpegInfo {
    public final int width;
    public final int height;
    public final int components;

    public JpegInfo(int width, int height, int components) {
        this.width = width;
        this.height = height;
        this.components = components;
    }
}
