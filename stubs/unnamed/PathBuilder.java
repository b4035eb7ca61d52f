package unnamed;

import android.graphics.Path;

/**
 * Adapter: Compose's Android Path (androidx.compose.ui.graphics.AndroidPath, over an android.graphics.Path)
 * under the name PathBuilder that PathDrawOp builds its crop outline with; GraphicsLayerHelper.drawPath
 * draws it through Path.asComposePath(). Made by PathFactory.create().
 */
public final class PathBuilder {
    public final Path path;

    public PathBuilder(Path path) {
        this.path = path;
    }

    /** A straight line from the current point to (x, y). */
    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
