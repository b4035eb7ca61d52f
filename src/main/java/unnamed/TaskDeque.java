package unnamed;

import java.util.ArrayDeque;

/**
 * MeshCoreClient's command queue (addFirst for urgent commands, addLast, clear) and what the
 * command loop (CameraQuirksSupplier kind 11) takes from it. Guarded by the client's lock.
 */
public final class TaskDeque extends ArrayDeque<Object> {
    /** The first element, removed, or null when the queue is empty. */
    public Object removeFirstOrNull() {
        return pollFirst();
    }
}
