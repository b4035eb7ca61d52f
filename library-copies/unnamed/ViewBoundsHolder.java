/*
 * Holds a HostWindow and a Rect that starts null; loading the class builds one PointF that is not
 * stored.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ViewBoundsHolder extends BoundsCallback {
    public Rect bounds = null;
    public final HostWindow window;

    static {
        new PointF(2.0f, 2.0f);
    }

    public ViewBoundsHolder(HostWindow window) {
        this.window = window;
    }
}
