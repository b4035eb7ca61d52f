package unnamed;

/**
 * A page in the scanner's page list (CloseUtil.DocumentScannerScreen): its saved image and the
 * clockwise quarter turns the user added with the rotate button.
 */
public final class StoredPage extends PdfPageEntry {
    public final PageSource source;
    public final int rotation;
    /** The same quarter turns as rotation, under the name PdfExportTask reads them by. */
    public final int pageNumber;
    // page (the same page image as source, under the name FileIoCoroutine case 2 and
    // FileDeleteAction read it by) comes from PdfPageEntry.
    /** The same quarter turns as rotation, under the name FileIoCoroutine case 2 reads them by. */
    public final int angle;

    public StoredPage(PageSource source, int rotation) {
        super(source);
        this.source = source;
        this.rotation = rotation;
        this.pageNumber = rotation;
        this.angle = rotation;
    }
}
