package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An empty action (kind 9: the close button of the capture screen, ComposeScreenLambda kind 0,
 * remembered once): invoking it does nothing.
 */
public final class NoOpLambda implements Function0 {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
