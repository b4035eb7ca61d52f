/*
 * Resource pool tied to a view: it registers configuration callbacks with the application context
 * if the view is already attached, adds an attach-state listener, and creates and releases
 * Resources under one lock.
 */
package unnamed;

public final class ViewResourceHolder implements ResourcePool {
    public final ViewHost view;
    public final ConfigChangeCallbacks callbacks;
    public boolean registered;
    public final Object lock;

    public ViewResourceHolder(ViewHost view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new ConfigChangeCallbacks();
        // registered is still false at this point, so only the attached check decides whether
        // registration happens now.
        if (view.isAttachedToWindow() && !registered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(this.callbacks);
            registered = true;
        }
        view.addOnAttachStateChangeListener(new AttachListener(this, (byte) 0));
    }

    @Override
    public final void release(Resource resource) {
        synchronized (lock) {
            // The released flag makes release idempotent: a second call on the same resource does
            // nothing.
            if (!resource.released) {
                resource.released = true;
                resource.dispose();
            }
        }
    }

    @Override
    public final Resource acquire() {
        synchronized (lock) {
            view.getUniqueDrawingId();
            return new Resource(new ResourceSpec());
        }
    }
}
