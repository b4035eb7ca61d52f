package unnamed;

/**
 * A mesh packet the radio node received (ProtoFrames field 2): the sender's node number, the
 * channel slot it came on (hops), its decoded content (segment, null when it was not decoded), the
 * hop limit left, the signal-to-noise ratio (seq), the signal strength (flags) and the payload size
 * in bytes (count). MeshClient charges the size of other nodes' packets to the airtime listener
 * (payload, the same size boxed) and hands port-256 content with sender, SNR, strength and slot to
 * MeshTransportHandler.
 */
public final class StatsData {
    public final long nodeId;
    public final int hops;
    public final SegmentLocator segment;
    public final int hopLimit;
    public final float seq;
    public final int flags;
    public final int count;
    /** The payload size as MeshClient passes it to the airtime listener; same value as count. */
    public final Integer payload;

    public StatsData(long nodeId, int hops, SegmentLocator segment, int hopLimit, float seq, int flags, int count) {
        this.nodeId = nodeId;
        this.hops = hops;
        this.segment = segment;
        this.hopLimit = hopLimit;
        this.seq = seq;
        this.flags = flags;
        this.count = count;
        this.payload = count;
    }
}
