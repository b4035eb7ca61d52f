package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click action of the greeting button of ComposableLambda kind 8 (kind 2): hands the peer id and
 * the text it was built with to the screen's action, in that order.
 */
public final class MessageLambda implements Function0 {
    public final Function2 onAction;
    public final String peerId;
    public final String text;
    public final byte kind;

    public MessageLambda(Function2 onAction, String peerId, String text, byte kind) {
        this.onAction = onAction;
        this.peerId = peerId;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("MessageLambda: no body of kind " + this.kind + " in the recovered tree");
        }
        this.onAction.invoke(this.peerId, this.text);
        return Unit.INSTANCE;
    }
}
