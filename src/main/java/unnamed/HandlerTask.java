package unnamed;

/**
 * Posted by NotificationGatt.enqueue: on the main thread, appends the operation to the pending
 * queue and starts it at once when nothing else is under way.
 */
public final class HandlerTask implements Runnable {
    public final NotificationGatt owner;
    public final QueuedOperation operation;
    public final byte kind;

    public HandlerTask(NotificationGatt owner, QueuedOperation operation, byte kind) {
        this.owner = owner;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void run() {
        NotificationGatt owner = this.owner;
        // A closed link takes no more operations.
        if (owner.closed) {
            return;
        }
        owner.pendingQueue.add(operation);
        owner.processNext();
    }
}
