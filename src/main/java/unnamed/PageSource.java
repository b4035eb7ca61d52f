package unnamed;

import java.io.File;

/**
 * The encrypted JPEG of one saved scanner page (FileIoCoroutine case 1 writes it through
 * EncryptedPdfBuilder): path is the random hex name the file was given ("p-" + path), file the
 * file itself.
 */
public final class PageSource {
    public final String path;
    public final File file;

    public PageSource(String path, File file) {
        this.path = path;
        this.file = file;
    }
}
