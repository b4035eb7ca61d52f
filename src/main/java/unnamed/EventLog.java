package unnamed;

import java.util.ArrayDeque;

/**
 * Recent transport events kept in memory for diagnostics (ChatEngine: 8 = a mailbox bundle was
 * applied), as (time in ms, code, peer id); only the last 200 are kept.
 */
public final class EventLog {
    public static final ArrayDeque<Object[]> recent = new ArrayDeque<>();

    private EventLog() {
    }

    public static void record(int code, String peerId) {
        synchronized (recent) {
            if (recent.size() == 200) {
                recent.removeFirst();
            }
            recent.addLast(new Object[]{System.currentTimeMillis(), code, peerId});
        }
    }
}
