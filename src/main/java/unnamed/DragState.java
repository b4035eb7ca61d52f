package unnamed;

/**
 * Where a drag run by DragGestureHandler (its only user, through DragDetector) has got to: the
 * position, which starts at the handler's start point when a drag begins and follows the pointer's
 * movements, and whether a drag is under way.
 */
public final class DragState {
    public float x;
    public float y;
    public boolean dragging;

    /** A drag begins at (x, y). */
    public final void begin(float x, float y) {
        this.x = x;
        this.y = y;
        this.dragging = true;
    }

    /** The pointer moved by (dx, dy). */
    public final void moveBy(float dx, float dy) {
        this.x += dx;
        this.y += dy;
    }

    /** The drag is over (the pointer lifted or the gesture was taken by someone else). */
    public final void end() {
        this.dragging = false;
    }
}
