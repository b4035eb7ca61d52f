package unnamed;

/**
 * A recent mesh send as BluetoothMeshManager.maintain reads it (MeshSender.recentSends): when it
 * was sent (timestamp), to drop it after 10 minutes. SentEnvelope is the one kind (through SentMessage).
 */
public abstract class RecentSend {
    public final long timestamp;

    protected RecentSend(long timestamp) {
        this.timestamp = timestamp;
    }
}
