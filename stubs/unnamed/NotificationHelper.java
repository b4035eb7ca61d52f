package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Adapter: androidx.core NotificationManagerCompat under the name NotificationHelper that
 * UiUtils.checkPermission uses: its platform NotificationManager, whose areNotificationsEnabled() is
 * what the compat call returns on API 24 and later (the app's minSdk is 26).
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
