/*
 * A no-argument callback that sends one message's id and a stored flag to the chat engine; kinds 0
 * and 1 call updateMessageState, and kind 2 or any other kind calls updateMessageOption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityAction implements Function0 {
    public final byte kind;
    public final ChatEngine engine;
    public final MessageUi message;
    /**
     * Passed unchanged as the second argument of the engine call.
     */
    public final boolean visible;

    public VisibilityAction(ChatEngine chatEngine, MessageUi messageUi, boolean z, byte b) {
        kind = b;
        engine = chatEngine;
        message = messageUi;
        visible = z;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = kind;
        boolean z = visible;
        MessageUi messageUi = message;
        ChatEngine localChatEngine = engine;
        switch (b) {
            case 0:
                // The message and the flag are fixed at construction, so every invocation repeats
                // the same update with the same values.
                localChatEngine.updateMessageState(messageUi.messageId, z);
                return unit;
            case 1:
                localChatEngine.updateMessageState(messageUi.messageId, z);
                return unit;
            case 2:
                localChatEngine.updateMessageOption(messageUi.messageId, z);
                return unit;
            default:
                localChatEngine.updateMessageOption(messageUi.messageId, z);
                return unit;
        }
    }
}
