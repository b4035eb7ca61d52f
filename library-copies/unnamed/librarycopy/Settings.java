package unnamed.librarycopy;

import unnamed.*;

import java.util.Map;

/**
 * Combines sf2 and j74 with preferences, properties, a timestamp and an enabled flag.
 *
 * Library code that the compiled app carried under the name Settings (camera-pipe RequestMetadata: Metadata and UnsafeWrapper with the request, streams, request number and repeating flag).
 * The build uses the real libraries; this copy stays out of it.
 */
public interface Settings extends sf2, j74 {
    j73 getPreferences();

    Map getProperties();

    long getTimestamp();

    boolean isEnabled();
}
