package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/**
 * Starting a voice note in a chat once RECORD_AUDIO is granted (PermissionRequestTask mode 0, the
 * microphone button): the recording goes into target like ChatComposablesKt.loadValueOrShowError
 * does it; when it cannot start, message gets the recording-failed text.
 */
public final class AudioCapture {
    private AudioCapture() {
    }

    public static void start(MutableState target, Context context, MutableState message) {
        ChatComposablesKt.loadValueOrShowError(target, context, message);
    }
}
