package unnamed;

/**
 * An image that can be turned by quarter turns: what FileIoCoroutine case 2 (the scanner's page
 * thumbnail) gets from ColumnLayouts.createRotator (the page in the export colour mode) and turns
 * by the page's rotation. PixelBuffer is one.
 */
public interface SceneElement {
    /** Turned clockwise by the given number of quarter turns (taken modulo 4). */
    PixelBuffer rotate(int quarterTurns);
}
