package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The target of a tap on a message row: {@link #dispatcher} holds the handler that gets the tapped message's id.
 * Its only user is ClickAction kind 16, which passes {@code MessageUi.messageId} to that handler.
 */
public final class MessageDispatcher {
    public final Handler dispatcher;

    public MessageDispatcher(Handler dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The one-argument handler a message id is passed to. */
    public static final class Handler {
        public final Function1 handler;

        public Handler(Function1 handler) {
            this.handler = handler;
        }
    }
}
