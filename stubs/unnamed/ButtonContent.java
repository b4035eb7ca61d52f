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
 * TextPaint alpha setter of Compose text, and Room's DBUtil.performBlocking. One app composable
 * stands here under the name its caller uses: f, the picture of the empty-chat greeting.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    private ButtonContent() {
        this.kind = 0;
        this.flag = false;
    }

    /** The kind-class part: which button label this instance draws, and the flag it was given. */
    public final byte kind;
    public final boolean flag;

    /**
     * A button label under this name (ContentLambda4): kind 4 is the terms panel's accept button,
     * LeaveGroupContent.acceptLabel(flag) with flag = already accepted.
     */
    public ButtonContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 4) {
            return LeaveGroupContent.acceptLabel(this.flag).invoke(scope, composer, changed);
        }
        throw new IllegalStateException("ButtonContent kind " + this.kind);
    }

    /** The camera preview of AudioMessageContent's recorder panel under the name it calls: CameraPanel.preview. */
    public static void g(boolean frontCamera, AudioSource source, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CameraPanel.preview(frontCamera, source, modifier, composer, changed);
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

    /**
     * App composable: the picture above the greeting of an empty chat (ComposableLambda kind 8, its
     * only user; nothing in the tree builds that kind), a plain reading since its body is nowhere in
     * the tree. The string is read as a local image file (a path, or a file: URI); the picture is
     * decoded once per string and shown 96 units wide, square and cropped. Nothing is shown when it
     * is null or does not decode. A null modifier means none.
     */
    public static void f(String imageUrl, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1432433300);
        boolean urlChanged = composer.changed(imageUrl);
        Object remembered = composer.rememberedValue();
        if (urlChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            android.graphics.Bitmap bitmap = null;
            if (imageUrl != null && !imageUrl.isEmpty()) {
                String path = imageUrl.startsWith("file://") ? android.net.Uri.parse(imageUrl).getPath() : imageUrl;
                bitmap = path != null ? android.graphics.BitmapFactory.decodeFile(path) : null;
            }
            remembered = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            composer.updateRememberedValue(remembered);
        }
        if (remembered != null) {
            composer.startReplaceGroup(-1432433301);
            androidx.compose.ui.Modifier base = modifier != null ? modifier : androidx.compose.ui.Modifier.Companion;
            Images.image((androidx.compose.ui.graphics.ImageBitmap) remembered, null, SizeModifiers.size(base, 96.0F),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1432433302);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** Same as {@link #performBlocking}. */
    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

}
