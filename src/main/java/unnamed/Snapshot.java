package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One mesh network as its card shows it (ComposeContentLambda2 variant 0, the card's "save" button
 * ChatBackgroundTask kind 9): the network's details (title "Red %1$s" and a flag that picks the
 * subtitle), the node label ("Nodo: %1$s") and the current value the save button stores.
 */
public final class Snapshot {
    public final SnapshotDetails details;
    public final String label;
    public final AtomicReference<Object> state;

    public Snapshot(SnapshotDetails details, String label, Object value) {
        this.details = details;
        this.label = label;
        this.state = new AtomicReference<>(value);
    }
}
