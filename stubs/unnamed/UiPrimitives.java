package unnamed;

/**
 * Helper under the name CloseUtil.closeQuietly uses for kotlin's Throwable.addSuppressed. CloseUtil
 * also calls UiPrimitives.image (foundation Image(ImageBitmap)); that needs a Kotlin adapter, since
 * Image(ImageBitmap) is mangled (Image-5h-nEew) and Java cannot call it.
 */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    /** foundation Image(ImageBitmap) through the Kotlin adapter ImageAdapter.image (stubs/unnamed/ImageAdapter.kt). */
    public static void image(androidx.compose.ui.graphics.ImageBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        ImageAdapter.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
