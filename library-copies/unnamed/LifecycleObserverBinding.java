/*
 * Ties params to a lifecycle: once the lifecycle reports a state not above DESTROYED, the observer
 * removes itself and calls n40.v on params.
 */
package unnamed;

public final class LifecycleObserverBinding implements k32, zp0 {
    public final o32 lifecycle;
    public final pp0 params;

    public LifecycleObserverBinding(o32 lifecycle, pp0 params) {
        params.getClass();
        this.lifecycle = lifecycle;
        this.params = params;
        // A lifecycle already destroyed at construction means n40.v runs at once.
        if (lifecycle.d == z22.DESTROYED) {
            n40.v(params, null);
        }
    }

    @Override
    public final pp0 g() {
        return this.params;
    }

    @Override
    public final void o(m32 source, y22 event) {
        if (this.lifecycle.d.compareTo(z22.DESTROYED) <= 0) {
            this.lifecycle.f(this);
            n40.v(this.params, null);
        }
    }
}
