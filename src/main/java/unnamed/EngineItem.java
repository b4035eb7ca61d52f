package unnamed;

/**
 * One raw envelope handed to the engine (ChatEngine.process, which receives it like the loopback
 * delivery of StoreOpener); its only user is ChatStartupContinuation state 5.
 */
public final class EngineItem {
    public final byte[] value;

    public EngineItem(byte[] value) {
        this.value = value;
    }
}
