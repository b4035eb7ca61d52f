package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 (ChatEngine.buildEncryptedPayload, in a transaction): the pair-key status to carry to
 * peerId inside the next ratchet message, as one RatchetCipher extras record of type 2 holding a
 * PeerEvent: the id of the pair key we send with (Session.selectKey, 0 for the shared secret), the
 * newest key of the peer's making we hold (echoed so the peer confirms it; 0 on the side that makes
 * the seeds) and, on that side, the newest pending own key with its seed for the peer to store.
 * The receiver queues it through PeerAddressUpdater mode 1 (DispatchTask3 kind 7).
 */
public final class QueueQuery implements Function0 {
    public final Session session;
    public final String peerId;
    public final byte kind;

    public QueueQuery(Session session, String peerId, byte kind) {
        this.session = session;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatDatabase store = session.store;
        List keys = (List) new ChatDbQuery(store, peerId, (byte) 12).invoke();
        Pair usage = (Pair) new ChatDbQuery(store, peerId, (byte) 16).invoke();
        KeyRow selected = session.selectKey(((Number) usage.getFirst()).intValue(), ((Number) usage.getSecond()).intValue(), peerId, keys);
        boolean ownSide = session.isOwnSide(peerId);
        int echo = 0;
        KeyRow offered = null;
        for (Object o : keys) {
            KeyRow key = (KeyRow) o;
            if (!ownSide && !key.own && echo == 0) {
                echo = key.id;
            }
            if (ownSide && key.own && offered == null && key.state.equals("pendiente")) {
                offered = key;
            }
        }
        PeerEvent event = new PeerEvent(selected != null ? selected.id : 0, echo, offered != null ? offered.id : 0, offered != null ? offered.seed : null);
        return RatchetCipher.extrasRecord(2, event.encode());
    }
}
