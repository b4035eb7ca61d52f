package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The PDF that EncryptedPdfBuilder.buildPdf lays out, as its parts in file order (PdfPart). The
 * page JPEGs stay in their encrypted temp files until writeTo streams the document, one part at a
 * time, so a long scan is never held whole in memory. It is the ScannedDocument that the scanner
 * hands to its onSaved (ComposeContentLambda kind 28 sends it).
 */
public final class PdfParts extends ScannedDocument {
    public final ArrayList parts;

    public PdfParts(ArrayList parts) {
        super(parts, totalLength(parts));
        this.parts = parts;
    }

    private static long totalLength(ArrayList parts) {
        long total = 0;
        for (Object part : parts) {
            total += ((PdfPart) part).length;
        }
        return total;
    }

    /**
     * Writes every part in order. A part whose source yields another length than the one counted
     * into the xref would corrupt the file, so it fails instead.
     */
    public final void writeTo(OutputStream out) throws IOException {
        int count = this.parts.size();
        for (int i = 0; i < count; i++) {
            PdfPart part = (PdfPart) this.parts.get(i);
            byte[] bytes = (byte[]) part.source.invoke();
            if (bytes.length != part.length) {
                throw new IllegalStateException("parte " + i + " del PDF: " + bytes.length + " bytes, se esperaban " + part.length);
            }
            out.write(bytes);
        }
        out.flush();
    }
}
