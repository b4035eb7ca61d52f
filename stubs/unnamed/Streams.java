package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Helper under the name the code uses for inlined Kotlin stdlib code: InputStream.copyTo (8 KiB buffer). */
public final class Streams {

    private Streams() {
    }

    public static final long copy(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
