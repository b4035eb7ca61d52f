package unnamed;

import android.media.MediaDataSource;

/**
 * A MediaDataSource over a byte array in memory, so MediaPlayer plays a voice note without
 * writing it to a file. Used by AudioPlayerController.play.
 */
public final class ByteArrayMediaSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaSource(byte[] data) {
        this.data = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.data.length) {
            return -1;
        }
        int count = (int) Math.min(size, this.data.length - position);
        System.arraycopy(this.data, (int) position, buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return this.data.length;
    }

    @Override
    public void close() {
    }
}
