/*
 * Formats a timestamp as the time alone for today, or as day and time otherwise, using two
 * SimpleDateFormat instances that share one lock. It also supplies concurrent sets.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TimeFormats {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());
    // SimpleDateFormat no es seguro entre hilos.
    public static final Object formatLock = new Object();

    public static final ConcurrentHashMap.KeySetView newConcurrentSet() {
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        return keySetView;
    }

    // Solo la hora si el instante es de hoy; si no, también el día.
    public static final String formatTimestamp(double seconds) {
        // Seconds become milliseconds, e.g. 1.5 gives 1500. The calendar is then moved to today's
        // midnight by zeroing hour of day, minute, second and millisecond.
        Date date = new Date((long) (seconds * 1000.0d));
        Object clone = Calendar.getInstance().clone();
        Calendar calendar = (Calendar) clone;
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        String format;
        synchronized (formatLock) {
            // Instants at or after that midnight, future ones included, get HH:mm; earlier ones
            // also get the day and month.
            format = (date.getTime() >= calendar.getTimeInMillis() ? timeFormat : dateTimeFormat).format(date);
        }
        return format;
    }
}
