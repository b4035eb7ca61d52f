/*
 * Adapts a HookSource to the Hook callbacks, turning onStart into start and onStop into stop.
 */
package unnamed;

public final class Forwarder implements Hook {
    public final HookSource delegate;

    public Forwarder(HookSource delegate) {
        // A null delegate is rejected at construction with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        delegate.start();
    }

    @Override
    public final void onStop() {
        delegate.stop();
    }
}
