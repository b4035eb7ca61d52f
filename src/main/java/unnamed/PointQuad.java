package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The four page corners the document scanner detects or the user drags (CloseUtil: camera
 * analysis, crop screen), in NormalizedPoint coordinates, clockwise from top-left.
 */
public final class PointQuad implements Transform, PointSource {
    public final NormalizedPoint topLeft;
    public final NormalizedPoint topRight;
    public final NormalizedPoint bottomRight;
    public final NormalizedPoint bottomLeft;

    public PointQuad(NormalizedPoint topLeft, NormalizedPoint topRight, NormalizedPoint bottomRight, NormalizedPoint bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** A quarter turn clockwise of the image: (x, y) becomes (1 - y, x). */
    public static NormalizedPoint rotatePoint(NormalizedPoint point) {
        return new NormalizedPoint(1.0 - point.y, point.x);
    }

    /** The corners in order top-left, top-right, bottom-right, bottom-left. */
    public List<NormalizedPoint> points() {
        return Arrays.asList(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** The same corners as {@link #points()}, for PointSource (PathDrawOp). */
    @Override
    public Iterable getPoints() {
        return points();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointQuad)) {
            return false;
        }
        PointQuad quad = (PointQuad) other;
        return topLeft.equals(quad.topLeft) && topRight.equals(quad.topRight) && bottomRight.equals(quad.bottomRight) && bottomLeft.equals(quad.bottomLeft);
    }

    @Override
    public int hashCode() {
        return ((topLeft.hashCode() * 31 + topRight.hashCode()) * 31 + bottomRight.hashCode()) * 31 + bottomLeft.hashCode();
    }
}
