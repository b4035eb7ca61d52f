package unnamed;

/**
 * A point with double coordinates (GeometryUtilsKt: document corners, perspective targets).
 */
public final class i33 {
    public final double x;
    public final double y;

    public i33(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i33)) {
            return false;
        }
        i33 p = (i33) other;
        return Double.compare(x, p.x) == 0 && Double.compare(y, p.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
