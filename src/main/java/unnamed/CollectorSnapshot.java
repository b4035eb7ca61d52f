/*
 * Holds a ThreadState collector, a list and an int level in final fields set once by the
 * constructor; the list reference is stored, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectorSnapshot {
    public final ThreadState collector;
    public final ArrayList list;
    public final int level;

    public CollectorSnapshot(int level, ThreadState collector, ArrayList list) {
        this.level = level;
        this.collector = collector;
        this.list = list;
    }
}
