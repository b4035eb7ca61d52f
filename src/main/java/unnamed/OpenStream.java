package unnamed;

import java.io.InputStream;

/**
 * The source of an outgoing attachment kept open between chunks (ChatEngine.openStreams, keyed by
 * transfer id): the stream positioned after the last chunk read and the chunk index it serves
 * next. A request for another index closes it and reopens the source.
 */
public final class OpenStream {
    public final InputStream input;
    public final InputStream stream;
    public int nextChunk;

    public OpenStream(InputStream input, int nextChunk) {
        this.input = input;
        this.stream = input;
        this.nextChunk = nextChunk;
    }
}
