package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The avatar bitmap cache that UiUtils.avatar reads and fills: decoded avatar images keyed by
 * "id:contentHash", so an avatar shown in several rows is decoded once. The app's own bound is not
 * in the tree; this cache is bounded by bitmap bytes, an eighth of the heap the VM allows, the
 * sizing Android's LruCache documentation gives for bitmap caches.
 */
public final class ImageProcessor {
    private ImageProcessor() {
    }

    /**
     * The picked image as RetryAction kind 23 puts it in the editor: turned upright (EXIF, else
     * rotationDeg) and re-encoded for upload, the same as AppTheme.prepareUpload.
     */
    public static PayloadHolder decode(int rotationDeg, byte[] bytes) {
        return AppTheme.prepareUpload(rotationDeg, bytes);
    }

    /**
     * A stored page decoded for a preview no larger than maxDim (FileIoCoroutine case 2), the
     * same as AppTheme.decodeAndRead.
     */
    public static PixelBuffer decodeScaled(int maxDim, int rotationDeg, byte[] bytes) {
        return AppTheme.decodeAndRead(maxDim, rotationDeg, bytes);
    }

    public static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 1024L / 8L)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return Math.max(1, bitmap.getByteCount() / 1024);
        }
    };
}
