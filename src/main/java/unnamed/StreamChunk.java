package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One page of a ScannedDocument: its announced length in bytes and the source that reads its
 * bytes (a Function0 giving a byte[]). ComposeContentLambda kind 28 joins the pages in order and
 * refuses a page whose bytes differ from expectedLength.
 */
public class StreamChunk {
    public final long expectedLength;
    public final Function0 source;

    public StreamChunk(long expectedLength, Function0 source) {
        this.expectedLength = expectedLength;
        this.source = source;
    }
}
