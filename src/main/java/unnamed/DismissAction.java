package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close action of the channel expiry banner (ThreadBodyLambda, second constructor, kind 0): hands
 * the click on to the screen's onDismiss.
 */
public final class DismissAction implements Function0 {
    public final Function0 onDismiss;
    public final byte kind;

    public DismissAction(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
