package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A scanned document's pages read back as one stream, page after page (each StreamChunk's source
 * gives its bytes when reached): ChatEngine.openDocumentStream uploads a large scan from it.
 */
public final class ScanStream extends InputStream {
    private final List pages;
    private int pageIndex;
    private byte[] current = new byte[0];
    private int position;

    public ScanStream(List pages) {
        this.pages = pages;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n < 0 ? -1 : one[0] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        while (position >= current.length) {
            if (pageIndex >= pages.size()) {
                return -1;
            }
            current = (byte[]) ((StreamChunk) pages.get(pageIndex++)).source.invoke();
            position = 0;
        }
        int n = Math.min(length, current.length - position);
        System.arraycopy(current, position, buffer, offset, n);
        position += n;
        return n;
    }
}
