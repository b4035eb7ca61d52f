package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * A 24 dp material icon of the document scanner drawn in one colour (a packed Compose colour).
 * material3 Icon takes its tint as a Color, which Java cannot pass, so the icon is drawn as an
 * Image with the same tint as a colour filter.
 */
public final class ScannerIcon {
    private ScannerIcon() {
    }

    public static void draw(ImageVector icon, String contentDescription, long color, Composer composer) {
        PorterDuffColorFilter tint = new PorterDuffColorFilter(android.graphics.Color.toArgb(color), PorterDuff.Mode.SRC_IN);
        // alignment and contentScale default (bits 8 and 16)
        ImageKt.Image(VectorPainterKt.rememberVectorPainter(icon, composer, 0), contentDescription, SizeModifiers.size(Modifier.Companion, 24.0F), null, null, 1.0F,
                AndroidColorFilter_androidKt.asComposeColorFilter(tint), composer, 0, 24);
    }
}
