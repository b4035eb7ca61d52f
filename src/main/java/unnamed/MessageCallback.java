package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of a chat message row (ItemRowContent, its only user) that hand the row's message
 * to one of the row's callbacks: kind 1, the quoted-message card above the text (onEdit); kind 2, the
 * info button next to the pending-delivery notice (onInfo).
 */
public final class MessageCallback implements Function0 {
    public final MessageUi message;
    public final Function1 callback;
    public final byte kind;

    /** Kind 1. */
    public MessageCallback(MessageUi message, Function1 callback, byte kind) {
        this.message = message;
        this.callback = callback;
        this.kind = kind;
    }

    /** Kind 2. */
    public MessageCallback(Function1 callback, MessageUi message, byte kind) {
        this(message, callback, kind);
    }

    @Override
    public Object invoke() {
        if (this.kind != 1 && this.kind != 2) {
            throw new IllegalStateException("MessageCallback kind " + this.kind);
        }
        this.callback.invoke(this.message);
        return Unit.INSTANCE;
    }
}
