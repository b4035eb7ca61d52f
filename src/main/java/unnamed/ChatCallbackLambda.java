package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ActionSet.navigate as AgendaScreens.createViewState builds it (kind 0): the "open in chat" of an
 * agenda entry (chat id, message id) handed to the screen's navigate as a Pair, so the chat opens
 * at that message.
 */
public final class ChatCallbackLambda implements ValueCallback {
    public final Function1 navigate;
    public final byte kind;

    public ChatCallbackLambda(Function1 navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chatKey, Object messageId) {
        navigate.invoke(new Pair(chatKey, messageId));
        return Unit.INSTANCE;
    }
}
