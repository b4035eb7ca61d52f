/*
 * Decodes image bytes into subsampled bitmaps, turns them upright from EXIF orientation or a
 * caller-given rotation, and re-encodes them as JPEG within byte limits. It also seals and opens
 * byte blobs with AES-GCM keys held in the Android Keystore. Most image paths start at
 * decodeSampled, whose power-of-two sampling only gets near the target, and finish with scaleDown
 * and Bitmap.compress. sealBlob and unsealBlob share one blob layout, and only sealBlob creates a
 * missing key, so an alias must seal before anything under it can be opened. Methods are static
 * and keep no mutable state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.Pair;
import kotlin.Result;

/**
 * The app's image and key helpers: photos decoded, turned upright, scaled and compressed for sending,
 * square thumbnail crops, and blobs sealed with an AES-GCM key of the Android Keystore (TaggedHolder2's
 * key file).
 */
public final class AppTheme {
    /** Alignment.CenterHorizontally under the short name AudioMessageContent's Column blocks read (NAMES.md: AppTheme.q). */
    public static final androidx.compose.ui.Alignment.Horizontal q = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Alignment.CenterVertically under the short name AudioMessageContent's Row blocks read (NAMES.md: AppTheme.m). */
    public static final androidx.compose.ui.Alignment.Vertical m = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /**
     * The camera's default aspect-ratio rule as CameraPreviewBinder names it when it builds its
     * resolution choice (ThemeConfig): 4:3 with automatic fallback, CameraX's default.
     */
    public static final AppTheme defaultTheme = new AppTheme();

    /**
     * Compose alignment values and BoxScope.align under the names the group chat body
     * (MemberStatusScreen) reads them by from this class: Alignment.CenterVertically, Alignment.Start,
     * Alignment.Center, Alignment.TopStart, Alignment.BottomEnd, and instance.align(m, a) =
     * BoxScopeInstance.align (the modifier of a child of the enclosing Box).
     */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment bottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    /**
     * Points to the same object as defaultTheme; align holds no state, so either reference gives
     * the same result.
     */
    public static final AppTheme instance = defaultTheme;

    /** BoxScopeInstance.align(modifier, alignment). */
    public final androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * Shrinks so the longer side equals maxDim, keeping the aspect ratio, or returns the input
     * itself when it already fits. Example: 4000x3000 with maxDim 2048 gives ratio 0.512 and a
     * 2048x1536 bitmap; each side is floored at 1 so very thin images never get a zero dimension.
     */
    public static Bitmap scaleDown(Bitmap bitmap, int maxDim) {
        int greatest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (greatest <= maxDim) return bitmap;
        float ratio = (float) maxDim / greatest;
        int nw = (int) (bitmap.getWidth() * ratio);
        if (nw < 1) nw = 1;
        int nh = (int) (bitmap.getHeight() * ratio);
        if (nh < 1) nh = 1;
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
        return resized;
    }

    /**
     * Returns the bytes unchanged when they are at most 900 KiB (921600 bytes); otherwise
     * re-encodes as JPEG with ever smaller size and quality until one result fits. Each attempt
     * decodes again from the original bytes, so quality losses do not stack. A decode failure, or
     * all five attempts over the limit, throws CompressionException.
     */
    public static byte[] compressToLimit(byte[] bytes) throws CompressionException {
        if (bytes.length <= 900 * 1024) return bytes;
        Pair[] attempts = {
                new Pair(2048, 75),
                new Pair(1600, 72),
                new Pair(1280, 68),
                new Pair(1024, 62),
                new Pair(800, 55)
        };
        for (Pair attempt : (List<Pair>) AppUtilsKt2.listOfVararg(attempts)) {
            int dim = ((Number) attempt.getFirst()).intValue();
            int quality = ((Number) attempt.getSecond()).intValue();
            // decodeSampled only lands within a factor of two of dim, so scaleDown below finishes
            // the resize to dim on the longer side.
            Bitmap source = decodeSampled(dim, bytes);
            if (source == null) throw new CompressionException();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaleDown(source, dim).compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] out = baos.toByteArray();
            if (out.length <= 900 * 1024) {
                return out;
            }
        }
        throw new CompressionException();
    }

    // Number of quarter turns implied by the EXIF orientation, falling back to the given degrees
    public static int exifRotation(int rotationDeg, byte[] bytes) {
        // Any failure to read EXIF, including bytes that are not an image, becomes orientation 0,
        // which falls to the default branch.
        Object fail = null;
        try {
            fail = new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 0);
        } catch (Throwable th) {
            fail = new Result.Failure(th);
        }
        Object o = fail;
        Integer it = 0;
        if (o instanceof Result.Failure) {
            o = it;
        }
        int orientation = ((Number) o).intValue();
        // Only the four non-mirrored EXIF values map directly: 1 upright, 3 a half turn, 6 one
        // quarter turn, 8 three quarter turns; mirrored values 2, 4, 5, 7 and a missing tag use
        // rotationDeg instead.
        switch (orientation) {
            case 1:
                return 0;
            case 3:
                return 2;
            case 6:
                return 1;
            case 8:
                return 3;
            default:
                // Normalises rotationDeg to 0..3 quarter turns, also for negative input: -90 gives
                // -1, then 3 after adding 4 and taking the remainder; 450 gives 5, then 1. Degrees
                // that are not multiples of 90 are truncated toward zero.
                int q = rotationDeg / 90;
                int m = q % 4;
                int r = m + 4;
                int n = r % 4;
                return n;
        }
    }

    /**
     * Reads only the header first, then doubles inSampleSize while either side divided by the next
     * sample would still be at least maxDim. Example: 4000x3000 with maxDim 1024 stops at sample 2
     * (4000/4 = 1000 is below 1024), giving about 2000x1500. Returns null when the header gives no
     * size; the full decode can also return null.
     */
    public static Bitmap decodeSampled(int maxDim, byte[] bytes) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        if (w <= 0 || h <= 0) return null;
        int sample = 1;
        while (w / (sample * 2) >= maxDim || h / (sample * 2) >= maxDim) sample *= 2;
        BitmapFactory.Options full = new BitmapFactory.Options();
        full.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, full);
        return bitmap;
    }

    /**
     * Decodes as ARGB_8888, copies the pixels row by row into an int array, frees the bitmap, then
     * passes the buffer to PixelBuffer.rotate with exifRotation's quarter turns and to
     * fitWithin(maxDim). Unlike decodeSampled, sampling looks only at the longer side. Returns
     * null for an unreadable header, an image over the pixel cap, a failed decode or any
     * throwable, out-of-memory included.
     */
    public static PixelBuffer decodeAndRead(int maxDim, int rotationDeg, byte[] bytes) {
        Object result;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            int w = opts.outWidth;
            int h = opts.outHeight;
            // Images above 200 million pixels are not decoded
            if (w > 0 && h > 0 && (long) w * h <= 200000000L) {
                int sample = 1;
                while (Math.max(w, h) / (sample * 2) >= maxDim) sample *= 2;
                BitmapFactory.Options full = new BitmapFactory.Options();
                full.inSampleSize = sample;
                full.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, full);
                if (bitmap != null) {
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    PixelBuffer buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight(), pixels);
                    bitmap.recycle();
                    result = buffer.rotate(exifRotation(rotationDeg, bytes)).fitWithin(maxDim);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (PixelBuffer) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Purpose 3 is encrypt plus decrypt. Because randomized encryption is required, the Keystore
     * refuses caller-chosen IVs, so sealBlob lets the cipher generate one and stores it in the
     * blob. With strongBox true, generation can throw StrongBoxUnavailableException on devices
     * without that hardware.
     */
    public static SecretKey generateKeyStoreKey(String alias, boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec params = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).setIsStrongBoxBacked(strongBox).build();
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(params);
        SecretKey it = generator.generateKey();
        return it;
    }

    // Blob layout: 12-byte IV followed by the GCM ciphertext
    public static byte[] unsealBlob(String alias, byte[] blob) {
        try {
            if (blob.length <= 12) {
                throw new ChainedException("Blob sellado demasiado corto (" + blob.length + " bytes)", null);
            }
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            Key existingKey = ks.getKey(alias, null);
            SecretKey key = existingKey instanceof SecretKey ? (SecretKey) existingKey : null;
            // Unlike sealBlob, a missing key is not created here, since a fresh key could not open
            // anything sealed before.
            if (key == null) {
                throw new ChainedException("No existe la clave maestra '" + alias + "' en el Keystore", null);
            }
            try {
                Cipher cipher;
                try {
                    cipher = Cipher.getInstance("AES/GCM/NoPadding", "AndroidKeyStoreBCWorkaround");
                } catch (NoSuchProviderException e) {
                    cipher = Cipher.getInstance("AES/GCM/NoPadding");
                }
                // Mode 2 is DECRYPT_MODE; the IV is read in place from the first 12 bytes and a
                // 128-bit tag is expected at the end, so an altered byte or a wrong key makes
                // doFinal throw, which is wrapped below.
                cipher.init(2, key, new GCMParameterSpec(128, blob, 0, 12));
                return cipher.doFinal(blob, 12, blob.length - 12);
            } catch (Exception e) {
                throw new ChainedException("No se pudo descifrar el blob sellado", e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces the upload form of a photo: sampled toward 2048, turned upright, scaled to at most
     * 2048 on the longer side, encoded as JPEG quality 85 and named foto- plus the current time as
     * yyyyMMdd-HHmmss. There is no byte limit here, unlike compressToLimit. Failures escape
     * unchecked through sneakyThrow, a failed decode as CompressionException.
     */
    public static PayloadHolder prepareUpload(int rotationDeg, byte[] bytes) {
        try {
            Bitmap bitmap = decodeSampled(2048, bytes);
            if (bitmap == null) {
                throw new CompressionException();
            }
            int orientation = 0;
            try {
                orientation = new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 0);
            } catch (Exception e) {
                // orientation stays 0 when the EXIF data can't be read
            }
            // The EXIF orientation is applied to the pixels themselves because the JPEG written by
            // Bitmap.compress carries no orientation tag. Mirrored values 2, 4, 5 and 7 get a
            // flip, alone or after a quarter or three-quarter turn.
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 1:
                    break;
                case 2: {
                    matrix.postScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 3: {
                    matrix.postRotate(180.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 4: {
                    matrix.postScale(1.0F, -1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 5: {
                    matrix.postRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 6: {
                    matrix.postRotate(90.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 7: {
                    matrix.postRotate(270.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                case 8: {
                    matrix.postRotate(270.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
                default: {
                    // Only without a usable EXIF value does rotationDeg count; any multiple of
                    // 360, negative ones too, skips the extra bitmap copy.
                    if (rotationDeg % 360 == 0) {
                        break;
                    }
                    matrix.postRotate(rotationDeg);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
                }
            }
            Bitmap scaled = scaleDown(bitmap, 2048);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            String name = "foto-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".jpg";
            return new PayloadHolder(name, baos.toByteArray());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Square crop from fractional coordinates, re-encoded smaller until it fits in 12000 bytes
    public static byte[] cropThumbnail(byte[] bytes, float left, float top, float width, float height) throws CompressionException {
        Bitmap bitmap = decodeSampled(1024, bytes);
        if (bitmap == null) {
            throw new CompressionException();
        }
        // Fractions are taken of the decoded bitmap, so they hold whatever sample size was used.
        // The origin is clamped inside the image and the side is the smaller clamped span, so the
        // square never runs past an edge. Example: 1000x800 with left 0.1, top 0.2, width and
        // height 0.5 gives origin (100, 160), spans 500 and 400, so a 400-pixel square.
        int x0 = SharedUtils.clampInt((int) (left * bitmap.getWidth()), 0, bitmap.getWidth() - 1);
        int y0 = SharedUtils.clampInt((int) (top * bitmap.getHeight()), 0, bitmap.getHeight() - 1);
        int side = Math.min(SharedUtils.clampInt((int) (width * bitmap.getWidth()), 1, bitmap.getWidth() - x0),
                SharedUtils.clampInt((int) (height * bitmap.getHeight()), 1, bitmap.getHeight() - y0));
        Bitmap cropped = Bitmap.createBitmap(bitmap, x0, y0, side, side);
        // Tries sizes before qualities: 256 at 85, 75, 65, 55, then 224 at those, and so on,
        // returning the first encoding of at most 12000 bytes; sixteen misses throw
        // CompressionException. A crop smaller than the target size is scaled up.
        int[] sizes = {256, 224, 192, 160};
        for (int i = 0; i < 4; i++) {
            int size = sizes[i];
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, size, size, true);
            int[] qualities = {85, 75, 65, 55};
            for (int j = 0; j < 4; j++) {
                int quality = qualities[j];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byte[] out = baos.toByteArray();
                if (out.length <= 12000) {
                    return out;
                }
            }
        }
        throw new CompressionException();
    }

    /**
     * Reuses the alias's Keystore key or creates one, preferring StrongBox and falling back to an
     * ordinary key when it is unavailable. Encryption mode 1 starts without an IV so the provider
     * picks a fresh random one each call; the result is that IV followed by the ciphertext with
     * its tag, the layout unsealBlob reads.
     */
    public static byte[] sealBlob(String alias, byte[] plain) {
        try {
            Cipher cipher;
            try {
                cipher = Cipher.getInstance("AES/GCM/NoPadding", "AndroidKeyStoreBCWorkaround");
            } catch (NoSuchProviderException e) {
                Cipher it = Cipher.getInstance("AES/GCM/NoPadding");
                cipher = it;
            }
            Cipher cipher2 = cipher;
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            Key existingKey = ks.getKey(alias, null);
            SecretKey existing = existingKey instanceof SecretKey ? (SecretKey) existingKey : null;
            if (existing == null) {
                try {
                    existing = generateKeyStoreKey(alias, true);
                } catch (StrongBoxUnavailableException e2) {
                    existing = generateKeyStoreKey(alias, false);
                }
            }
            SecretKey key = existing;
            cipher2.init(1, key);
            byte[] enc = cipher2.doFinal(plain);
            byte[] iv = cipher2.getIV();
            // unsealBlob assumes exactly 12 IV bytes, so any other length is reported and null
            // returned instead of a blob that could not be opened.
            if (iv.length != 12) {
                AssertionHelper.report("IV inesperado de " + iv.length + " bytes");
                return null;
            }
            return ByteArrays.concat(iv, enc);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The page corners found in a grey image (one 0..255 value per pixel, row by row), or null;
     * see QuadDetector. Used by CloseUtil for camera frames and for photos.
     */
    public static PointQuad detectQuad(int width, int height, int[] luminance) {
        return QuadDetector.detect(width, height, luminance);
    }

    /**
     * A Compose colour (packed as Color.value) as an ARGB int. The packing is the one of
     * android.graphics.Color's colour longs, so the platform does the conversion.
     */
    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /**
     * {@link #sealBlob} under the name DeviceMigration uses: seals data with this device's Keystore
     * key of that alias (the "label" a restored file gets back).
     */
    public static byte[] labelBytes(String alias, byte[] plain) {
        return sealBlob(alias, plain);
    }

    /**
     * {@link #unsealBlob} under the name DeviceMigration uses: opens data sealed with this device's
     * Keystore key of that alias, so it can leave the device.
     */
    public static byte[] unlabelBytes(String alias, byte[] blob) {
        return unsealBlob(alias, blob);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end; the method always throws. T is inferred as an unchecked type
        // at call sites and the cast is unchecked at runtime, so the original exception passes
        // through unchanged.
        throw (T) thrown;
    }
}
