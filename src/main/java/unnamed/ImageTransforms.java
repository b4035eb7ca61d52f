package unnamed;

/**
 * Turns a captured scanner frame into the page image (FileIoCoroutine kind 1, before the page is
 * saved as JPEG): the part inside the corners the user confirmed is straightened to an upright
 * rectangle by GeometryUtilsKt.perspectiveCorrect.
 */
public final class ImageTransforms {

    private ImageTransforms() {
    }

    /** The frame warped so that quad's corners become the corners of the returned buffer. */
    public static PixelBuffer render(PixelBuffer frame, PointQuad quad) {
        return GeometryUtilsKt.perspectiveCorrect(frame, new Quadrilateral(quad));
    }

    /** The same, for corners given as a Transform (FileIoCoroutine case 1); they are a PointQuad. */
    public static PixelBuffer render(PixelBuffer frame, Transform quad) {
        return render(frame, (PointQuad) quad);
    }
}
