package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Submit button of the channel screen's input row (ThreadBodyLambda, kind 0): hands the text of
 * the input field to the screen's callback and empties the field.
 */
public final class SubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState input;
    public final byte kind;

    public SubmitAction(Function1 onSubmit, MutableState input, byte kind) {
        this.onSubmit = onSubmit;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text = (String) this.input.getValue();
        this.onSubmit.invoke(text);
        this.input.setValue("");
        return Unit.INSTANCE;
    }
}
