package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Adapter: androidx.activity.result.ActivityResultLauncher (the permission launcher of
 * rememberLauncherForActivityResult) under the name PermissionRequester that CameraPermissionTask
 * uses. One permission goes to a RequestPermission launcher, several to a
 * RequestMultiplePermissions one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PermissionRequester {
    public final ActivityResultLauncher launcher;

    public PermissionRequester(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void requestPermissions(String permission) {
        this.launcher.launch(permission);
    }

    public void requestPermissions(String[] permissions) {
        this.launcher.launch(permissions);
    }
}
