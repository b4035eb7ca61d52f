package unnamed;

import java.util.ArrayList;

/**
 * One of the user's mesh channels with the contacts assigned to it (BluetoothMeshManager.listNodes,
 * findNode): the slot (0 to 7), the channel and its NodeEntry list.
 */
public final class NodeGroup {
    public final int id;
    public final ThreadState state;
    public final ArrayList entries;
    /** The slot under the name ActionTask (opcode 11, claim this network) reads it by. */
    public final int token;

    public NodeGroup(int id, ThreadState state, ArrayList entries) {
        this.id = id;
        this.state = state;
        this.entries = entries;
        this.token = id;
    }
}
