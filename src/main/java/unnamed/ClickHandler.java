package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Confirm button of ConditionalComposable's text dialogs, like SaveLambda: hands the typed text to
 * the callback and closes the dialog. Kind 0 takes the text from second (the state its button
 * checks for non-blank text) and first is the dialog's flag; the other kinds (2) the other way
 * round. The flag is only cleared when it holds a Boolean.
 */
public final class ClickHandler implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final MutableState first;
    public final MutableState second;

    public ClickHandler(Function1 callback, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        MutableState text = kind == 0 ? second : first;
        MutableState flag = kind == 0 ? first : second;
        callback.invoke(text.getValue());
        if (flag.getValue() instanceof Boolean) {
            flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
