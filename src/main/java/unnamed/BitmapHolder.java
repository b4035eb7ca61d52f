package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * A rendered bitmap as FileIoCoroutine case 2 (the scanner's page thumbnail) gives it back:
 * image is the same bitmap as a Compose ImageBitmap (asImageBitmap), which ThumbnailLoader hands
 * on to the page card (unwrap).
 */
public final class BitmapHolder {
    public final Bitmap bitmap;
    public final ImageBitmap image;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    /** The ImageBitmap of a BitmapHolder; any other value (null included) unchanged. */
    public static Object unwrap(Object value) {
        return value instanceof BitmapHolder ? ((BitmapHolder) value).image : value;
    }
}
