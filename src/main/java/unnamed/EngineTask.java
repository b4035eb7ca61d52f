package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Follow-up work of ChatEngine, chosen by kind, posted to its dispatchers (or built lazily).
 * Kinds 20 and 21 build the lazy offline-queue keys (Session) and the agenda repository.
 * Kind 0 (invitation answers completed) refreshes every contact. The other kinds run the
 * maintenance pass that sends what was just queued: for the given peer when one is given (5 after
 * story copies were queued, 6 after a profile was sent), otherwise for everything (4 after a member
 * was removed, 6 after a story was published, 14 after group invitations, 17 after a poll vote,
 * 18 after story copies were acked).
 */
public final class EngineTask implements Function0, Runnable {
    public final ChatEngine engine;
    public final String peerId;
    public final byte kind;
    /** Kind 16 (TaskFactory2's channel screen): our channel whose invitation goes to peerId. */
    public final ChannelInfo channel;

    public EngineTask(ChatEngine engine, byte kind) {
        this(engine, null, kind);
    }

    public EngineTask(ChatEngine engine, String peerId, byte kind) {
        this.engine = engine;
        this.peerId = peerId;
        this.kind = kind;
        this.channel = null;
    }

    /**
     * Kinds 0 and 1, built by StringActionHandler (its only user of this shape; nothing in the tree
     * builds a StringActionHandler) with the engine, a peer id and the manager the engine belongs
     * to: kind 0 refreshes every contact, kind 1 runs the maintenance pass for that peer.
     */
    public EngineTask(ChatEngine engine, String peerId, ChatManager manager, byte kind) {
        this(engine, peerId, kind);
    }

    /**
     * Kind 16, built by TaskFactory2 (its "create" kind 4) with the manager, the channel, the engine
     * and the chosen contact: shares the channel's invitation (CanalProtocol.encodeInvite, as Base64
     * text) with that contact in a chat message, as RetryAction kind 16 does for a ChannelDraft. The
     * manager is the unlocked app the engine belongs to; the engine alone sends.
     */
    public EngineTask(ChatManager manager, ChannelInfo channel, ChatEngine engine, String peerId, byte kind) {
        this.engine = engine;
        this.peerId = peerId;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        ChatEngine engine = this.engine;
        if (this.channel != null) {
            engine.shareText(this.peerId, Base64Codec.ENCODER.encode(CanalProtocol.encodeInvite(this.channel)), null, null);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 20:
                return new Session(engine.store, engine.identity.getPeerId());
            case 21:
                return new AgendaRepository(engine.store, engine.identity.getPeerId(), engine.timeSource);
            case 0:
                engine.refreshAllContacts();
                return Unit.INSTANCE;
            default:
                engine.runMaintenance(this.peerId);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void run() {
        invoke();
    }
}
