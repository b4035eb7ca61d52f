package unnamed;

/**
 * One node's entry in the radio node's node list (ProtoFrames field 4): its node number, the
 * user id, long and short names, whether the user may not send encrypted traffic (sendBlocked), and
 * the first value of its metrics (nodeSetting, null when the node sent none). MeshClient applies
 * the entry about its own node.
 */
public final class SessionInfo {
    public final long nodeId;
    public final String userId;
    public final String longName;
    public final String shortName;
    public final boolean sendBlocked;
    public final Integer nodeSetting;

    public SessionInfo(long nodeId, String userId, String longName, String shortName, boolean sendBlocked, Integer nodeSetting) {
        this.nodeId = nodeId;
        this.userId = userId;
        this.longName = longName;
        this.shortName = shortName;
        this.sendBlocked = sendBlocked;
        this.nodeSetting = nodeSetting;
    }
}
