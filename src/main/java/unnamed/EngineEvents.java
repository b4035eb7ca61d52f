package unnamed;

/**
 * The receiver LifecycleFactoryTask kind 3 puts in FenceTransport.eventFlow: mailbox envelopes
 * that arrive over a nearby link (NearbyLinkHandler, frame kind 6) are received by the engine
 * like any other envelope, not ephemeral. Kind 0 is the only kind built.
 */
public final class EngineEvents implements EventStream {
    public final ChatEngine engine;
    public final byte kind;

    public EngineEvents(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void receive(byte[] payload) {
        this.engine.receiveEnvelope(payload, false);
    }
}
