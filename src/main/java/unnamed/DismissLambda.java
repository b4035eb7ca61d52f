package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Closing a dialog by lowering the flag that shows it, by kind:
 * <ul>
 * <li>25 (ComposeContentLambda kind 27, a Function0): the onClick of a dialog's close button.</li>
 * <li>0 (AgendaScreens, the colour-names dialog, a Function2): that dialog's dismiss button,
 * "Cancelar", which closes it without saving the names.</li>
 * </ul>
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: kind 0, the dialog's dismissButton slot, is a Function2.
public final class DismissLambda extends kotlin.jvm.internal.Lambda implements Function0, Function2 {
    public final MutableState visible;
    public final byte kind;

    public DismissLambda(MutableState visible, byte kind) {
        super(2);
        this.visible = visible;
        this.kind = kind;
    }

    /**
     * Kind 3 (ChatComponents.showMessageItem): the long press on a group chat message, which
     * selects or unselects it through the selection callback. Set only by the constructor below.
     */
    public Function0 onToggleSelection;
    public boolean selectionMode;

    public DismissLambda(boolean selectionMode, Function0 onToggleSelection, byte kind) {
        super(2);
        this.visible = null;
        this.kind = kind;
        this.selectionMode = selectionMode;
        this.onToggleSelection = onToggleSelection;
    }

    /** Kind 25: hides the dialog. */
    @Override
    public Object invoke() {
        if (this.kind == 3) {
            this.onToggleSelection.invoke();
            return Unit.INSTANCE;
        }
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** Kind 0: the dismiss button (composable content of the dialog's dismissButton slot). */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new DismissLambda(this.visible, (byte) 25);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1502390857, true, (Function3<Object, Object, Object, Object>) (rowScope, c, ch) -> {
                        Composer inner = (Composer) c;
                        if (inner.shouldExecute(((Integer) ch & 17) != 16, (Integer) ch & 1)) {
                            TextComposable.text(StringResources_androidKt.stringResource(R.string.common_button_cancel, inner, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, inner, 0, 0, 262142);
                        } else {
                            inner.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
