package unnamed;

import java.util.ArrayList;

/**
 * A document made by the scanner: its pages in order (StreamChunk) and their total size in bytes.
 * Large scans are uploaded under an "escaner:" token and streamed page by page from source (the
 * same list) by ChatEngine.openDocumentStream. The scanner hands over its PDF as PdfParts, which
 * extends this class (its parts are the pages).
 */
public class ScannedDocument {
    public final ArrayList pages;
    public final ArrayList source;
    public final long totalBytes;

    public ScannedDocument(ArrayList pages, long totalBytes) {
        this.pages = pages;
        this.source = pages;
        this.totalBytes = totalBytes;
    }
}
