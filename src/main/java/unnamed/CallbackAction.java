package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A click action that hands one stored text to a two-argument callback. Kind 13 is the "Compartir"
 * button of the channel share-link card (ConnectionScreenLambda kind 0, its only user): it passes
 * the card's link to the card's share callback, with no second value.
 */
public final class CallbackAction implements Function0 {
    public final Function2 callback;
    public final String text;
    public final byte kind;

    public CallbackAction(Function2 callback, String text, byte kind) {
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.text, null);
        return Unit.INSTANCE;
    }
}
