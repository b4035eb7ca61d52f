package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 28: the text of UiUtils.editTextDialog, a full-width OutlinedTextField that edits
 * textState (seeded with the dialog's initial text; the Save button reads it from there).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Function0Holder2 implements Function2 {
    public final MutableState textState;
    public final byte kind;

    public Function0Holder2(MutableState textState, byte kind) {
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 28) {
            throw new IllegalStateException("kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState state = textState;
            // rebuilt when the dialog hands a new state (it re-seeds it when its initial text changes)
            boolean stateChanged = composer.changed(state);
            Object onValueChange = composer.rememberedValue();
            if (stateChanged || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = (Function1) text -> {
                    state.setValue(text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onValueChange);
            }
            // every parameter after modifier takes its default ($default bits 3 to 22)
            OutlinedTextFieldKt.OutlinedTextField((String) state.getValue(), (Function1) onValueChange,
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 8388600);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
