/*
 * Holds process-wide shared objects: two concurrent maps, sessions and pending, and a dispatcher
 * named loopback-delivery. All of them are created once, during class initialization.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ChannelRegistry2 {
    public static final ConcurrentHashMap sessions;
    public static final ConcurrentHashMap pending;
    public static final Dispatcher deliveryExecutor;

    static {
        // reading the shared format makes sure DateFormats is initialized first
        SimpleDateFormat format = DateFormats.defaultFormat;
        sessions = new ConcurrentHashMap();
        pending = new ConcurrentHashMap();
        deliveryExecutor = new Dispatcher("loopback-delivery");
    }
}
