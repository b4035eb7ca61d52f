package unnamed;

import kotlin.jvm.functions.Function0;

/** The transferencias row of an outgoing large attachment (ChatEngine.uploadAttachment); InsertAttachmentTask writes it. */
public final class InsertOutgoingTransfer implements Function0 {
    public final InsertAttachmentTask insert;

    public InsertOutgoingTransfer(ChatStore store, String id, String peerId, String direction, String source, String mimeType, String caption,
            Integer timer, long bytes, int total, int fragmentSize, int headerLength, int trailerLength, boolean inVault) {
        this.insert = new InsertAttachmentTask(store, id, peerId, direction, source, mimeType, caption, timer, bytes, total, fragmentSize, headerLength, trailerLength, inVault);
    }

    @Override
    public final Object invoke() {
        return insert.invoke();
    }
}
