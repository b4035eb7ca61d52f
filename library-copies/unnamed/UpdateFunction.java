/*
 * Captures the arguments of an h04.b call and replays them, together with the current composer,
 * each time it is invoked.
 */
package unnamed;

public final class UpdateFunction implements ng1 {
    public final String name;
    public final zg2 key;
    public final long startTime;
    public final long endTime;
    public final ge1 range;
    public final ie1 limit;
    public final ld1 mode;
    public final long timestamp;
    public final zx3 source;
    public final yw3 options;
    public final long offset;
    public final byte flags;
    public final boolean enabled;
    public final int priority;
    public final boolean visible;
    public final e14 callback;
    public final int size;
    public final short shortFlags;
    public final int version;

    /**
     * flags keeps only its low 8 bits and shortFlags its low 16, so flags 0x1FF is stored as -1;
     * visible becomes true for any nonzero int and is passed back as 1.
     */
    public UpdateFunction(String str, zg2 chain, long startTime, long endTime,
                   ge1 range, ie1 limit, ld1 mode, long timestamp,
                   zx3 source, yw3 options, long offset, int flags,
                   boolean enabled, int priority, int visible, e14 shadow,
                   int size, int shortFlags, int version) {
        this.name = str;
        this.key = chain;
        this.startTime = startTime;
        this.endTime = endTime;
        this.range = range;
        this.limit = limit;
        this.mode = mode;
        this.timestamp = timestamp;
        this.source = source;
        this.options = options;
        this.offset = offset;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.priority = priority;
        this.visible = visible != 0;
        this.callback = shadow;
        this.size = size;
        this.shortFlags = (short) shortFlags;
        this.version = version;
    }

    @Override
    public final Object e(Object o, Object o1) {
        // The second argument must be an Integer, which is unboxed and otherwise unused.
        vi0 composer = (vi0) o;
        ((Integer) o1).intValue();
        // size with bit 0 set, run through sa2.u0, becomes the low changed mask and shortFlags the
        // high one; neither is forwarded as a plain argument.
        int changed = sa2.u0(this.size | 1);
        int changedHigh = sa2.u0(this.shortFlags);
        h04.b(this.name, this.key, this.startTime, this.endTime, this.range, this.limit,
                this.mode, this.timestamp, this.source, this.options, this.offset, this.flags, this.enabled,
                this.priority, this.visible ? 1 : 0, this.callback, composer, changed, changedHigh, this.version);
        return d74.a;
    }
}
