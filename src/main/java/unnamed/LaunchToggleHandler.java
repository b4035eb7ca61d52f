package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's menu toggle (PrivChatScreenContent hands it to ActionRunner2.chatScreen with
 * the menu and the permission-dialog flags). invoke(true) opens the top bar menu; the first time,
 * if permissions the app's features need (notifications, Bluetooth mesh, camera, microphone) are
 * not granted, it shows the permission dialog instead. While that dialog is shown, the value is
 * its answer: true asks for the missing permissions through the launcher (its result goes to
 * UiSupport's PERMISSIONS action), false declines; either way the dialog closes and the menu
 * opens. invoke(false) closes the menu.
 */
public final class LaunchToggleHandler implements Function1 {
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState menuVisible;
    public final MutableState dialogVisible;
    /** Whether the permission dialog was offered already (once per shell). */
    public boolean asked;

    public LaunchToggleHandler(Context context, ManagedActivityResultLauncher launcher, MutableState menuVisible, MutableState dialogVisible) {
        this.context = context;
        this.launcher = launcher;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    /** The permissions the app asks for at run time that are not granted yet. */
    public String[] missingPermissions() {
        ArrayList<String> wanted = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            wanted.add("android.permission.POST_NOTIFICATIONS");
        }
        if (Build.VERSION.SDK_INT >= 31) {
            for (String permission : BluetoothMeshManager.requiredPermissions) {
                wanted.add(permission);
            }
        }
        wanted.add("android.permission.CAMERA");
        wanted.add("android.permission.RECORD_AUDIO");
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (UiUtils.checkPermission(this.context, permission) != 0) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    @Override
    public Object invoke(Object value) {
        boolean open = (Boolean) value;
        if ((Boolean) this.dialogVisible.getValue()) {
            this.dialogVisible.setValue(Boolean.FALSE);
            String[] missing = missingPermissions();
            if (open && missing.length > 0) {
                this.launcher.launch(missing);
            }
            this.menuVisible.setValue(Boolean.TRUE);
        } else if (open && !this.asked && missingPermissions().length > 0) {
            this.asked = true;
            this.dialogVisible.setValue(Boolean.TRUE);
        } else {
            this.menuVisible.setValue(open);
        }
        return Unit.INSTANCE;
    }
}
