package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The page corners GeometryUtilsKt.perspectiveCorrect warps to an upright rectangle: the scanner's
 * PointQuad (image-relative, 0 to 1) as Points, top-left, top-right, bottom-right,
 * bottom-left, the order perspectiveCorrect's target corners use. ImageTransforms.render builds it.
 */
public final class Quadrilateral {
    public final PointQuad quad;

    public Quadrilateral(PointQuad quad) {
        quad.getClass();
        this.quad = quad;
    }

    /** The four corners as Points, still relative to the image size. */
    public List<Point> getCorners() {
        List<NormalizedPoint> points = quad.points();
        ArrayList<Point> corners = new ArrayList<>(points.size());
        for (NormalizedPoint point : points) {
            corners.add(new Point(point.x, point.y));
        }
        return corners;
    }
}
