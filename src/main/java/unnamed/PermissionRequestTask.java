/*
 * Starts one of two recording flows once microphone permission is granted, and otherwise asks for
 * it through the launcher. The constructor used fixes which flow runs: the two differ only in
 * whether the context or the launcher comes first, giving mode 0 or mode 1.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PermissionRequestTask implements Function0 {
    public final byte mode;
    public final ActivityResultLauncher permissionCallback;
    public final Context context;
    public final MutableState grantedAction;
    public final MutableState grantedExtra;

    /**
     * Context first selects mode 0, the AudioCapture flow.
     */
    public PermissionRequestTask(Context context, ActivityResultLauncher permissionCallback,
                                  MutableState grantedAction, MutableState grantedExtra) {
        this.mode = 0;
        this.context = context;
        this.permissionCallback = permissionCallback;
        this.grantedAction = grantedAction;
        this.grantedExtra = grantedExtra;
    }

    /**
     * Launcher first selects mode 1, the VoiceNoteCapture flow.
     */
    public PermissionRequestTask(ActivityResultLauncher permissionCallback, Context context,
                                  MutableState grantedAction, MutableState grantedExtra) {
        this.mode = 1;
        this.permissionCallback = permissionCallback;
        this.context = context;
        this.grantedAction = grantedAction;
        this.grantedExtra = grantedExtra;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0:
                // Capture starts only when ju1.A returns 0. Otherwise q0 is asked for RECORD_AUDIO
                // and nothing starts. Both paths return Unit.INSTANCE.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    AudioCapture.start(grantedAction, context, grantedExtra);
                } else {
                    permissionCallback.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            default:
                // Same check as mode 0, where 0 is PERMISSION_GRANTED; both start methods receive
                // grantedAction, context and grantedExtra in that order.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    VoiceNoteCapture.start(grantedAction, context, grantedExtra);
                } else {
                    permissionCallback.launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
        }
    }
}
