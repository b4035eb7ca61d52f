package unnamed;

/**
 * The decoded part of a packet the node handed over (ProtoFrames field 2, sub-field 4): the
 * request id it answers (totalSize), its bytes (context), its port (rowOffset: 5 routing reply,
 * 6 admin reply, 67 node setting, 256 app data) and, for a routing reply, the node's reason code
 * (columnOffset, 0 when all went well).
 */
public final class SegmentLocator {
    public final long totalSize;
    public final byte[] context;
    public final int rowOffset;
    public final int columnOffset;

    public SegmentLocator(long totalSize, byte[] context, int rowOffset, int columnOffset) {
        this.totalSize = totalSize;
        this.context = context;
        this.rowOffset = rowOffset;
        this.columnOffset = columnOffset;
    }
}
