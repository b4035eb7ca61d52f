package unnamed;

/**
 * The radio node's position settings (ProtoFrames.decodeMessage: field 5, sub-field 2), carried
 * by SourceFrame and kept by MeshClient as its channel: the GPS mode (field 13, 0 when absent)
 * and the raw sub-message bytes as the node sent them.
 */
public final class PositionConfig {
    public final int gpsMode;
    public final byte[] raw;

    public PositionConfig(int gpsMode, byte[] raw) {
        this.gpsMode = gpsMode;
        this.raw = raw;
    }
}
