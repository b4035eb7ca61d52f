/*
 * Callback whose behaviour depends on kind. Kind 0 reacts to the view's last motion event by
 * stamping the uptime and posting the view's scroll runnable; every other kind returns the view's
 * holder.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class HoverScrollListener extends LambdaBase implements Callback0 {
    public final byte kind;
    public final ViewHost view;

    public HoverScrollListener(ViewHost view, byte kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object call() {
        Object result;
        switch (this.kind) {
            case 0:
                MotionEvent event = this.view.lastEvent;
                if (event != null) {
                    switch (event.getActionMasked()) {
                        // Masked actions 7 and 9 are ACTION_HOVER_MOVE and ACTION_HOVER_ENTER. Any
                        // other action, or no stored event, changes nothing and still returns
                        // Unit.
                        case 7:
                        case 9:
                            this.view.lastScrollTime = SystemClock.uptimeMillis();
                            this.view.post(this.view.scrollRunnable);

                        default:
                            break;
                    }
                }

                result = Unit.INSTANCE;
                break;
            default:
                result = ViewHost.holderOf(this.view);
                break;
        }
        return result;
    }
}
