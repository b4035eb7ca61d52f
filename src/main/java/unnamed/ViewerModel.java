package unnamed;

import android.graphics.Bitmap;

/**
 * What the full-screen image viewer of ComposeLambda kind 1 shows (LayoutWidgets.showContent): the
 * picture and its description. Its only user is that kind, which nothing in the tree builds.
 */
public final class ViewerModel {
    public final Bitmap bitmap;
    public final String description;

    public ViewerModel(Bitmap bitmap, String description) {
        this.bitmap = bitmap;
        this.description = description;
    }
}
