/*
 * A two-argument callback whose behaviour depends on kind. Kind 0 is a submit handler: it forwards
 * the current input text and the chosen option to the function wrapped in the SubmitHolder, then
 * clears the input and error states. Any other kind is composable content that remembers a
 * DispatchTask3 click handler keyed on state and draws a TextButton with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ActionLambda2 implements Function2 {
    public final byte kind;
    // kind 0: a SubmitHolder; other kinds: the ValueHolder whose callback DispatchTask3 kind 5 calls
    public final Object state;
    public final MutableState input;
    public final MutableState error;

    public ActionLambda2(Object state, MutableState input, MutableState error, byte kind) {
        this.kind = kind;
        this.state = state;
        this.input = input;
        this.error = error;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit r = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String text = (String) first;
                Object option = second;
                // Both arguments are only null-checked; the text passed on comes from the input
                // state, not from the first argument.
                text.getClass();
                option.getClass();
                ((Function2) ((ActionWrapper) ((SubmitHolder) this.state).wrapper).function).invoke((String) this.input.getValue(), option);
                // Clearing comes after the call, so the wrapped function still sees the text as
                // typed.
                this.input.setValue("");
                this.error.setValue(null);
                return r;
            default:
                Object obj = first;
                // The changed flags decide whether to work: when the low two bits equal 2, the
                // first argument goes to shouldExecute as false, and bit 0 goes as its second
                // argument; if shouldExecute refuses, the group is skipped.
                if (!((Composer) obj).shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
                    ((Composer) obj).skipToGroupEnd();
                    return r;
                }
                boolean invalidKey = ((Composer) obj).changed(this.state);
                Object obj2 = ((Composer) obj).rememberedValue();
                // The handler is rebuilt only when state changed or nothing was remembered yet, so
                // other recompositions reuse the same instance.
                if (invalidKey || obj2 == Composer.Companion.getEmpty()) {
                    obj2 = new DispatchTask3(this.state, this.input, this.error, (byte) 5);
                    ((Composer) obj).updateRememberedValue(obj2);
                }
                // The default mask 510 sets bits 1 to 8, marking those parameters as defaulted;
                // only the click handler and the final content argument are passed.
                ButtonKt.TextButton((Function0) obj2, null, false, null, null, null, null, null, null, ComposeLambdas.emptyModifier, (Composer) obj, 805306368, 510);
                return r;
        }
    }
}
