/*
 * Logger writing to android.util.Log, with one shared instance handed out by getInstance. level
 * uses Log priority numbers: the shared instance gets 3 (DEBUG), so error (6) and warning (5) both
 * pass.
 */
package unnamed;

import android.util.Log;

public final class LogcatLogger {
    public static final Object lock = new Object();
    public final byte level;
    public static volatile LogcatLogger instance;

    public LogcatLogger(int i) {
        this.level = (byte) i;
    }

    /**
     * Every call takes the lock, so the shared instance is created once.
     */
    public static LogcatLogger getInstance() {
        LogcatLogger logger;
        synchronized (lock) {
            if (instance == null) {
                instance = new LogcatLogger(3);
            }
            logger = instance;
        }
        return logger;
    }

    /**
     * Adds "WM-" and keeps at most 20 characters of the name; a 25-character name keeps its first
     * 20, giving 23 in all.
     */
    public static String createTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public void error(String str, String str2) {
        if (this.level <= 6) {
            Log.e(str, str2);
        }
    }

    public void error(String str, String str2, Throwable th) {
        if (this.level <= 6) {
            Log.e(str, str2, th);
        }
    }

    public void warning(String str, String str2) {
        if (this.level <= 5) {
            Log.w(str, str2);
        }
    }

}
