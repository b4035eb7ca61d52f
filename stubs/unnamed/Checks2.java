package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.ExceptionsKt;

/** Adapter: Throwable.addSuppressed (kotlin) and foundation Image(ImageBitmap) under the name Checks2 that UiUtils uses. */
public final class Checks2 {
    private Checks2() {
    }

    /** kotlin's Throwable.addSuppressed(exception). */
    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale = contentScale) through the ImageAdapter
     * adapter. The call site's $changed bits are for Image's own parameter list, so only the force bit
     * is passed on.
     */
    public static void image(BitmapImage bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        ImageAdapter.image(bitmap.image, contentDescription, modifier, contentScale, composer, changed & 1);
    }
}
