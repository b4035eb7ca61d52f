/*
 * Holds an in-memory file from memfd_create together with a ParcelFileDescriptor duplicate of it;
 * the constructor opens both and close releases both.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.Os;

import java.io.FileDescriptor;

public final class MemfdVideoBuffer {
    public final FileDescriptor fd;
    public final ParcelFileDescriptor dupFd;
    public VideoBufferCallback callback;
    public volatile boolean closed;

    public MemfdVideoBuffer() {
        try {
            FileDescriptor fdCreate = Os.memfd_create("privchat-video", 0);
            this.fd = fdCreate;
            ParcelFileDescriptor parcelFileDescriptorDup = ParcelFileDescriptor.dup(this.fd);
            this.dupFd = parcelFileDescriptorDup;
        } catch (Throwable thrown) {
            // Failures from memfd_create or dup propagate unwrapped, so callers see the original
            // ErrnoException or IOException.
            throw sneakyThrow(thrown);
        }
    }

    public final void close() {
        // Each descriptor is closed in its own try, so a failure on the duplicate still lets the
        // original close; all errors are swallowed.
        try {
            this.dupFd.close();
        } catch (Throwable unused) {
        }
        try {
            Os.close(this.fd);
        } catch (Throwable unused2) {
        }
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
