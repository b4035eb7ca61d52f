package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/**
 * Starting a voice note once RECORD_AUDIO is granted (PermissionRequestTask mode 1, the contact
 * chat's microphone button: VoiceNotes.contactRecorder): the recording goes into target like
 * ChatComposablesKt.loadValueOrShowError does it; when it cannot start, message gets the
 * recording-failed text.
 */
public final class VoiceNoteCapture {
    private VoiceNoteCapture() {
    }

    public static void start(MutableState target, Context context, MutableState message) {
        ChatComposablesKt.loadValueOrShowError(target, context, message);
    }
}
