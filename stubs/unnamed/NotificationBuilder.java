package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

/**
 * Adapter for androidx.core's NotificationCompat.Builder under the name and fields the app's
 * notification code uses (ContextUtils, TaskFunction, NotificationAction): the code sets the
 * fields, then build() hands them to the real builder. title/content are the names TaskFunction
 * gives contentTitle/contentText; a style is a TaggedHolder of tag 12 (BigTextStyle, text in second).
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence title;
    public CharSequence contentText;
    public CharSequence content;
    public PendingIntent contentIntent;
    public String category;
    public TaggedHolder style;
    public final ArrayList actions = new ArrayList();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** NotificationCompat's limitCharSequenceLength: at most 5120 chars. */
    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public static CharSequence styled(CharSequence text) {
        return limitText(text);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitText(text);
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setStyle(TaggedHolder style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle != null ? contentTitle : title)
                .setContentText(contentText != null ? contentText : content)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText((CharSequence) style.second));
        }
        for (Object item : actions) {
            NotificationAction action = (NotificationAction) item;
            builder.addAction(new NotificationCompat.Action(action.icon, action.title, action.contentIntent));
        }
        return builder.build();
    }
}
