package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Stand-in for the phone's camera (a device this machine lacks) behind the photo capture screen
 * (ComposeScreenLambda kind 0, CameraCapture): CameraX's ImageCapture takes no picture without a
 * bound camera. While a JPEG is installed (install), the screen's preview binds nothing
 * (Controls.preview) and each picture taken (NavigationState.submit) hands the capture callback an
 * ImageProxy over that JPEG, rotation 0, on the capture's executor, as ImageCapture does. Nothing
 * installed: CameraX and the device's camera, unchanged.
 */
public final class CaptureCameraStandIn {
    private static volatile byte[] picture;

    private CaptureCameraStandIn() {
    }

    /** The camera stands in, and every picture taken is jpeg. */
    public static void install(byte[] jpeg) {
        picture = jpeg.clone();
    }

    /** Back to CameraX and the device's camera. */
    public static void uninstall() {
        picture = null;
    }

    public static boolean installed() {
        return picture != null;
    }

    /** ImageCapture.takePicture(executor, callback) on the stand-in: the installed JPEG. */
    static void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        byte[] jpeg = picture;
        executor.execute(() -> callback.onCaptureSuccess(new JpegImage(jpeg)));
    }

    /** One JPEG capture as CameraX hands it over: a single plane holding the file's bytes. */
    private static final class JpegImage implements ImageProxy {
        private final ByteBuffer bytes;
        private final int width;
        private final int height;
        private Rect crop;

        JpegImage(byte[] jpeg) {
            this.bytes = ByteBuffer.wrap(jpeg);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            this.width = bounds.outWidth;
            this.height = bounds.outHeight;
            this.crop = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect != null ? rect : new Rect(0, 0, width, height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return bytes;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return System.nanoTime();
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public void populateExifData(ExifData.Builder builder) {
                    builder.setOrientationDegrees(0);
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
