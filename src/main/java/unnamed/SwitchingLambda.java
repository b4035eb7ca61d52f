/*
 * Single-argument lambda whose behavior depends on kind, with target cast to the type that kind
 * needs. Kind 2 paints a BitGrid into a DrawScope as black squares. Kind 3 tests whether a
 * skipped-key entry has fallen more than five ratchet steps behind the session. Any other kind
 * throws.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SwitchingLambda implements Function1 {
    public final byte kind;
    public final Object target;

    public SwitchingLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The grid is drawn as a square: both loops run to width.
            case 2:
                BitGrid matrix = (BitGrid) this.target;
                DrawScope scope = (DrawScope) obj;
                scope.getClass();
                int i = matrix.width;
                // With a 300-pixel minimum side and width 25, each cell is 12 pixels.
                float cellSize = PaintScope.minDimension(scope) / i;
                for (int i2 = 0; i2 < i; i2++) {
                    for (int i3 = 0; i3 < i; i3++) {
                        // i3 is the column (x) and i2 the row (y), so set bits become filled
                        // squares in the same layout.
                        if (matrix.get(i3, i2)) {
                            // position and size are packed as two float bit patterns in one long
                            long topLeft = (long) Float.floatToRawIntBits(cellSize * i3) << 32
                                    | Float.floatToRawIntBits(cellSize * i2) & 0xffffffffL;
                            // Both halves hold cellSize, so every cell is a square of side
                            // cellSize.
                            long cellExtent = (long) Float.floatToRawIntBits(cellSize) << 32
                                    | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
                            // Opaque black; unset cells are left unpainted.
                            PaintScope.fillRect(scope, ColorKt.Color(0xFF000000L), topLeft, cellExtent);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                DoubleRatchetSession tracker = (DoubleRatchetSession) this.target;
                SkippedMessageKeys message = (SkippedMessageKeys) obj;
                message.getClass();
                // With ratchetCount 10, epoch 4 gives 6 and returns true, while epoch 5 gives 5
                // and returns false.
                return Boolean.valueOf(tracker.ratchetCount - message.epoch > 5);
            default:
                // The other kinds are library callbacks (CameraX, Compose), kept in
                // librarycopy/SwitchingLambda; the build uses the real libraries for them.
                throw new IllegalStateException("SwitchingLambda kind " + this.kind);
        }
    }
}
