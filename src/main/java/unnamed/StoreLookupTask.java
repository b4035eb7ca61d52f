package unnamed;

import kotlin.jvm.functions.Function0;

/** A ChatDbQuery read under the name ChatEngine.getX25519Key uses (kind 14: the contact's X25519 key). */
public final class StoreLookupTask implements Function0 {
    public final ChatDbQuery query;

    public StoreLookupTask(ChatStore store, String peerId, byte kind) {
        this.query = new ChatDbQuery(store, peerId, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
