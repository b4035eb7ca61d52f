/*
 * Deferred call that sets a reminder on one message: invoking it passes the message's id and the
 * stored Double to chatEngine.setMessageReminder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueTask implements Function0 {
    public final byte kind;
    public final ChatEngine store;
    public final MessageUi target;
    public final Double value;

    public SetValueTask(ChatEngine chatEngine, MessageUi messageUi, Double value, byte kind) {
        this.kind = kind;
        this.store = chatEngine;
        this.target = messageUi;
        // value is a boxed Double and may be null; it is forwarded without unboxing.
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both kinds call setMessageReminder with the same arguments, so kind does not change the
        // result.
        byte kind = this.kind;
        ChatEngine chatEngine = this.store;
        MessageUi messageUi = this.target;
        Double value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                chatEngine.setMessageReminder(messageUi.id, value);
                return unit;
            default:
                chatEngine.setMessageReminder(messageUi.id, value);
                return unit;
        }
    }
}
