package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Helpers CloseUtil calls under this name: the agenda's "yyyy-MM-dd" date reader (shared with
 * AgendaParser) and the runtime-permission check of the scanner's camera section.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Null when text is not a valid "yyyy-MM-dd" date. */
    public static CalendarDate parseDate(String text) {
        return AgendaParser.parseDate(text);
    }

    /** 0 (PackageManager.PERMISSION_GRANTED) when granted. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
