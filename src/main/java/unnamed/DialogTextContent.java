package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the text dialog in AppUtilsKt.DismissibleSnackbar, chosen by kind: 21 the "Cancelar"
 * button that closes it (the state is its visibility); 22 the one-line field bound to the entered
 * text (the state), whose edits come back through invoke(Object). CloseUtil builds another shape
 * (onConfirm, message), not written yet.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: kinds 21 and 22, the dialog's dismissButton and text slots, are Function2s.
public final class DialogTextContent extends kotlin.jvm.internal.Lambda implements Function1, Function2 {
    public final MutableState state;
    public final byte kind;

    public DialogTextContent(MutableState state, byte kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    /** The field's edits (kind 22). */
    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 21) {
            // common_button_cancel
            ButtonKt.TextButton(new ArchiveAction(this.state, (byte) 23), null, false, null, null, null, null, null, null,
                    new LabelContent(LabelContent.STRING_RES, 2131689751), composer, 0, 510);
        } else {
            // value, onValueChange and singleLine given; every other parameter defaults
            OutlinedTextFieldKt.OutlinedTextField((String) this.state.getValue(), this, null, false, false, null, null, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0,
                    8257532);
        }
        return Unit.INSTANCE;
    }
}
