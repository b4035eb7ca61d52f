package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete button of the event editor (RepeatPickerContent, kind 0): runs the editor's delete
 * action, then closes the editor.
 */
@SuppressWarnings("rawtypes")
public final class CallbackPair implements Function0 {
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final byte kind;

    public CallbackPair(Function0 onDelete, Function0 onDismiss, byte kind) {
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDelete.invoke();
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
