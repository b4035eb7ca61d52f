package unnamed;

/**
 * Helper under the name CloseUtil.closeQuietly uses for kotlin's Throwable.addSuppressed. CloseUtil
 * also calls UiPrimitives.image (foundation Image(ImageBitmap)); that needs a Kotlin adapter, since
 * Image(ImageBitmap) is mangled (Image-5h-nEew) and Java cannot call it.
 */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
