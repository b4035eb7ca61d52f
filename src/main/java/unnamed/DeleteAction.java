package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The body each group member's copy carries (ChatEngine.sendGroupMessage's getBodyFor, called
 * with the member's peer id). Kind 3 (ChatEngine.deleteGroupMessage): the delete of the message
 * with the given id, the same body a direct chat sends.
 */
public final class DeleteAction implements Function1 {
    public final String messageId;
    public final byte kind;

    public DeleteAction(String messageId, byte kind) {
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object peerId) {
        return MessageParser.buildMessage("", this.messageId, false, false, true, null, false, false, 236);
    }
}
