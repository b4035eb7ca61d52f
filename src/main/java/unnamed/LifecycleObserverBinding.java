package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class LifecycleObserverBinding implements k32, CoroutineScope {
    public final o32 lifecycle;
    public final CoroutineContext params;

    public LifecycleObserverBinding(o32 lifecycle, CoroutineContext params) {
        params.getClass();
        this.lifecycle = lifecycle;
        this.params = params;
        // Binding to a lifecycle that is already destroyed hands params to JobKt.cancel at once.
        if (lifecycle.d == z22.DESTROYED) {
            JobKt.cancel(params, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.params;
    }

    @Override
    public final void o(m32 source, y22 event) {
        // Any state at or below DESTROYED removes this observer first, then passes params to
        // JobKt.cancel.
        if (this.lifecycle.d.compareTo(z22.DESTROYED) <= 0) {
            this.lifecycle.f(this);
            JobKt.cancel(this.params, null);
        }
    }
}
