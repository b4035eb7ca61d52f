package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves MediaDataSource reads from a SeekableStream; position is -1 after a failure, which forces
 * a seek on the next read.
 */
public final class InputStreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableStream source;

    public InputStreamMediaDataSource(final SeekableStream source) {
        super();
        this.source = source;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {

        SeekableStream source = this.source;

        InputStream stream = source.stream;

        // A zero-size read returns 0 before touching the stream, even for a negative position.
        if (size == 0)
            return 0;

        try {

            if (position < 0)
                return -1;

            if (this.position != position) {
                // A forward target at or beyond the bytes still available is treated as end of
                // stream; at 100 with 50 available, 150 returns -1.
                if (this.position >= 0 && position >= this.position + stream.available()) {
                    return -1;
                }
                source.seek(position);
                this.position = position;
            }

            int availableBytes = stream.available();

            // The read is capped at what the stream reports as available.
            int finalSize = (size > availableBytes) ? availableBytes : size;

            int amount = source.read(buffer, offset, finalSize);

            if (amount >= 0) {
                this.position += (long) amount;
                return amount;
            }

        } catch (IOException e) {
        }

        // An IOException or a negative read ends here and forgets the position.
        this.position = -1;
        return -1;
    }

    @Override
    public final long getSize() {
        // -1 reports the size as unknown to MediaDataSource.
        return -1L;
    }

    @Override
    public final void close() {
    }
}
