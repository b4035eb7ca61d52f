/*
 * Maps a Number to a double through two functions taken from an h93, with the mode byte choosing
 * which side the clamping step falls on.
 */
package unnamed;

public final class DoubleMapper extends LambdaBase implements zf1 {
    public final byte mode;
    public final h93 owner;

    public DoubleMapper(h93 colorSpace, byte b) {
        super(1);
        this.owner = colorSpace;
        this.mode = b;
    }

    @Override // unnamed.zf1
    public final Object g(Object obj) {
        byte b = this.mode;
        h93 colorSpace = this.owner;
        // Mode 0 passes the input through SharedUtils.clampDouble with owner.e and owner.f before
        // owner.n.b; every other mode applies owner.k.b first and clamps its output.
        switch (b) {
            case 0:
                double value = ((Number) obj).doubleValue();
                return colorSpace.n.b(SharedUtils.clampDouble(value, colorSpace.e, colorSpace.f));
            default:
                double value2 = ((Number) obj).doubleValue();
                return SharedUtils.clampDouble(colorSpace.k.b(value2), colorSpace.e, colorSpace.f);
        }
    }
}
