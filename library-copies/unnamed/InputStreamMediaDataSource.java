package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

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

        // A zero-size read returns 0 before touching the stream, even for a negative position.
        if (size == 0)
            return 0;

        try {

            if (position < 0)
                return -1;

            if (this.position != position) {
                // Any non-negative target is sought; end of stream is reported by the read itself.
                source.seek(position);
                this.position = position;
            }

            // The read asks for the full size; what the stream reports as available may be zero.
            int amount = source.read(buffer, offset, size);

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
