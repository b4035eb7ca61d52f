package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes change events on to one receiver: {@link #sink} gets each ChangeEvent. Its only user is ClickAction
 * kind 25, which emits the event it holds.
 */
public final class ChangeEmitter {
    public final Function1 sink;

    public ChangeEmitter(Function1 sink) {
        this.sink = sink;
    }
}
