/*
 * Holds a copy-on-write listener set plus one volatile ChangeListener slot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile ChangeListener listener;
}
