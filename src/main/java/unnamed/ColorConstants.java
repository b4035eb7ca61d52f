package unnamed;

/**
 * Fixed colours of the capture screen (ComposeScreenLambda kind 0), as Compose's packed Color
 * values. baseColor is opaque black, the frame behind the camera viewfinder.
 */
public final class ColorConstants {
    private ColorConstants() {
    }

    /** Color.Black: ARGB 0xFF000000 in the high 32 bits (sRGB). */
    public static final long baseColor = 0xFF000000L << 32;
}
