/*
 * Wraps an input stream, an output stream and a cleanup function for a named peer link. readFully
 * and its alias readBytes block until exactly the requested bytes arrive or the peer closes.
 * closeAll tears down all three parts independently of one another.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.functions.Function0;

public final class StreamPipe {

    public final InputStream input;

    public final OutputStream output;

    public final Function0 resource;

    public final String peerName;
    // peerName under the name NearbyLinkHandler reads; set with it.
    public final String remoteName;

    public StreamPipe(InputStream input, OutputStream output, Function0 resource, String peerName) {
        this.input = input;
        this.output = output;
        this.resource = resource;
        this.peerName = peerName;
        this.remoteName = peerName;
    }

    /** readFully under the name NearbyLinkHandler calls it by. */
    public final byte[] readBytes(int count) {
        return readFully(count);
    }

    /**
     * Each close sits in its own try, so a failure on one still lets the others run; every error
     * is discarded.
     */
    public final void closeAll() {
        try {
            this.input.close();
        } catch (Throwable ignored) {
        }
        try {
            this.output.close();
        } catch (Throwable ignored) {
        }
        
        try {
            this.resource.invoke();
        } catch (Throwable ignored) {
        }
    }

    public final byte[] readFully(int count) {
        try {
            byte[] b = new byte[count];
            int off = 0;
            // read may return fewer bytes than asked, so the loop advances off until count is
            // reached; for count 10, reads of 4 and 6 finish it, and count 0 returns an empty
            // array without reading.
            while (off < count) {
                int n = this.input.read(b, off, count - off);
                if (n < 0) {
                    throw new EOFException("el otro extremo cerró (" + this.peerName + ")");
                }
                off = off + n;
            }
            return b;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
