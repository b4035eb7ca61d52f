package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * One page of the document scanner waiting to be cropped (CloseUtil.buildPreviewFrame): the decoded
 * image at full size (frame, cut out and saved by SavePageCallback), a display copy of at most 1280
 * pixels (image, shown by the crop screen), the detected corners or null (quad), and whether it
 * came from the camera rather than the gallery (fromCamera: cancelling the crop goes back to the
 * camera, otherwise to the page list).
 */
public final class QrScanResult extends FrameSource {
    public final ImageBitmap image;
    public final PointQuad quad;
    public final boolean fromCamera;

    public QrScanResult(PixelBuffer frame, ImageBitmap image, PointQuad quad, boolean fromCamera) {
        super(frame);
        this.image = image;
        this.quad = quad;
        this.fromCamera = fromCamera;
    }
}
