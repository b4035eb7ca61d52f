package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Removes the reels (stories) whose 24 hours are over (ChatEngine.purgeOldEnvelopes): their rows,
 * own and received, and their media files, wiped through the engine's CleanupTask (a reel's media
 * is saved under its reel id, a received one under its message id). Returns how many rows went.
 */
public final class PruneByAgeTask implements Function0<Object> {
    public final ChatStore store;
    public final long nowMillis;
    public final CleanupTask cleanup;

    public PruneByAgeTask(ChatStore store, long nowMillis, CleanupTask cleanup) {
        this.store = store;
        this.nowMillis = nowMillis;
        this.cleanup = cleanup;
    }

    @Override
    public Object invoke() {
        List expired = new ArrayList();
        try (QueryResult result = store.db.query("SELECT id, reel_id FROM messages WHERE msg_type IN ('reel', 'reel_copia') AND reel_caduca > 0 AND reel_caduca <= ?",
                new Object[]{nowMillis})) {
            Cursor cursor = result.cursor;
            while (cursor.moveToNext()) {
                expired.add(new String[]{cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1)});
            }
        }
        for (Object o : expired) {
            String[] row = (String[]) o;
            cleanup.delete(row[0]);
            if (row[1] != null) {
                cleanup.delete(row[1]);
            }
            store.db.execute("DELETE FROM messages WHERE id = ?", new Object[]{row[0]});
        }
        return expired.size();
    }
}
