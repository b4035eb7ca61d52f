package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The store reads ChatEngine asks for under this name: with an id they are ChatDbQuery's kinds
 * (6 the peer's invitation id, 19 the attachments kept by the agenda, 20 the saved invitation),
 * without one StoreQueryTask's (2 invitations, 4 mention counts, 7 pending counts, 10 shared
 * groups, 11 unread counts).
 */
public final class StoreQuery implements Function0 {
    public final Function0 query;

    public StoreQuery(ChatStore store, String id, byte kind) {
        this.query = new ChatDbQuery(store, id, kind);
    }

    public StoreQuery(ChatStore store, byte kind) {
        this.query = new StoreQueryTask(store, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
