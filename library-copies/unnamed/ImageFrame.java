/*
 * Wraps an android.media.Image as an ImageProxy. Each plane is wrapped once in a
 * NodeProviderHolder when the frame is built, and the metadata is fixed at that point: empty tags,
 * the image's timestamp and an identity matrix. Size and format queries go straight to the image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageFrame implements ImageProxy {

    public final Image image;
    public final NodeProviderHolder[] planes;
    public final ImmutableImageInfo metadata;

    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new NodeProviderHolder[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new NodeProviderHolder(planes[i], (byte) 4);
            }
        } else {
            this.planes = new NodeProviderHolder[0];
        }
        TagBundle tags = TagBundle.EMPTY;
        long ts = image.getTimestamp();
        Matrix identity = new Matrix();
        this.metadata = new ImmutableImageInfo(tags, ts, 0, identity, 0);
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }

    @Override
    public final void close() {
        // Closes the wrapped image itself, so getImage callers must not use it afterwards.
        image.close();
    }

    @Override
    public final PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final ImageInfo getMetadata() {
        return metadata;
    }

    @Override
    public final Image getImage() {
        return image;
    }
}
