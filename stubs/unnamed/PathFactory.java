package unnamed;

import android.graphics.Path;

/** Adapter: Compose's Path() factory under the name PathFactory that PathDrawOp calls: a new, empty PathBuilder. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder(new Path());
    }
}
