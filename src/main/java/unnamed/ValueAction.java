package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A group chat message row callback that hands the row's message and the value the row reports to
 * a two-argument screen callback: action(message, value). StoryItemContent (its only user) builds
 * kind 1 around onShare and kind 2 around onRemove.
 */
public final class ValueAction implements Function1 {
    public final Function2 action;
    public final MessageUi message;
    public final byte kind;

    public ValueAction(Function2 action, MessageUi message, byte kind) {
        this.action = action;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
                this.action.invoke(this.message, value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueAction kind " + this.kind);
        }
    }
}
