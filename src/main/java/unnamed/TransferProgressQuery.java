package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A FragmentAckQuery read under the name ChatEngine.buildMessageItems uses (kind 0: the fragments of
 * an outgoing attachment sent and acked, as a Pair).
 */
public final class TransferProgressQuery implements Function0 {
    public final FragmentAckQuery query;

    public TransferProgressQuery(ChatStore store, String attachmentId, int totalChunks, byte kind) {
        this.query = new FragmentAckQuery((ChatDatabase) store, attachmentId, totalChunks, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
