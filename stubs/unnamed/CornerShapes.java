package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Adapter: foundation rounded shapes under the name CornerShapes that UiUtils uses. */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** CircleShape */
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(dp.dp) */
    public static RoundedCornerShape rounded(float dp) {
        return SizeModifiers.rounded(dp);
    }
}
