package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of the group chat body's input field (MemberStatusScreen, kind 5, its only user): the
 * new field value (text and selection) goes to the field state, its text to the draft text state that
 * the send button, the mention bar and the send action read.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextChangeLambda implements Function1 {
    public final MutableState fieldState;
    public final MutableState textState;
    public final byte kind;

    public TextChangeLambda(MutableState fieldState, MutableState textState, byte kind) {
        this.fieldState = fieldState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 5) {
            throw new IllegalStateException("TextChangeLambda: no body of kind " + kind);
        }
        TextFieldValue field = (TextFieldValue) value;
        fieldState.setValue(field);
        textState.setValue(field.getText());
        return Unit.INSTANCE;
    }
}
