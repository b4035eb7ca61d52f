package unnamed;

import kotlin.jvm.functions.Function0;

/** A ChatQuery read under the name ChatEngine.buildPackage uses (kind 21: the peer's pending ack envelopes). */
public final class StoreLookup implements Function0 {
    public final ChatQuery query;

    public StoreLookup(ChatStore store, String peerId, byte kind) {
        this.query = new ChatQuery(store, peerId, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
