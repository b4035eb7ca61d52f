package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: PermissionRequestTask mode 0 (start a voice recording into recorderState when
 * RECORD_AUDIO is granted, otherwise ask for it through the permission launcher) under the name
 * ContextAction that ThreadBodyLambda uses; same arguments in the same order.
 */
public final class ContextAction implements Function0 {
    public final PermissionRequestTask delegate;

    public ContextAction(Context context, ActivityResultLauncher permissionLauncher, MutableState recorderState, MutableState errorState) {
        this.delegate = new PermissionRequestTask(context, permissionLauncher, recorderState, errorState);
    }

    @Override
    public Object invoke() {
        return this.delegate.invoke();
    }
}
