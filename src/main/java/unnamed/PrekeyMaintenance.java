package unnamed;

import java.util.ArrayList;

/**
 * Keeps the signed prekey generations of PreKeyStore fresh (ChatEngine.runMaintenance): a new
 * generation (MailboxBridgeUtil.generateKeyBundle, valid 28 days) is made once the newest is a week
 * old, and generations past their last valid day are dropped, the newest always kept, so peers
 * holding an invitation that is still valid can still open a session.
 */
public final class PrekeyMaintenance {
    public static final long ROTATE_AFTER_MS = 7L * 86400000L;

    private PrekeyMaintenance() {
    }

    public static void run(PreKeyStore store) {
        if (!(store.builder instanceof LocalIdentity)) {
            return;
        }
        long now = System.currentTimeMillis();
        int today = (int) (now / 86400000L);
        store.lock.lock();
        try {
            ArrayList generations = store.generations;
            CacheEntry newest = null;
            for (Object g : generations) {
                if (newest == null || ((CacheEntry) g).timestamp > newest.timestamp) {
                    newest = (CacheEntry) g;
                }
            }
            boolean changed = false;
            if (newest == null || now - newest.timestamp >= ROTATE_AFTER_MS) {
                newest = MailboxBridgeUtil.generateKeyBundle((LocalIdentity) store.builder, now);
                generations.add(newest);
                changed = true;
            }
            ArrayList kept = new ArrayList();
            for (Object g : generations) {
                int validUntil = ((CacheEntry) g).state.v3ValidUntil;
                if (g == newest || validUntil == 0 || validUntil >= today) {
                    kept.add(g);
                }
            }
            if (kept.size() != generations.size()) {
                store.generations = kept;
                changed = true;
            }
            if (changed) {
                store.save();
            }
        } finally {
            store.lock.unlock();
        }
    }
}
