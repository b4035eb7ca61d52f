package unnamed;

/**
 * The radio node's LoRa settings (ProtoFrames field 5, sub-field 6), carried by DelegatingHolder,
 * in ProtoFrames' order: whether a preset is used, the preset, bandwidth (kHz), spreading factor,
 * coding rate (5 to 8 for 4/5 to 4/8), the region code (see ProtoFrames.regionName), the hop
 * limit and whether sending is on. MeshClient reads them under its own names: locked (uses the
 * preset), id (the preset, for ParamsFactory), count, ttl and maxLength (bandwidth, spreading
 * factor, coding rate), role (the region: regions 2, 3, 12, 14 and 15 have the small hourly
 * budget), mode (hop limit) and ready (sending on). The names are final copies of the same values.
 */
public final class ConfigData implements DelegateEntry {
    public final boolean usePreset;
    public final int preset;
    public final long bandwidth;
    public final long spreadFactor;
    public final long codingRate;
    public final int region;
    public final int hopLimit;
    public final boolean txEnabled;

    public final boolean locked;
    public final int id;
    public final long count;
    public final long ttl;
    public final long maxLength;
    public final int role;
    public final int mode;
    public final boolean ready;

    public ConfigData(boolean usePreset, int preset, long bandwidth, long spreadFactor, long codingRate, int region, int hopLimit, boolean txEnabled) {
        this.usePreset = usePreset;
        this.preset = preset;
        this.bandwidth = bandwidth;
        this.spreadFactor = spreadFactor;
        this.codingRate = codingRate;
        this.region = region;
        this.hopLimit = hopLimit;
        this.txEnabled = txEnabled;
        this.locked = usePreset;
        this.id = preset;
        this.count = bandwidth;
        this.ttl = spreadFactor;
        this.maxLength = codingRate;
        this.role = region;
        this.mode = hopLimit;
        this.ready = txEnabled;
    }
}
