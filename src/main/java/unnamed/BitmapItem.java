/*
 * Wraps a Bitmap as DisplayContent, with equality, hash and text all taken from the bitmap alone.
 */
package unnamed;

import android.graphics.Bitmap;

/** Elemento de tipo lista que lleva un mapa de bits. */
public final class BitmapItem implements DisplayContent {

    public final Bitmap bitmap;

    public BitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Throws NullPointerException if this bitmap is null and other is a different
            // BitmapItem.
            return other instanceof BitmapItem && bitmap.equals(((BitmapItem) other).bitmap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return bitmap.hashCode();
    }

    @Override
    public String toString() {
        return "Lista(bitmap=" + bitmap + ")";
    }
}
