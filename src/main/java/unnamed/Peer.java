package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A contact reachable over the LoRa mesh as MeshSender sees it (the peers supplier lists them):
 * its peer id, its mesh address (send matches the destination against it), where its current
 * SessionKey comes from, and the channel slot its frames go out on (priority: MeshSender.enqueue's
 * third argument, the send loop's frame kind handed to the radio's write).
 */
public final class Peer {
    public final String id;
    public final String address;
    public final KeySource keySource;
    public final int priority;

    public Peer(String id, String address, KeySource keySource, int priority) {
        this.id = id;
        this.address = address;
        this.keySource = keySource;
        this.priority = priority;
    }

    /**
     * Gives the peer's current SessionKey, or null while it has none; it may throw when the keys
     * cannot be read (MeshSender treats both as no key). produce() is invoke() under the name
     * MeshSender calls.
     */
    public interface KeySource extends Function0<Object> {
        default Object produce() {
            return invoke();
        }
    }
}
