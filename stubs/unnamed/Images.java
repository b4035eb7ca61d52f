package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * Adapter: foundation Image(ImageBitmap, contentDescription, modifier, contentScale) under the name
 * Images that ComposeLambda uses (Images.image), through the ImageAdapter adapter. The call site's
 * $changed bits are for Image's own parameter list, so only the force bit is passed on. The app
 * composable called under this name, overlay (ComposeLambda kind 13), is the superclass,
 * ImagesAppPart in src/main/java.
 */
public final class Images extends ImagesAppPart {
    private Images() {
    }

    public static void image(BitmapImage bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        ImageAdapter.image(bitmap.image, contentDescription, modifier, contentScale, composer, changed & 1);
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        ImageAdapter.image(bitmap, contentDescription, modifier, contentScale, composer, changed & 1);
    }
}
