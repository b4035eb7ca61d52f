/*
 * Holds one notification action: its title, cut by NotificationBuilder.limitLength, the
 * PendingIntent it fires, a fresh empty extras Bundle, an icon that starts null, and autoCancel
 * set to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public IconCompat icon;
    public final Bundle extras;
    public final PendingIntent contentIntent;
    public boolean autoCancel;
    public final CharSequence title;

    public NotificationAction(CharSequence pendingIntent, PendingIntent contentIntent) {
        Bundle bundle = new Bundle();
        this.autoCancel = true;
        this.icon = null;
        this.title = NotificationBuilder.limitLength(pendingIntent);
        this.contentIntent = contentIntent;
        this.extras = bundle;
        this.autoCancel = true;
    }
}
