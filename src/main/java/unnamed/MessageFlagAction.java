package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message's on/off mark, run as a screen action by ActionDispatcher's two-argument kind 5 (its
 * only user; nothing in the tree builds that kind) with kind 1: kind 1 pins or unpins the message
 * (ChatEngine.setMessagePinned), any other kind marks it pending or not (setMessagePending).
 */
public final class MessageFlagAction implements Function0 {
    public final byte kind;
    public final ChatEngine engine;
    public final String messageId;
    public final boolean enabled;

    public MessageFlagAction(byte kind, ChatEngine engine, String messageId, boolean enabled) {
        this.kind = kind;
        this.engine = engine;
        this.messageId = messageId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            engine.setMessagePinned(messageId, enabled);
        } else {
            engine.setMessagePending(messageId, enabled);
        }
        return Unit.INSTANCE;
    }
}
