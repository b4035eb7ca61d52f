package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of the channel screen's post field (ThreadBodyLambda): stores the typed text in
 * the field's state. Kind 22 is ValueLambda's kind 22 (a plain String write), which does the work.
 */
public final class TextStateSetter implements Function1 {
    public final ValueLambda delegate;

    public TextStateSetter(MutableState state, byte kind) {
        this.delegate = new ValueLambda(state, kind);
    }

    @Override
    public Object invoke(Object text) {
        return this.delegate.invoke(text);
    }
}
