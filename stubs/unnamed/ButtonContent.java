package unnamed;

import android.text.TextPaint;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/**
 * Helper under the name the code uses for small inlined library functions (R8 outlines): Kotlin's
 * checkRadix and roundToInt, Compose's Size(width, height) packing, Rect.roundToIntRect, the
 * TextPaint alpha setter of Compose text, and Room's DBUtil.performBlocking. The app code read
 * under this name (a button label by kind, the recorder's camera preview and the picture of the
 * empty-chat greeting) is the superclass, ButtonContentAppPart in src/main/java.
 */
public final class ButtonContent extends ButtonContentAppPart {
    private ButtonContent() {
        super((byte) 0, false);
    }

    /** A button label under this name (ContentLambda4); see ButtonContentAppPart. */
    public ButtonContent(byte kind, boolean flag) {
        super(kind, flag);
    }

    /** kotlin.text {@code checkRadix(radix)}: the radix, or IllegalArgumentException outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Same as {@link #checkRadix}. */
    public static int validateRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** kotlin.math {@code Float.roundToInt()}: NaN fails with IllegalArgumentException. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** kotlin.math {@code Double.roundToInt()}: NaN fails with IllegalArgumentException. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Compose {@code Size(width, height)} as its packed long. */
    public static long packSize(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** Compose {@code Rect.roundToIntRect()}. */
    public static IntRect toIntRect(Rect rect) {
        return IntRectKt.roundToIntRect(rect);
    }

    /** Compose text's {@code TextPaint.setAlpha(Float)}: NaN leaves the paint alone. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            float a = alpha < 0f ? 0f : Math.min(alpha, 1f);
            paint.setAlpha(Math.round(a * 255f));
        }
    }

    /** Room {@code DBUtil.performBlocking(db, isReadOnly, inTransaction, block)}. */
    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

    /** Same as {@link #performBlocking}. */
    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

}
