package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Reads of the pair keys behind the offline queue (Session), run inside the database transaction,
 * chosen by kind. Kind 1 (MailboxSync.collectPending): the keys of the pair with peerId made from
 * its seeds only (claves_par), without the shared-secret fallback, so a mailbox can hold what the
 * peer sends with them; null while the pair has no usable seed.
 */
public final class OfflineQueueQuery implements Function0 {
    public final byte kind;
    public final Session session;
    public final String peerId;

    public OfflineQueueQuery(Session session, String peerId, byte kind) {
        this.session = session;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                Session session = this.session;
                String peerId = this.peerId;
                List keys = (List) new ChatDbQuery(session.store, peerId, (byte) 12).invoke();
                Pair usage = (Pair) new ChatDbQuery(session.store, peerId, (byte) 16).invoke();
                int usedId = ((Number) usage.getFirst()).intValue();
                int echoId = ((Number) usage.getSecond()).intValue();
                KeyRow selected = session.selectKey(usedId, echoId, peerId, keys);
                if (selected == null) {
                    return null;
                }
                // The keys the peer may use towards us: ours on our side of the pair, the
                // received ones on the other.
                boolean ownSide = session.isOwnSide(peerId);
                ArrayList all = new ArrayList();
                for (Object o : keys) {
                    KeyRow key = (KeyRow) o;
                    if (ownSide ? key.own : !key.own) {
                        all.add(session.deriveKey(key, peerId));
                    }
                }
                return new EncodedPayload(session.deriveKey(selected, peerId), all);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
