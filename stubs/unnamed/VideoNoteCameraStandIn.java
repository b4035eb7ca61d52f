package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the phone's camera and microphone (devices this machine lacks) behind the video note
 * panel (AudioMessageContent, VideoNote): CameraX's LifecycleCameraController records nothing
 * without a bound camera. While a clip is installed (install), the panel's camera (AudioSource) makes
 * no controller, its preview binds nothing (CameraPanel), and a recording (SeekHandler) starts at
 * once and, when stopped, writes that clip into the recording's file descriptor (as CameraX's
 * Recorder writes the MP4 it makes), then finishes; events on the main thread, as CameraX hands them.
 * Nothing installed: CameraX and the device's camera, unchanged.
 */
public final class VideoNoteCameraStandIn {
    private static volatile byte[] clip;

    private VideoNoteCameraStandIn() {
    }

    /** The camera stands in, and every recording is this clip. */
    public static void install(byte[] recorded) {
        clip = recorded.clone();
    }

    /** Back to CameraX and the device's camera. */
    public static void uninstall() {
        clip = null;
    }

    public static boolean installed() {
        return clip != null;
    }

    /**
     * Starts a recording into buffer (onStarted at once); the returned action stops it: the clip is
     * written into buffer's duplicate descriptor, and onFinished gets the buffer (null when the
     * write failed).
     */
    static Runnable record(Context context, MemfdVideoBuffer buffer, Function0 onStarted, Function1 onFinished) {
        byte[] recorded = clip;
        Executor main = ContextCompat.getMainExecutor(context);
        main.execute(onStarted::invoke);
        return () -> {
            boolean written;
            try {
                FileOutputStream out = new FileOutputStream(buffer.dupFd.getFileDescriptor());
                out.getChannel().position(0);
                out.write(recorded);
                out.flush();
                written = true;
            } catch (IOException e) {
                written = false;
            }
            boolean finished = written;
            main.execute(() -> onFinished.invoke(finished ? buffer : null));
        };
    }
}
