package unnamed;

/**
 * The document scanner's colour modes (ScanColorMode) applied to a decoded page: COLOR keeps the
 * photo, GRISES turns it grey, DOCUMENTO turns it grey and stretches the contrast so the paper
 * comes out white and the ink dark. EncryptedPdfBuilder.buildPdf applies it to every page before
 * the page's quarter turns.
 */
public final class ColorFilters {

    private ColorFilters() {
    }

    public static final PixelBuffer apply(PixelBuffer image, ScanColorMode mode) {
        switch (mode) {
            case GRISES:
                return new PixelBuffer(image.width, image.height, toGrey(image.luminance()));
            case DOCUMENTO:
                return new PixelBuffer(image.width, image.height, toGrey(stretch(image.luminance())));
            default:
                return image;
        }
    }

    /**
     * Maps the darkest 1 % of the page to black and everything from the 90th percentile up (the
     * paper, which covers most of a page) to white, linearly in between. A page with no spread is
     * left as it is.
     */
    private static int[] stretch(int[] luminance) {
        int[] histogram = new int[256];
        for (int value : luminance) {
            histogram[value]++;
        }
        int low = percentile(histogram, luminance.length, 0.01);
        int high = percentile(histogram, luminance.length, 0.90);
        if (high - low < 16) {
            return luminance;
        }
        int[] out = new int[luminance.length];
        for (int i = 0; i < luminance.length; i++) {
            int value = (luminance[i] - low) * 255 / (high - low);
            out[i] = value < 0 ? 0 : Math.min(value, 255);
        }
        return out;
    }

    /** The smallest level at or below which the given fraction of the pixels lie. */
    private static int percentile(int[] histogram, int total, double fraction) {
        long wanted = (long) Math.ceil(total * fraction);
        long seen = 0;
        for (int level = 0; level < 256; level++) {
            seen += histogram[level];
            if (seen >= wanted) {
                return level;
            }
        }
        return 255;
    }

    /** Opaque grey ARGB pixels from levels 0..255. */
    private static int[] toGrey(int[] levels) {
        int[] out = new int[levels.length];
        for (int i = 0; i < levels.length; i++) {
            int v = levels[i];
            out[i] = 0xFF000000 | v << 16 | v << 8 | v;
        }
        return out;
    }
}
