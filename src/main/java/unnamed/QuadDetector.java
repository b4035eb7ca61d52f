package unnamed;

/**
 * Finds a sheet of paper in a small grey image (AppTheme.detectQuad; CloseUtil gives it a camera
 * frame's luminance of about 320 pixels on the long side, or a photo scaled down to 320). The page
 * is taken to be lighter than what it lies on: pixels above Otsu's threshold are split into
 * 4-connected regions, the largest one is the page candidate and its extreme points along the two
 * diagonals are its corners. A result needs enough contrast, a page covering MIN_AREA to MAX_AREA
 * of the image, and a region that fills most of its corner quadrilateral; otherwise null.
 * Corners are in NormalizedPoint coordinates (0 to 1 across the image).
 */
public final class QuadDetector {
    public static final double MIN_AREA = 0.10;
    public static final double MAX_AREA = 0.98;
    /** The region must cover at least this share of the quadrilateral spanned by its corners. */
    public static final double MIN_FILL = 0.75;
    /** Least difference between the mean brightness of page and background, out of 255. */
    public static final int MIN_CONTRAST = 24;

    private QuadDetector() {
    }

    public static PointQuad detect(int width, int height, int[] luminance) {
        int n = width * height;
        if (width < 8 || height < 8 || luminance.length < n) {
            return null;
        }
        int threshold = otsu(luminance, n);
        // Label the largest bright region.
        int[] label = new int[n];
        int[] queue = new int[n];
        int best = 0;
        int bestSize = 0;
        int next = 0;
        for (int start = 0; start < n; start++) {
            if (label[start] != 0 || luminance[start] <= threshold) {
                continue;
            }
            next++;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int p = queue[head++];
                int x = p % width;
                int y = p / width;
                if (x > 0 && label[p - 1] == 0 && luminance[p - 1] > threshold) {
                    label[p - 1] = next;
                    queue[tail++] = p - 1;
                }
                if (x < width - 1 && label[p + 1] == 0 && luminance[p + 1] > threshold) {
                    label[p + 1] = next;
                    queue[tail++] = p + 1;
                }
                if (y > 0 && label[p - width] == 0 && luminance[p - width] > threshold) {
                    label[p - width] = next;
                    queue[tail++] = p - width;
                }
                if (y < height - 1 && label[p + width] == 0 && luminance[p + width] > threshold) {
                    label[p + width] = next;
                    queue[tail++] = p + width;
                }
            }
            if (tail > bestSize) {
                bestSize = tail;
                best = next;
            }
        }
        if (bestSize < MIN_AREA * n || bestSize > MAX_AREA * n) {
            return null;
        }
        long inside = 0;
        long outside = 0;
        int tl = -1;
        int tr = -1;
        int br = -1;
        int bl = -1;
        for (int p = 0; p < n; p++) {
            if (label[p] != best) {
                outside += luminance[p];
                continue;
            }
            inside += luminance[p];
            int x = p % width;
            int y = p / width;
            if (tl < 0 || x + y < tl % width + tl / width) tl = p;
            if (br < 0 || x + y > br % width + br / width) br = p;
            if (tr < 0 || x - y > tr % width - tr / width) tr = p;
            if (bl < 0 || x - y < bl % width - bl / width) bl = p;
        }
        if (inside / bestSize - outside / Math.max(1, n - bestSize) < MIN_CONTRAST) {
            return null;
        }
        double quadArea = area(tl, tr, br, bl, width);
        if (quadArea < MIN_AREA * n || bestSize < MIN_FILL * quadArea) {
            return null;
        }
        return new PointQuad(point(tl, width, height), point(tr, width, height), point(br, width, height), point(bl, width, height));
    }

    /** Otsu's threshold: the grey level that best separates the histogram into two classes. */
    private static int otsu(int[] luminance, int n) {
        int[] histogram = new int[256];
        long sum = 0;
        for (int i = 0; i < n; i++) {
            int v = Math.max(0, Math.min(255, luminance[i]));
            histogram[v]++;
            sum += v;
        }
        long sumBelow = 0;
        int below = 0;
        double bestVariance = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            below += histogram[t];
            if (below == 0) continue;
            int above = n - below;
            if (above == 0) break;
            sumBelow += (long) t * histogram[t];
            double meanBelow = (double) sumBelow / below;
            double meanAbove = (double) (sum - sumBelow) / above;
            double variance = (double) below * above * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = t;
            }
        }
        return threshold;
    }

    /** Shoelace area of the quadrilateral through the four pixel indices, in pixels. */
    private static double area(int a, int b, int c, int d, int width) {
        int[] corners = {a, b, c, d};
        double twice = 0;
        for (int i = 0; i < 4; i++) {
            int p = corners[i];
            int q = corners[(i + 1) % 4];
            twice += (double) (p % width) * (q / width) - (double) (q % width) * (p / width);
        }
        return Math.abs(twice) / 2;
    }

    private static NormalizedPoint point(int p, int width, int height) {
        return new NormalizedPoint((p % width + 0.5) / width, (p / width + 0.5) / height);
    }
}
