package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;

/**
 * Channel queries run inside a store transaction, chosen by kind. Kind 18 (ChatActionTask,
 * refreshing one channel) clears the expired mark of the subscription so the next poll fetches it
 * again, and answers whether the channel was marked expired.
 */
public final class ChannelQuery implements Function0 {
    public final ChatDatabase store;
    public final String channelId;
    public final byte kind;

    public ChannelQuery(ChatDatabase store, String channelId, byte kind) {
        this.store = store;
        this.channelId = channelId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18: {
                boolean expired;
                try (QueryResult result = store.db.query("SELECT caducada FROM suscripciones WHERE canal_id = ?", new Object[]{channelId})) {
                    Cursor cursor = result.cursor;
                    expired = cursor.moveToFirst() && !cursor.isNull(0) && cursor.getInt(0) != 0;
                }
                if (expired) {
                    store.db.execute("UPDATE suscripciones SET caducada = 0 WHERE canal_id = ?", new Object[]{channelId});
                }
                return Boolean.valueOf(expired);
            }
            default:
                throw new IllegalArgumentException("ChannelQuery: unknown kind " + this.kind);
        }
    }
}
