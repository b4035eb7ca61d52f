package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.EnumMap;
import java.util.Map;

/**
 * An invitation's QR code: the module matrix that zxing's QRCodeWriter makes of the text (with a
 * quiet zone of two modules), as the BitGrid that SwitchingLambda kind 2 draws, one black square
 * per set module, on a white square.
 */
final class QrCodes {
    private QrCodes() {
    }

    /** The QR matrix of text, one bit per module. */
    static BitGrid encode(String text) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("No cabe en un código QR", e);
        }
        BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    grid.set(x, y);
                }
            }
        }
        return grid;
    }

    /** The matrix drawn on a white square of side dp. */
    static void draw(BitGrid matrix, float side, Composer composer) {
        Modifier square = SizeModifiers.background(SizeModifiers.size(Modifier.Companion, side), 0xFFFFFFFFL << 32, RectangleShapeKt.getRectangleShape());
        CanvasKt.Canvas(square, new SwitchingLambda(matrix, (byte) 2), composer, 0);
    }
}
