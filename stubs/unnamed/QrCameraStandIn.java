package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the back camera's image stream (a device that cannot be had here: under Robolectric
 * CameraX finds no camera to bind). When QrCameraReader cannot bind the camera, start hands its QR
 * analyzer, on the analyzer's thread, a frame every 200 ms made of the picture put in {@link #image}
 * (what a camera pointed at a QR code would see): its luminance as the one Y plane of a YUV_420_888
 * ImageProxy, as CameraX's ImageAnalysis delivers frames; it stops once the reader shuts that thread
 * (a code read, the reader closed). With no picture there is no camera at all: start returns false.
 */
public final class QrCameraStandIn {
    /** The picture in front of the stand-in camera, or null for no camera. */
    public static volatile Bitmap image;

    private QrCameraStandIn() {
    }

    /** Starts handing analyzer frames of the current picture on executor; false without a picture. */
    static boolean start(ExecutorService executor, ImageAnalysis.Analyzer analyzer) {
        Bitmap picture = image;
        if (picture == null) {
            return false;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luminance[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        Thread camera = new Thread(() -> {
            long timestamp = 0;
            while (!executor.isShutdown()) {
                Frame frame = new Frame(luminance, width, height, timestamp++);
                try {
                    executor.execute(() -> analyzer.analyze(frame));
                    Thread.sleep(200);
                } catch (RejectedExecutionException | InterruptedException e) {
                    return;
                }
            }
        }, "camara-sustituta");
        camera.setDaemon(true);
        camera.start();
        return true;
    }

    /** One greyscale frame: the Y plane only, rows packed tightly. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final byte[] luminance;
        private final int width;
        private final int height;
        private final long timestamp;
        private Rect crop;

        Frame(byte[] luminance, int width, int height, long timestamp) {
            this.luminance = luminance;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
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
            return ImageFormat.YUV_420_888;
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
            ByteBuffer buffer = ByteBuffer.wrap(luminance).asReadOnlyBuffer();
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(ExifData.Builder builder) {
        }
    }
}
