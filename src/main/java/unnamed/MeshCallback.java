package unnamed;

/**
 * BluetoothMeshManager's supplier of the radio link: get() returns the link the mesh sender is
 * using right now (MeshSender.transport, a PacketChannel), or null while no node is connected.
 * The manager hands it (kind 0) to its slot store, TaggedHolder kind 7, which asks it before
 * setting up a channel on the node.
 */
public final class MeshCallback {
    public final Object owner;
    public final byte kind;

    public MeshCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object get() {
        return ((BluetoothMeshManager) owner).store.transport;
    }
}
