package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.editTextDialog, kind 3: when the composable's scope is invalidated, it
 * runs again with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ActionLambda implements Function2, Function0 {
    public final byte kind;
    public final String initialText;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final int changed;

    public ActionLambda(String initialText, Function1 onSave, Function0 onDismiss, int changed, byte kind) {
        this.initialText = initialText;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.state = null;
        this.kind = kind;
    }

    /** The state a closing lambda (the Function0 kinds below) writes. */
    public final MutableState state;

    /**
     * The close and open actions of the group chat's dialogs (ChatComponents.showGroupChat and
     * showMessageItem): invoke() writes the state of one dialog, sheet or menu.
     */
    public ActionLambda(MutableState state, byte kind) {
        this.initialText = null;
        this.onSave = null;
        this.onDismiss = null;
        this.changed = 0;
        this.state = state;
        this.kind = kind;
    }

    /**
     * Kinds 5, 9, 15, 17, 18, 21, 22, 23, 25, 26, 27 and 29 close a dialog or menu shown by a Boolean
     * flag; kind 24 opens the group-action confirmation from the share dialog; kinds 0 to 4, 6,
     * 16, 19, 20 and 28 clear the value (member, message, text or link) whose dialog is shown.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 15: case 17: case 18: case 21: case 22: case 23: case 25: case 26: case 27: case 29:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 0: case 1: case 2: case 3: case 16: case 19: case 20: case 28:
                state.setValue(null);
                break;
            case 4: case 6:
                // The close buttons ComposeContentFunction kinds 5 and 6 give the reactions and the
                // message-info dialogs: the list or message whose dialog is shown is cleared.
                state.setValue(null);
                break;
            case 5: case 9:
                // The close buttons ComposeContentFunction kinds 11 and 10 give the timer and the
                // settings dialogs: their Boolean flag is cleared.
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                // The cancel button of ListSectionContent's filter dialog closes it as its other
                // branch does (StateUpdateAction): a Boolean flag is cleared, any other value dropped.
                state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
                break;
            case 7:
                // The group chat body's banner row (MemberStatusScreen): a tap opens the text dialog
                // its Boolean flag shows.
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                // The close button of the group chat body's reply preview: the quoted message is dropped.
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // UiUtils builds this class only as kind 3.
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        UiUtils.editTextDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onDismiss, onSave, initialText);
        return Unit.INSTANCE;
    }
}
