/*
 * Boolean callback that forwards its argument to next unless a guard applies. When the argument is
 * false and enabled holds true, it shows a prompt instead: message gets a string resource, dialog
 * is cleared and action receives a BooleanResultTask wrapping next. Modes 0 and 1 differ only in
 * the resource and the task mode.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class GuardedAction implements Function1 {

    public final byte mode;
    public final Function1 next;
    public final Context context;
    public final MutableState enabled;
    public final MutableState message;
    public final MutableState dialog;
    public final MutableState action;

    public GuardedAction(Function1 nextHandler,
                         Context context,
                         MutableState enabledState,
                         MutableState messageState,
                         MutableState dialogState,
                         MutableState actionState,
                         byte mode) {
        this.mode = mode;
        this.next = nextHandler;
        this.context = context;
        this.enabled = enabledState;
        this.message = messageState;
        this.dialog = dialogState;
        this.action = actionState;
    }

    /**
     * Builds mode 0, which uses resource 2131689876 and a task of mode 10.
     */
    public static GuardedAction create(Function1 nextHandler,
                                       Context context,
                                       MutableState enabledState,
                                       MutableState messageState,
                                       MutableState dialogState,
                                       MutableState actionState) {
        return new GuardedAction(nextHandler, context, enabledState, messageState, dialogState, actionState, (byte) 0);
    }

    /**
     * Builds mode 1, the variant with the other resource and task mode 9.
     */
    public static GuardedAction createAlt(Function1 nextHandler,
                                          Context context,
                                          MutableState enabledState,
                                          MutableState messageState,
                                          MutableState dialogState,
                                          MutableState actionState) {
        return new GuardedAction(nextHandler, context, enabledState, messageState, dialogState, actionState, (byte) 1);
    }

    @Override
    public final Object invoke(Object param) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState action = this.action;
        MutableState dialog = this.dialog;
        MutableState message = this.message;
        State enabled = this.enabled;
        Context context = this.context;
        Function1 next = this.next;
        // Unboxing param throws NullPointerException if it is null, so callers must pass TRUE or
        // FALSE.
        Boolean result = (Boolean) param;

        // Any mode other than 0 takes the default branch; the factories produce only 0 and 1.
        switch (mode) {
            case 0: {
                // A true argument always goes straight to next, and a false one is held back only
                // while enabled is true. Example: false with enabled false calls next(false)
                // directly.
                if (!result && ((Boolean) enabled.getValue()).booleanValue()) {
                    String msg = context.getString(2131689876);
                    msg.getClass();
                    BooleanResultTask task = new BooleanResultTask(next, (byte) 10);
                    message.setValue(msg);
                    dialog.setValue(null);
                    // next is not called here. The stored task holds it, so forwarding depends on
                    // whoever later runs action.
                    action.setValue(task);
                } else {
                    next.invoke(result);
                }
                // Returns Unit on both paths.
                return unit;
            }
            default: {
                if (!result && ((Boolean) enabled.getValue()).booleanValue()) {
                    String msg = context.getString(2131689877);
                    msg.getClass();
                    BooleanResultTask task = new BooleanResultTask(next, (byte) 9);
                    message.setValue(msg);
                    dialog.setValue(null);
                    action.setValue(task);
                } else {
                    next.invoke(result);
                }
                return unit;
            }
        }
    }
}
