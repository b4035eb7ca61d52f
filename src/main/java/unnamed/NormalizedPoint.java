package unnamed;

/**
 * A point of the document scanner in image-relative coordinates: x and y from 0 (left, top) to 1
 * (right, bottom). A corner of a PointQuad.
 */
public final class NormalizedPoint {
    public final double x;
    public final double y;

    public NormalizedPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedPoint)) {
            return false;
        }
        NormalizedPoint point = (NormalizedPoint) other;
        return Double.compare(x, point.x) == 0 && Double.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
