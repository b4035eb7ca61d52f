package unnamed;

/**
 * The node's own number from a "my info" frame (ProtoFrames.decodeMessage field 3); 0 when absent.
 */
public final class IdHolder {
    public final long nodeId;

    public IdHolder(long nodeId) {
        this.nodeId = nodeId;
    }
}
