package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: PermissionRequestTask mode 0 (start a voice recording into recorderState when
 * RECORD_AUDIO is granted, otherwise ask for it through the permission launcher) under the name
 * ContextAction that ThreadBodyLambda uses; same arguments in the same order. Built with a kind
 * instead, it is one of the screens' own actions (see the kind constructor).
 */
public final class ContextAction implements Function0 {
    public final PermissionRequestTask delegate;

    public ContextAction(Context context, ActivityResultLauncher permissionLauncher, MutableState recorderState, MutableState errorState) {
        this.delegate = new PermissionRequestTask(context, permissionLauncher, recorderState, errorState);
        this.context = context;
        this.kind = 0;
    }

    /** The context the kind-built actions run in (ChatListScreen's banner: kind 2). */
    public final Context context;
    public final byte kind;

    /**
     * Kind 2 (ChatListScreen's battery banner, its fix button): asks the system to stop applying
     * battery optimisation to the app; where that request cannot be shown, opens the system list of
     * battery optimisations.
     */
    public ContextAction(Context context, byte kind) {
        this.delegate = null;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.delegate == null) {
            Intent request = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
            request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(request);
            } catch (RuntimeException e) {
                Intent list = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                list.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActionRunner2.tryStartActivity(context, list);
            }
            return kotlin.Unit.INSTANCE;
        }
        return this.delegate.invoke();
    }
}
