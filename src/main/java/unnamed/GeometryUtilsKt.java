/*
 * Geometry helpers for image work, centred on perspectiveCorrect, which turns a four-corner region
 * of a PixelBuffer into an upright rectangular image. It scales the relative corners to pixels,
 * sizes the output from the longest opposite edges and may shrink the source. It then solves an
 * eight-unknown linear system for the projective mapping from output to source and fills each
 * output pixel by bilinear sampling through interpolateChannel. distance supplies edge lengths,
 * and checkWindowSizeStep is a separate argument check that size and step are both positive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class GeometryUtilsKt {

    public static final void checkWindowSizeStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        // When size equals step, only one value is reported, since both are the same non-positive
        // number. Size 0 with step 0 gives "size 0 must be greater than zero.", while size 3 with
        // step -1 names both values.
        ErrorHelper.illegalArgument(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                : Strings.concatInt("size ", size, " must be greater than zero."));
    }

    public static double distance(Point first, Point second) {
        return Math.hypot(first.x - second.x, first.y - second.y);
    }

    // Bilinear interpolation of one 8-bit channel of four ARGB pixels.
    public static final int interpolateChannel(int topLeft, int topRight, int bottomLeft, int bottomRight, double fractionX, double fractionY, int shift) {
        int topLeftChannel = topLeft >> shift & 0xff;
        int bottomLeftChannel = bottomLeft >> shift & 0xff;
        // The top edge is interpolated first, then the bottom edge, then between the two
        // vertically. Top channels 100 and 200 and bottom channels 0 and 100, with fractionX 0.25
        // and fractionY 0.5, give top 125, bottom 25 and a rounded result of 75.
        double top = ((topRight >> shift & 0xff) - topLeftChannel) * fractionX + topLeftChannel;
        return ButtonContent.roundToInt((((bottomRight >> shift & 0xff) - bottomLeftChannel) * fractionX + bottomLeftChannel - top) * fractionY + top);
    }

    // Warps the quadrilateral given in relative coordinates into an upright rectangle.
    public static PixelBuffer perspectiveCorrect(PixelBuffer buffer, Quadrilateral quad) {
        PixelBuffer source = buffer;
        int width = buffer.width;
        double widthD = width;
        int height = buffer.height;
        double heightD = height;
        Iterable corners = quad.getCorners();
        ArrayList points = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(corners, 10));
        for (Point corner : (Iterable<Point>) corners) {
            // Corners are read as top-left, top-right, bottom-right, bottom-left, matching the
            // target rectangle built below, and are multiplied by the buffer size to become pixel
            // positions.
            points.add(new Point(corner.x * widthD, corner.y * heightD));
        }
        double topLength = distance((Point) points.get(0), (Point) points.get(1));
        double bottomLength = distance((Point) points.get(3), (Point) points.get(2));
        double leftLength = distance((Point) points.get(0), (Point) points.get(3));
        double rightLength = distance((Point) points.get(1), (Point) points.get(2));
        double maxHorizontal = Math.max(topLength, bottomLength);
        double maxVertical = Math.max(leftLength, rightLength);
        // The longer of the two widths and of the two heights sets the output size, capped so that
        // its longest side is at most 2400 pixels. Edges of 3000 and 1500 give scale 0.8 and a
        // 2400 by 1200 output, and each side is kept at least one pixel.
        double scale = Math.min(1.0, 2400.0 / Math.max(maxHorizontal, maxVertical));
        double scaledWidth = Math.max(1.0, maxHorizontal * scale);
        double scaledHeight = Math.max(1.0, maxVertical * scale);
        int outWidth = ButtonContent.roundToInt(scaledWidth);
        int outHeight = ButtonContent.roundToInt(scaledHeight);
        double horizontalLength = Math.max(topLength, bottomLength);
        double outWidthD = outWidth;
        // downscale is the ratio of edge length to output width, which is the inverse of scale for
        // ordinary sizes, so it exceeds 2 only when the longest edge passes 4800 pixels.
        double downscale = horizontalLength / outWidthD;
        if (downscale > 2.0) {
            // The target size aims at 1.5 source pixels per output pixel: an 8000 by 6000 buffer
            // with downscale 2.5 passes 4800 to scaledToMax. The ratios computed next move the
            // corner points into the smaller buffer.
            source = buffer.scaledToMax((int) (Math.max(width, height) / (downscale / 1.5)));
        }
        int sourceHeight = source.height;
        int sourceWidth = source.width;
        double scaleY = sourceHeight / heightD;
        Point[] targetCorners = new Point[4];
        targetCorners[0] = new Point(0.0, 0.0);
        targetCorners[1] = new Point(outWidthD, 0.0);
        double outHeightD;
        targetCorners[2] = new Point(outWidthD, outHeightD = outHeight);
        double scaleX = sourceWidth / widthD;
        targetCorners[3] = new Point(0.0, outHeightD);
        List targets = ListFactory.listOfVararg(targetCorners);
        ArrayList sourcePoints = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(points, 10));
        int count = points.size();
        int pointIndex = 0;
        while (pointIndex < count) {
            Object element = points.get(pointIndex);
            pointIndex++;
            Point point = (Point) element;
            sourcePoints.add(new Point(point.x * scaleX, point.y * scaleY));
        }
        double[][] matrix = new double[8][];
        for (int row = 0; row < 8; row++) {
            matrix[row] = new double[9];
        }
        for (int corner = 0; corner < 4; corner++) {
            double targetX = ((Point) targets.get(corner)).x;
            double targetY = ((Point) targets.get(corner)).y;
            double sourceX = ((Point) sourcePoints.get(corner)).x;
            double sourceY = ((Point) sourcePoints.get(corner)).y;
            int row = corner * 2;
            double negSourceX = -sourceX;
            // Each corner pair gives two linear equations for h0..h7, with h8 fixed at 1, mapping
            // output coordinates to source coordinates. The first reads h0 x + h1 y + h2 - sourceX
            // (h6 x + h7 y) = sourceX, with column 8 holding the right-hand side.
            matrix[row] = new double[]{targetX, targetY, 1.0, 0.0, 0.0, 0.0, negSourceX * targetX, negSourceX * targetY, sourceX};
            double negSourceY = -sourceY;
            matrix[row + 1] = new double[]{0.0, 0.0, 0.0, targetX, targetY, 1.0, negSourceY * targetX, negSourceY * targetY, sourceY};
        }
        // Gauss-Jordan elimination with partial pivoting
        int nextPivot;
        for (int pivot = 0; pivot < 8; pivot = nextPivot) {
            nextPivot = pivot + 1;
            // The row with the largest absolute value in the pivot column is swapped up to keep
            // rounding error small.
            int best = pivot;
            for (int row = nextPivot; row < 8; row++) {
                if (Math.abs(matrix[row][pivot]) > Math.abs(matrix[best][pivot])) {
                    best = row;
                }
            }
            double[] swap = matrix[pivot];
            matrix[pivot] = matrix[best];
            matrix[best] = swap;
            double pivotValue = matrix[pivot][pivot];
            // A pivot that is not above 1e-12, including NaN, means the system has no usable
            // solution; Socks5Client.fail is called with the message, and null is returned.
            if (!(Math.abs(pivotValue) > 1e-12)) {
                Socks5Client.fail("cuadril\u00e1tero degenerado");
                return null;
            }
            // Normalising the pivot row and clearing its column from every other row leaves the
            // identity in the first eight columns, so column 8 ends up holding h0..h7.
            for (int column = pivot; column < 9; column++) {
                matrix[pivot][column] /= pivotValue;
            }
            for (int row = 0; row < 8; row++) {
                if (row != pivot) {
                    double factor = matrix[row][pivot];
                    if (factor != 0.0) {
                        for (int column = pivot; column < 9; column++) {
                            matrix[row][column] -= matrix[pivot][column] * factor;
                        }
                    }
                }
            }
        }
        double[] homography = new double[9];
        for (int index = 0; index < 9; index++) {
            homography[index] = index < 8 ? matrix[index][8] : 1.0;
        }
        int[] output = new int[outWidth * outHeight];
        int[] pixels = source.pixels;
        for (int outY = 0; outY < outHeight; outY++) {
            // Sampling at pixel centres (+0.5) and subtracting 0.5 after mapping puts the sample
            // in a space where integer coordinates are source pixel centres, which is what the
            // bilinear weights assume.
            double centerY = outY + 0.5;
            for (int outX = 0; outX < outWidth; outX++) {
                double centerX = outX + 0.5;
                double weightX = homography[6] * centerX;
                double weight = homography[7] * centerY + weightX + homography[8];
                double mappedX = homography[0] * centerX;
                double sampleX = (homography[1] * centerY + mappedX + homography[2]) / weight - 0.5;
                double mappedY = homography[3] * centerX;
                double sampleY = (homography[4] * centerY + mappedY + homography[5]) / weight - 0.5;
                int target = outY * outWidth + outX;
                int floorX = (int) Math.floor(sampleX);
                int floorY = (int) Math.floor(sampleY);
                double fractionX = sampleX - floorX;
                double fractionY = sampleY - floorY;
                int maxX = sourceWidth - 1;
                // Neighbour coordinates are clamped to the buffer, so samples falling outside the
                // source repeat its edge pixels instead of indexing out of range.
                int leftX = IntClamping.coerceIn(floorX, 0, maxX);
                int rightX = IntClamping.coerceIn(floorX + 1, 0, maxX);
                int maxY = sourceHeight - 1;
                int topY = IntClamping.coerceIn(floorY, 0, maxY);
                int bottomY = IntClamping.coerceIn(floorY + 1, 0, maxY);
                int topRow = topY * sourceWidth;
                int topLeft = pixels[topRow + leftX];
                int topRight = pixels[topRow + rightX];
                int bottomRow = bottomY * sourceWidth;
                int bottomLeft = pixels[leftX + bottomRow];
                int bottomRight = pixels[bottomRow + rightX];
                int red = interpolateChannel(topLeft, topRight, bottomLeft, bottomRight, fractionX, fractionY, 16);
                int green = interpolateChannel(topLeft, topRight, bottomLeft, bottomRight, fractionX, fractionY, 8);
                int blue = interpolateChannel(topLeft, topRight, bottomLeft, bottomRight, fractionX, fractionY, 0);
                // Alpha is always set to opaque and each channel is clamped to 0..255, so source
                // alpha is not carried over.
                output[target] = IntClamping.coerceIn(red, 0, 255) << 16 | 0xff000000 | IntClamping.coerceIn(green, 0, 255) << 8 | IntClamping.coerceIn(blue, 0, 255);
            }
        }
        return new PixelBuffer(outWidth, outHeight, output);
    }
}
