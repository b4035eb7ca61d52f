package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.internal.Symbol;

/**
 * Helper under the name the code uses for inlined library code: Compose modifiers (background,
 * alpha), LayoutModifierNode.invalidateMeasurement, ImageBitmap creation, the Kotlin
 * function-arity cast check, and the "removed task" marker of kotlinx.coroutines' delayed-task
 * heap. The app content read under this name (dialog titles and slots, button labels, the chat
 * options dialog and an action column) is the superclass, ColumnLayoutsAppPart in src/main/java.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColumnLayouts extends ColumnLayoutsAppPart {

    private ColumnLayouts() {
    }

    /** Modifier.background(color, shape) (the SizeModifiers adapter; a null shape is RectangleShape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return SizeModifiers.background(modifier, color, shape);
    }

    /** Same as {@link #background} (obfuscated name). */
    public static Modifier m0(Modifier modifier, long color, Shape shape) {
        return SizeModifiers.background(modifier, color, shape);
    }

    /**
     * Modifier.alpha(alpha). Its one caller (ChildSlotLambda, the popup content) passes
     * {@code canCalculatePosition ? 1f : 0f}: the popup stays invisible until it can be placed,
     * which is alpha, not a Row/Column weight (weight 0 would throw).
     */
    public static Modifier weight(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /**
     * LayoutModifierNode.invalidateMeasurement(): the second of the text nodes' three
     * invalidations (semantics, measurement, draw).
     */
    public static void B0(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    /** Same as {@link #B0}. */
    public static void invalidateMeasure(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    /**
     * The marker a disposed delayed task keeps in its heap slot (kotlinx.coroutines' private
     * DISPOSED_TASK, Symbol("REMOVED_TASK")); only compared by identity.
     */
    public static final Object DISPOSED = new Symbol("REMOVED_TASK");

    /**
     * TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity), the check before a cast
     * to a Kotlin function type; throws ClassCastException when function is not a function of
     * that arity.
     */
    public static Object markUsed(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * ImageBitmap(width, height, config) with hasAlpha = true and sRGB: config is the
     * ImageBitmapConfig value (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu).
     */
    public static ImageBitmap createBitmap(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        switch (config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
                break;
            case 4:
                bitmapConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                break;
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, bitmapConfig);
        bitmap.setHasAlpha(true);
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
