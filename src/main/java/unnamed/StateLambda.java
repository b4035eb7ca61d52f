package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered callback of UiUtils.renderDialogSection (kind 16): the message alert's
 * onDismissRequest, which clears the state holding the (title, text) pair so the alert closes.
 */
@SuppressWarnings("rawtypes")
public final class StateLambda implements Function0, kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // AgendaScreens.eventItem (14: a click toggles the row's menu, 15: a long click opens it,
        // 16 on a Boolean state: the menu's dismiss) and agendaScreen (0: closes the color-names
        // dialog, 1: the new-event editor, 3: the edit editor, 4: the delete dialog; 2 and 5: the
        // list and calendar chips; 6: opens the color-names dialog).
        switch (kind) {
            case 14:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 15:
            case 5:
            case 6:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 0:
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                if (state.getValue() instanceof Boolean) {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                break;
            default:
                break;
        }
        if (kind != 16) {
            throw new IllegalStateException("kind " + kind);
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * The value setters of ComposeLambda's fields (kinds 8 and 9: the poll title and its
     * multiple-choice box; 13: the group name; 17 and 18: the diagnostics fields; 25: the edited
     * group field): the new value goes into the state.
     */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27: // ComposeContentLambda kind 6: the name typed in the edit dialog
            case 8: case 9: case 13: case 17: case 18: case 25:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
