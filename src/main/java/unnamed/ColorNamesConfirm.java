package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import es.cynovex.privchat.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of the color-names dialog of AgendaScreens.agendaScreen (kind 0): "Guardar"
 * hands the four typed names, trimmed, to onSaveColorNames together with the names they replace,
 * and closes the dialog.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the dialog's confirmButton slot is a Function2.
public final class ColorNamesConfirm extends kotlin.jvm.internal.Lambda implements Function2, Function0 {
    public final List colorNames;
    public final ValueCallback onSave;
    public final MutableState namesState;
    public final MutableState dialogState;
    public final byte kind;

    public ColorNamesConfirm(List colorNames, ValueCallback onSave, MutableState namesState, MutableState dialogState, byte kind) {
        super(2);
        this.colorNames = colorNames;
        this.onSave = onSave;
        this.namesState = namesState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    /** The button's click. */
    @Override
    public Object invoke() {
        ArrayList names = new ArrayList<>();
        for (Object name : (List) namesState.getValue()) {
            names.add(((String) name).trim());
        }
        onSave.invoke(names, colorNames);
        dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonKt.TextButton(this, null, false, null, null, null, null, null, null,
                    // A Function3 of its own for Kotlin's arity check: LabelContent, also a Function2, counts as arity 2.
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1032640179, true, (Function3) new LabelContent(LabelContent.STRING_RES, R.string.common_button_save)::invoke, composer, 54),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
