package unnamed;

/**
 * The node's queue report (ProtoFrames field 11): free slots (gapCount) of totalCount, the result
 * for the packet packetId (0 is accepted).
 */
public final class SettingsMessage extends MailboxBridgeUtil {
    public final int gapCount;
    public final int totalCount;
    public final int result;
    public final long packetId;

    public SettingsMessage(int gapCount, int totalCount, int result, long packetId) {
        this.gapCount = gapCount;
        this.totalCount = totalCount;
        this.result = result;
        this.packetId = packetId;
    }
}
