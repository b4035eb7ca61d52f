/*
 * Writable byte channel over a FileOutputStream that writes through the stream's FileChannel and
 * can reposition it before a write. The channel and the stream share one file position, so
 * setPosition moves where the next write lands, whichever one makes it. Closing closes the stream,
 * which also closes its channel, so isOpen reports false afterwards.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileOutputChannel implements WritableByteChannel {
    public final FileChannel channel;
    public final FileOutputStream stream;

    public FileOutputChannel(FileOutputStream stream) {
        this.stream = stream;
        this.channel = stream.getChannel();
    }

    public final void setPosition(long position) throws IOException {
        this.channel.position(position);
    }

    @Override // java.nio.channels.Channel, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable throwable) {
            // An IOException from the stream escapes unchanged, even though close() declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override // java.nio.channels.Channel
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override // java.nio.channels.WritableByteChannel
    public final int write(ByteBuffer src) throws IOException {
        // May write fewer bytes than remain in src; it returns the count written, and src's
        // position advances by that count.
        return this.channel.write(src);
    }

    // Lets close() pass on the stream's checked exception undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
