package unnamed;

/**
 * One page image of the PDF that EncryptedPdfBuilder.buildPdf writes: the JPEG's size and colour
 * components (from JpegInfo), its byte length, and where its bytes come from (the encrypted temp
 * file, decrypted when the PDF is written out).
 */
public final class PdfImage {
    public final int width;
    public final int height;
    public final int components;
    public final long length;
    public final FileSourceLambda source;

    public PdfImage(int width, int height, int components, long length, FileSourceLambda source) {
        this.width = width;
        this.height = height;
        this.components = components;
        this.length = length;
        this.source = source;
    }
}
