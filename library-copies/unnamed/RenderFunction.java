/*
 * Holds the arguments of one i23.b call and replays them each time it is invoked with a composer.
 */
package unnamed;

public final class RenderFunction implements ng1 {
    public final xf1 source;
    public final zg2 layoutParams;
    public final long startTime;
    public final long endTime;
    public final boolean isMirrored;
    public final float scale;
    public final zf1 transform;
    public final short strokeWidth;
    public final byte alpha;

    public RenderFunction(xf1 source, zg2 layoutParams, long startTime, long endTime,
                            int isMirrored, float scale, zf1 transform, int strokeWidth, int alpha) {
        this.source = source;
        this.layoutParams = layoutParams;
        this.startTime = startTime;
        this.endTime = endTime;
        // Narrowing keeps only the low bits, so alpha 300 becomes 44, and any nonzero isMirrored
        // becomes true and is passed on later as 1.
        this.isMirrored = isMirrored != 0;
        this.scale = scale;
        this.transform = transform;
        this.strokeWidth = (short)strokeWidth;
        this.alpha = (byte)alpha;
    }

    @Override
    public final Object e(Object o, Object o1) {
        vi0 composer = (vi0) o;
        ((Integer) o1).intValue();
        // The strokeWidth field is used only as the changed mask here, with bit 0 set before
        // sa2.u0; the Integer second argument is unboxed and otherwise ignored.
        int changed = sa2.u0(this.strokeWidth | 1);
        i23.b(this.source, this.layoutParams, this.startTime, this.endTime,
                this.isMirrored ? 1 : 0, this.scale, this.transform, composer, changed, this.alpha);
        return d74.a;
    }
}
