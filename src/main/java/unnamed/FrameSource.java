package unnamed;

/**
 * Something that holds a captured full-size frame: what FileIoCoroutine case 1 (cut out and save
 * a scanner page) reads the frame from. QrScanResult, the page waiting to be cropped, is one.
 */
public abstract class FrameSource {
    /** The decoded image at full size. */
    public final PixelBuffer frame;

    protected FrameSource(PixelBuffer frame) {
        this.frame = frame;
    }
}
