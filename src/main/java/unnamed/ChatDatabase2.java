package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of the text dialog in AppUtilsKt.DismissibleSnackbar (kind 2): a "Guardar" text
 * button that hands the entered text, trimmed, to onConfirm and closes the dialog.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the dialog's confirmButton slot is a Function2.
public final class ChatDatabase2 extends kotlin.jvm.internal.Lambda implements Function0, Function2 {
    public final Function1 onConfirm;
    public final MutableState enteredText;
    public final MutableState dialogVisible;
    public final byte kind;

    public ChatDatabase2(Function1 onConfirm, MutableState enteredText, MutableState dialogVisible, byte kind) {
        super(2);
        this.onConfirm = onConfirm;
        this.enteredText = enteredText;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    /** The click. */
    @Override
    public final Object invoke() {
        this.onConfirm.invoke(((String) this.enteredText.getValue()).trim());
        this.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // common_button_save
            ButtonKt.TextButton(this, null, false, null, null, null, null, null, null,
                    new LabelContent(LabelContent.STRING_RES, 2131690142), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
