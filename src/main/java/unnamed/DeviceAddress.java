package unnamed;

/**
 * Where a mesh contact is reached, as BluetoothMeshManager.maintain addresses a repair request:
 * the contact's peer id (nodeId) and the channel slot it is sent on (channel, the peer's slot, as
 * MeshSender queues its frames). MeshContact is the one kind.
 */
public abstract class DeviceAddress {
    public final String nodeId;
    public final int channel;

    protected DeviceAddress(String nodeId, int channel) {
        this.nodeId = nodeId;
        this.channel = channel;
    }

    /** The peer of MeshSender's peers list behind this address. */
    public abstract Peer peer();
}
