package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Asks Android for one runtime permission through an activity-result launcher registered with the
 * RequestPermission contract; the launcher's callback gets the answer. DispatchTask3 kinds 13
 * (NEARBY_WIFI_DEVICES) and 23 use it.
 */
public final class Reporter {
    public final ActivityResultLauncher launcher;

    public Reporter(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void request(String permission) {
        launcher.launch(permission);
    }
}
