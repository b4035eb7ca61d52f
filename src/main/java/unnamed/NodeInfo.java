package unnamed;

/**
 * A mesh channel slot as BluetoothMeshManager reads it (findNode, listNodes): its index (id) and
 * the channel it holds (state, the same ThreadState as key). SlotEntry is the one kind.
 */
public abstract class NodeInfo extends MeshSlot {
    public final ThreadState state;

    protected NodeInfo(int id, ThreadState state) {
        super(id, state);
        this.state = state;
    }
}
