package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Adapter: ContentScale.Crop under the name NodeComposables.CROP that UiUtils uses. */
public final class NodeComposables {
    private NodeComposables() {
    }

    public static final ContentScale CROP = ContentScale.Companion.getCrop();
}
