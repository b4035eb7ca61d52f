/*
 * Immutable point base type holding two floats, with equality on both coordinates and a Euclidean
 * distance helper.
 */
package unnamed;

public abstract class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public static final float distance(FloatPoint from, FloatPoint to) {
        // The differences are widened to double before squaring, so the distance from (0,0) to
        // (3,4) is sqrt(9 + 16) = 5.
        double f = from.x - to.x;
        double f2 = from.y - to.y;
        return (float) Math.sqrt((f2 * f2) + (f * f));
    }

    @Override
    public final boolean equals(Object other) {
        // Any FloatPoint subclass with the same x and y counts as equal, whatever its concrete
        // class.
        if (other instanceof FloatPoint) {
            FloatPoint floatPoint = (FloatPoint) other;
            if (this.x == floatPoint.x && this.y == floatPoint.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.x + ',' + this.y + ')';
    }
}
