package unnamed;

import java.util.Map;

/**
 * Combines sf2 and j74 with preferences, properties, a timestamp and an enabled flag.
 */
public interface Settings extends sf2, j74 {
    j73 getPreferences();

    Map getProperties();

    long getTimestamp();

    boolean isEnabled();
}
