package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Adapter: rounded shapes under the name DpValue that AudioMessageContent passes to its backgrounds
 * (NAMES.md 572, 586): DpValue.a(dp) is RoundedCornerShape(dp) (SizeModifiers.rounded), the field
 * DpValue.a is CircleShape.
 */
public final class DpValue {
    private DpValue() {
    }

    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    public static RoundedCornerShape a(float dp) {
        return SizeModifiers.rounded(dp);
    }
}
