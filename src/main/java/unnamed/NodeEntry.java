package unnamed;

/**
 * A contact on one of the user's mesh channels (BluetoothMeshManager.listNodes, findNode): the
 * contact's peer id, the name to show and its NodeStatus on that channel.
 */
public final class NodeEntry {
    public final String id;
    public final String alias;
    public final NodeStatus status;

    public NodeEntry(String id, String alias, NodeStatus status) {
        this.id = id;
        this.alias = alias;
        this.status = status;
    }
}
