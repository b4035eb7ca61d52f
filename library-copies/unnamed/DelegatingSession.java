/*
 * Wraps another Session and forwards most calls to it unchanged, including the handle, renderer,
 * listeners, the enabled, visible and root setters, and the ready, active and running checks. Two
 * kinds of query are answered locally instead. Store and layout queries return one StoreBridge
 * built over the delegate's store. Config and controller queries return the settings object. The
 * wrapper keeps no mutable state of its own, so every forwarded call sees the delegate's current
 * state.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingSession implements Session {

    public final Session delegate;
    public final SessionSettings settings;
    public final StoreBridge scope;

    /**
     * The settings' owner is prepared during construction, before the bridge exists, so each new
     * wrapper makes one prepare call on it.
     */
    public DelegatingSession(Session session, SessionSettings sessionSettings) {
        this.delegate = session;
        this.settings = sessionSettings;
        Owner owner = sessionSettings.owner;
        Store store = session.getStore();
        owner.prepare();
        this.scope = new StoreBridge(store);
    }

    @Override // unnamed.Session
    public final SessionHandle getHandle() {
        return delegate.getHandle();
    }

    /**
     * getLayout and getStore return the same bridge, so both views share one object for the
     * wrapper's lifetime.
     */
    @Override // unnamed.Session
    public final Store getLayout() {
        return scope;
    }

    @Override // unnamed.Session
    public final Config getConfig() {
        return settings;
    }

    @Override // unnamed.Session
    public final Renderer getRenderer() {
        return delegate.getRenderer();
    }

    @Override // unnamed.Session
    public final void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override // unnamed.Session
    public final void addCallback(SessionListener sessionListener) {
        delegate.addCallback(sessionListener);
    }

    @Override // unnamed.Session
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override // unnamed.Session
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override // unnamed.Session
    public final void attach(ArrayList list) {
        delegate.attach(list);
    }

    @Override // unnamed.Session
    public final void detach(ArrayList list) {
        delegate.detach(list);
    }

    @Override // unnamed.Session
    public final boolean isRunning() {
        return delegate.isRunning();
    }

    @Override // unnamed.Session
    public final void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    /**
     * Returns the settings, the same object getConfig returns.
     */
    @Override // unnamed.Session
    public final Controller getController() {
        return settings;
    }

    @Override // unnamed.Session
    public final void removeCallback(SessionListener sessionListener) {
        delegate.removeCallback(sessionListener);
    }

    @Override // unnamed.Session
    public final Store getStore() {
        return scope;
    }

    @Override // unnamed.Session
    public final void registerListener(SessionListener sessionListener) {
        delegate.registerListener(sessionListener);
    }

    /**
     * Comes from the delegate, not from the settings owner that the constructor prepared.
     */
    @Override // unnamed.Session
    public final Owner getOwner() {
        return delegate.getOwner();
    }

    @Override // unnamed.Session
    public final void unregisterListener(SessionListener sessionListener) {
        delegate.unregisterListener(sessionListener);
    }

    @Override // unnamed.Session
    public final void setRoot(Owner owner) {
        delegate.setRoot(owner);
    }
}
