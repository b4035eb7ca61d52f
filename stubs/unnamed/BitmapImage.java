package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** Adapter: Bitmap.asImageBitmap() under the name BitmapImage that UiUtils builds (new BitmapImage(bitmap)). */
public final class BitmapImage {
    public final ImageBitmap image;

    public BitmapImage(Bitmap bitmap) {
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
