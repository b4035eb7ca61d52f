package unnamed;

/**
 * The ready listener of a NotificationGatt link (its second constructor argument, kept as
 * messageHandler and read as listener): BleGattCallback calls onNodeReady once, when notifications
 * from the node are on and frames can flow; node.meshCore then says which protocol the node speaks.
 */
public interface MessageProcessor {
    void onNodeReady(NotificationGatt node);
}
