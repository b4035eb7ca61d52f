package unnamed;

/** A received mesh packet from the radio node (ProtoFrames field 2), read by MeshClient. */
public final class StatsMessage extends MailboxBridgeUtil {
    public final StatsData stats;

    public StatsMessage(StatsData stats) {
        this.stats = stats;
    }
}
