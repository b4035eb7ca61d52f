package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A DbOperation read under the name ChatEngine.receiveAttachmentFragment uses (kind 5: the
 * fragments of an incoming attachment still stored as messages, index to length).
 */
public final class StoredFragmentsQuery implements Function0 {
    public final DbOperation query;

    public StoredFragmentsQuery(ChatDatabase store, String peerId, String attachmentId, byte kind) {
        this.query = new DbOperation(store, peerId, attachmentId, kind);
    }

    @Override
    public Object invoke() {
        return query.invoke();
    }
}
