package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A run of bytes of the PDF that EncryptedPdfBuilder.buildPdf lays out: its length, already
 * counted into the xref offsets, and a source that yields exactly that many bytes when the PDF is
 * written (a ByteSource for text and the binary marker, a FileSourceLambda for a page's JPEG).
 * It is the StreamChunk of the ScannedDocument that PdfParts is.
 */
public final class PdfPart extends StreamChunk {
    public final long length;

    public PdfPart(long length, Function0 source) {
        super(length, source);
        this.length = length;
    }
}
