package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Adapter: ZXing's QR reader (com.google.zxing:core) under the name the camera's QR analyzer
 * (TaggedHolder tag 18) uses. decode takes the tightly packed greyscale plane of a camera frame
 * and returns the QR text, or null when no code is found; the analyzer retries a frame with the
 * flag set, which reads it as light modules on a dark ground (inverted).
 */
public final class Codec2 {
    public final byte kind;

    public Codec2(byte kind) {
        this.kind = kind;
    }

    public String decode(byte[] luminance, int width, int height, boolean inverted) {
        LuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        if (inverted) {
            source = source.invert();
        }
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
