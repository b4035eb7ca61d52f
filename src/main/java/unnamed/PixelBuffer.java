package unnamed;

/**
 * A decoded image as packed ARGB ints, row by row (width * height values). AppTheme.decodeAndRead
 * builds it from a bitmap and turns it upright with rotate and shrinks it with fitWithin;
 * GeometryUtilsKt.perspectiveCorrect reads the pixels, shrinks a large source with scaledToMax and
 * returns its warped page as a new buffer.
 */
public final class PixelBuffer implements SceneElement {
    public final int width;
    public final int height;
    public final int[] pixels;
    /** The same array as pixels, under the name FileIoCoroutine reads it by. */
    public final int[] density;

    public PixelBuffer(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.density = pixels;
    }

    /**
     * Turned clockwise by the given number of quarter turns (AppTheme.exifRotation: 1 for EXIF
     * orientation 6, 2 for 3, 3 for 8); any count is taken modulo 4, and 0 returns this buffer.
     */
    public PixelBuffer rotate(int quarterTurns) {
        int turns = ((quarterTurns % 4) + 4) % 4;
        if (turns == 0) return this;
        int w = width;
        int h = height;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int argb = pixels[row + x];
                switch (turns) {
                    case 1:
                        // 90 degrees clockwise: the new width is h, column h - 1 - y, row x
                        out[x * h + (h - 1 - y)] = argb;
                        break;
                    case 2:
                        out[(h - 1 - y) * w + (w - 1 - x)] = argb;
                        break;
                    default:
                        // 270 degrees clockwise: column y, row w - 1 - x
                        out[(w - 1 - x) * h + y] = argb;
                        break;
                }
            }
        }
        return turns == 2 ? new PixelBuffer(w, h, out) : new PixelBuffer(h, w, out);
    }

    /**
     * One brightness value from 0 to 255 per pixel, in the same order as pixels (Rec. 601 weights,
     * alpha ignored). CloseUtil.buildPreviewFrame hands it to the corner detector, the same input a
     * camera frame's Y plane gives in detectQuadInFrame.
     */
    public int[] luminance() {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i];
            out[i] = (299 * ((argb >>> 16) & 0xff) + 587 * ((argb >>> 8) & 0xff) + 114 * (argb & 0xff)) / 1000;
        }
        return out;
    }

    /** This buffer when its larger side is within maxDim, otherwise scaledToMax(maxDim). */
    public PixelBuffer fitWithin(int maxDim) {
        if (Math.max(width, height) <= maxDim) return this;
        return scaledToMax(maxDim);
    }

    /**
     * Shrunk so the larger side is maxDim, aspect ratio kept and each side at least 1; every output
     * pixel is the average of the source pixels it covers, per channel. A buffer already within
     * maxDim is returned as it is (never enlarged).
     */
    public PixelBuffer scaledToMax(int maxDim) {
        int w = width;
        int h = height;
        int greatest = Math.max(w, h);
        if (maxDim < 1) maxDim = 1;
        if (greatest <= maxDim) return this;
        double ratio = (double) maxDim / greatest;
        int nw = Math.max(1, (int) Math.round(w * ratio));
        int nh = Math.max(1, (int) Math.round(h * ratio));
        int[] out = new int[nw * nh];
        for (int oy = 0; oy < nh; oy++) {
            int y0 = (int) ((long) oy * h / nh);
            int y1 = Math.max(y0 + 1, (int) ((long) (oy + 1) * h / nh));
            for (int ox = 0; ox < nw; ox++) {
                int x0 = (int) ((long) ox * w / nw);
                int x1 = Math.max(x0 + 1, (int) ((long) (ox + 1) * w / nw));
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = y0; y < y1; y++) {
                    int row = y * w;
                    for (int x = x0; x < x1; x++) {
                        int argb = pixels[row + x];
                        a += (argb >>> 24) & 0xff;
                        r += (argb >>> 16) & 0xff;
                        g += (argb >>> 8) & 0xff;
                        b += argb & 0xff;
                    }
                }
                long n = (long) (y1 - y0) * (x1 - x0);
                out[oy * nw + ox] = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
        return new PixelBuffer(nw, nh, out);
    }
}
