package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Library copy: a Compose text-field/selection lambda (mode 0: latch a flag on a dirty value
 * provider; otherwise clear it on non-empty text), only used by SelectionAdjuster (library code).
 * The app's own StateAction (RepeatPickerContent's handlers) is src/main/java/unnamed/StateAction.
 */
public final class StateAction implements Function1 {
    public final byte mode;
    public final Flag state;

    public StateAction(Flag state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Mode 0 latches the flag to true once a dirty provider is seen and returns the negation. Any
     * other mode clears the flag when the text is non-empty and returns Unit.
     */
    @Override
    public final Object apply(Object arg) {
        byte mode = this.mode;
        Flag flag = state;
        switch (mode) {
            case 0: {
                ValueProvider valueProvider = (ValueProvider) arg;
                boolean found = false;
                if (!flag.value) {
                    // Throws if the provider is null.
                    valueProvider.getClass();
                    if (((DefaultValueHolder) valueProvider).dirty) {
                        found = true;
                    }
                } else {
                    found = true;
                }
                flag.value = found;
                return !found;
            }
            default:
                if (((Frame2) arg).content.text.annotated.value.length() > 0) {
                    flag.value = false;
                }
                return UnitValue.INSTANCE;
        }
    }
}
