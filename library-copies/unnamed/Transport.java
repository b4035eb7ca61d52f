/*
 * Base class for transports. Subclasses must supply the source params, the listener and writer
 * factories, message handling, and the session and stream operations. The other members have
 * defaults: not background, not persistent and not retained, a null policy, an empty default
 * policy, a 1000 ms timeout, and empty hook methods.
 */
package unnamed;

import java.util.Set;

public abstract class Transport {
    public abstract Params getSource();

    public boolean isBackground() {
        return false;
    }

    public boolean isEnabled() {
        // The result is unboxed, so a null flag value would throw NullPointerException; every
        // subclass reads this one flag unless it overrides the method.
        return (Boolean) FeatureFlags.enabledFlag.get();
    }

    public boolean isPersistent() {
        return false;
    }

    public abstract SessionListener createListener(ListenerFactory listenerFactory);

    public abstract SessionWriter createWriter(WriterRequest writerRequest);

    public abstract void handleMessage(SessionMessage sessionMessage);

    public void onAttach(SessionPeer sessionPeer) {
    }

    public abstract StreamState mergeState(Session session, StreamKey streamKey, StreamState streamState);

    public void onNamesChanged(Set set) {
    }

    public abstract StreamState openStream(Session session, StreamKey streamKey, SessionBlock sessionBlock);

    public abstract void bindSession(Session session, SessionBlock sessionBlock);

    public abstract void releaseSession(Session session);

    public abstract void endSession(Session session);

    public abstract void closeSession(Session session);

    public void onEvent(SessionPeer sessionPeer) {
    }

    public void onIdle() {
    }

    public Policy getPolicy() {
        return null;
    }

    public KeyValue getDefaultPolicy() {
        return EmptyKeyValue.INSTANCE;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public boolean isRetained() {
        return false;
    }

    public void reset() {
    }
}
