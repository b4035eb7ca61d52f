package unnamed.librarycopy;

import unnamed.*;
import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/**
 * Library code that the compiler merged into LifecycleEventHandler (AndroidX Activity: the default
 * kind hands the activity's OnBackInvokedDispatcher to the back dispatcher on ON_CREATE).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class LifecycleEventHandler implements LifecycleObserver {
    public final byte kind;
    public final Object context;
    public final Object state;

    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            default:
                BackDispatcherHolder backDispatcherHolder = (BackDispatcherHolder) this.context;
                Activity hostActivity = (HostActivity) this.state;
                // The back dispatcher is registered only once, on create.
                if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = hostActivity.getOnBackInvokedDispatcher();
                    onBackInvokedDispatcher.getClass();
                    backDispatcherHolder.register(onBackInvokedDispatcher);
                    return;
                }
                return;
        }
    }
}
