/*
 * Event holding a removed TrackedItem, printed as Removed[item].
 */
package unnamed;

public final class RemovedEvent {
    public RemovedEvent(TrackedItem item) {
        this.item = item;
    }

    public String toString() {
        return "Removed[" + item + "]";
    }

    public final TrackedItem item;
}
