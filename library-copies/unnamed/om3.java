/*
 * Immutable set of four floats and a flag. f() copies them into a new qm3 node and g() writes them
 * into an existing one; equality goes through qx0.b on each float plus the flag.
 */
package unnamed;

final class om3 extends dh2
{
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final boolean e;
    
    // Each set bit of the mask replaces the matching value with NaN.
    public om3(final float f, final float f1, final float f2, final float f3, final int mask) {
        // e is always true on this path. For example, mask 5 sets bits 0x1 and 0x4, so a and c
        // become NaN while b and d keep their arguments.
        this((mask & 0x1) != 0x0 ? Float.NaN : f, (mask & 0x2) != 0x0 ? Float.NaN : f1, (mask & 0x4) != 0x0 ? Float.NaN : f2,
                (mask & 0x8) != 0x0 ? Float.NaN : f3, true);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof om3) {
            final om3 other = (om3)o;
            if (qx0.b(a, other.a) && qx0.b(b, other.b) && qx0.b(c, other.c) && qx0.b(d, other.d) && e == other.e) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final yg2 f() {
        final qm3 qm3 = new qm3();
        qm3.q = a;
        qm3.r = b;
        qm3.s = c;
        qm3.t = d;
        qm3.v = e;
        return qm3;
    }
    
    @Override
    public final void g(final yg2 node) {
        // The cast throws ClassCastException for any node that is not a qm3; the five assignments
        // mirror f(), so updated nodes and new nodes hold the same values.
        final qm3 qm3 = (qm3)node;
        qm3.q = a;
        qm3.r = b;
        qm3.s = c;
        qm3.t = d;
        qm3.v = e;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(e) + BuilderHelper.combineFloat(d, BuilderHelper.combineFloat(c, BuilderHelper.combineFloat(b, Float.hashCode(a) * 31, 31), 31), 31);
    }
    
    public om3(final float a, final float b, final float c, final float d, final boolean e) {
        super();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
