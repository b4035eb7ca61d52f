package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The answer callback of a yes/no dialog, as DispatchTask3 kind 5 reads it: on confirm the dialog
 * is closed and callback gets the Boolean chosen at that moment. That kind is its only user.
 */
public final class ValueHolder {
    /** Gets the choice (a Boolean). */
    public final Function1 callback;

    public ValueHolder(Function1 callback) {
        this.callback = callback;
    }
}
