package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Store reads bounded by a time in milliseconds. Kind 1: the reels not yet expired at that time,
 * own and received (StoryRecord), oldest published first (ChatEngine.loadConversations).
 */
public final class TimedQuery implements Function0 {
    public final ChatStore store;
    public final long nowMillis;
    public final byte kind;

    public TimedQuery(ChatStore store, long nowMillis, byte kind) {
        this.store = store;
        this.nowMillis = nowMillis;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                List reels = new ArrayList();
                try (QueryResult result = store.db.query(
                        "SELECT id, peer_id, direction, body, pie, reel_id, reel_indice, reel_publicado, reel_caduca, reel_visto FROM messages WHERE msg_type='reel' AND reel_caduca > ? ORDER BY reel_publicado, id",
                        new Object[]{nowMillis})) {
                    Cursor cursor = result.cursor;
                    while (cursor.moveToNext()) {
                        reels.add(new StoryRecord(cursor.getString(0), cursor.getString(1), "outgoing".equals(cursor.getString(2)),
                                cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getString(5), cursor.getInt(6),
                                cursor.getLong(7), cursor.getLong(8), cursor.getInt(9) != 0));
                    }
                }
                return reels;
            }
            default:
                throw new IllegalStateException("TimedQuery: no query of kind " + kind);
        }
    }
}
