package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The pair keys behind the offline ("En persona") queue and the nearby announcements
 * (ChatEngine.getOfflineQueue). Each contact pair keeps a small set of seeds in claves_par, made by
 * one side of the pair (isOwnSide) and echoed back by the other; par_estado holds which key the
 * peer says it uses and which of ours it echoes. Without a usable seed the pair falls back to the
 * shared secret derived from both identities.
 */
public final class Session {
    private static final byte[] KEY_LABEL = "PrivChat clave de par v1".getBytes(StandardCharsets.UTF_8);

    public final ChatDatabase store;
    /** The same database, under the name the mailbox sync reads it. */
    public final ChatDatabase db;
    public final String ownPeerId;
    /** Runs key-state updates (PeerAddressUpdater's peer events) off the caller's thread. */
    public final Worker executor;

    public Session(ChatDatabase store, String ownPeerId) {
        this.store = store;
        this.db = store;
        this.ownPeerId = ownPeerId;
        this.executor = new Worker();
    }

    /** The side with the smaller peer id makes the seeds of the pair. */
    public boolean isOwnSide(String peerId) {
        return this.ownPeerId.compareTo(peerId) < 0;
    }

    /**
     * The key to send with, from keys ordered newest first: on our own side the newest own key the
     * peer already holds (confirmed, or the one it echoes), otherwise the newest received key, or
     * the one the peer reports using. Null means the shared secret is used.
     */
    public KeyRow selectKey(int usedId, int echoId, String peerId, List keys) {
        boolean ownSide = isOwnSide(peerId);
        for (Object o : keys) {
            KeyRow key = (KeyRow) o;
            if (ownSide) {
                if (key.own && (key.state.equals("confirmada") || (echoId != 0 && key.id == echoId))) {
                    return key;
                }
            } else if (!key.own && (usedId == 0 || key.id == usedId || key.state.equals("recibida"))) {
                return key;
            }
        }
        return null;
    }

    /** HMAC-SHA256 of the label, both peer ids in sorted order and the key id, keyed by the seed. */
    public byte[] deriveKey(PeerKey key, String peerId) {
        String first = this.ownPeerId.compareTo(peerId) < 0 ? this.ownPeerId : peerId;
        String second = first.equals(peerId) ? this.ownPeerId : peerId;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.seed, "HmacSHA256"));
            mac.update(KEY_LABEL);
            mac.update(first.getBytes(StandardCharsets.UTF_8));
            mac.update(second.getBytes(StandardCharsets.UTF_8));
            mac.update(ByteBuffer.allocate(4).putInt(key.id).array());
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 no disponible", e);
        }
    }

    /**
     * The current key for peerId (head) and every key it may use towards us (parts): the derived
     * keys of the pair's seeds, then the shared secret unless the key the peer reports using is
     * among them.
     */
    public EncodedPayload keysFor(String peerId, byte[] shared) {
        return (EncodedPayload) this.store.runInTransaction(() -> {
            List keys = (List) new ChatDbQuery(this.store, peerId, (byte) 12).invoke();
            Pair usage = (Pair) new ChatDbQuery(this.store, peerId, (byte) 16).invoke();
            int usedId = ((Number) usage.getFirst()).intValue();
            int echoId = ((Number) usage.getSecond()).intValue();
            KeyRow selected = selectKey(usedId, echoId, peerId, keys);
            byte[] current = selected != null ? deriveKey(selected, peerId) : shared;
            boolean ownSide = isOwnSide(peerId);
            ArrayList all = new ArrayList<>();
            boolean usedKnown = false;
            for (Object o : keys) {
                KeyRow key = (KeyRow) o;
                if (ownSide ? key.own : !key.own) {
                    all.add(deriveKey(key, peerId));
                    if (usedId != 0 && key.id == usedId) {
                        usedKnown = true;
                    }
                }
            }
            if (!usedKnown) {
                all.add(shared);
            }
            return new EncodedPayload(current, all);
        });
    }

    /** The current key and the accepted keys, for a nearby announcement. */
    public EncodedPayload encode(String peerId, byte[] shared) {
        return keysFor(peerId, shared);
    }

    /** The keys a nearby announcement from peerId may be tagged with. */
    public List sign(String peerId, byte[] shared) {
        return keysFor(peerId, shared).parts;
    }

    /** The keys an offline bundle from peerId may be sealed with, to try in turn. */
    public List pendingFor(String peerId, byte[] shared) {
        return keysFor(peerId, shared).parts;
    }

    /** One background thread; a failing task is logged and the next one still runs. */
    public static final class Worker {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
            Thread worker = new Thread(runnable, "claves-de-par");
            worker.setDaemon(true);
            return worker;
        });

        public void post(Function0 task) {
            this.thread.execute(() -> {
                try {
                    task.invoke();
                } catch (Throwable e) {
                    Logger.log(LogLevel.AVISO, "ClavesPar", "Tarea de claves de par fallida", e);
                }
            });
        }
    }
}
