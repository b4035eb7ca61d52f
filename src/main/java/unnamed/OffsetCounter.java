package unnamed;

/**
 * The byte offset EncryptedPdfBuilder.buildPdf has reached while laying out the PDF (a captured
 * var of the build): PdfWriter.appendText advances it, and each object's offset is read from it
 * for the xref table.
 */
public final class OffsetCounter {
    public long value;
}
