package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Store query (run through ChatStore.runInTransaction): the posts of one own channel from fromSeq
 * on, in seq order, at most limit of them, as PostRecord.
 */
public final class ChatPageQuery implements Function0 {
    public final ChatStore store;
    public final String channelId;
    public final int fromSeq;
    public final int limit;

    public ChatPageQuery(ChatStore store, String channelId, int fromSeq, int limit) {
        this.store = store;
        this.channelId = channelId;
        this.fromSeq = fromSeq;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        List posts = new ArrayList();
        QueryResult result = this.store.db.query(
                "SELECT seq, fecha, hash, hash_anterior, cuerpo, firma, etapa, firma_pq FROM publicaciones WHERE canal_id = ? AND seq >= ? ORDER BY seq LIMIT ?",
                new Object[]{this.channelId, this.fromSeq, this.limit});
        Cursor cursor = result.cursor;
        try {
            while (cursor.moveToNext()) {
                posts.add(new PostRecord(cursor.getInt(0), cursor.getDouble(1), cursor.getBlob(2), cursor.getBlob(3),
                        cursor.getBlob(4), cursor.getBlob(5), cursor.getInt(6), cursor.getBlob(7)));
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(result, e);
            throw e;
        }
        CloseableKt.closeFinally(result, null);
        return posts;
    }
}
