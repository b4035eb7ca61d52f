package unnamed;

import java.util.Locale;

/**
 * Size text of ComposeLambda's shared-files summary (kind 18, "%1$d archivos · %2$s"): a byte count
 * as B, KB, MB or GB (units of 1024), one decimal from KB on.
 */
public final class UiEffects {
    private UiEffects() {
    }

    public static String formatQuantity(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0d;
        int unit = 0;
        while (value >= 1024.0d && unit < units.length - 1) {
            value /= 1024.0d;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
