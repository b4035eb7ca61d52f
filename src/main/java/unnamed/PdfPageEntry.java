package unnamed;

/**
 * A scanned page as FileDeleteAction (and FileIoCoroutine case 2) hold it: the page's saved image
 * file. The scanner's page list keeps StoredPage, which extends this.
 */
public abstract class PdfPageEntry {
    /** The page's saved (encrypted) image. */
    public final PageSource page;

    protected PdfPageEntry(PageSource page) {
        this.page = page;
    }
}
