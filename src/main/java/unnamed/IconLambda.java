package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog of the group chat screen (ChatComponents.showGroupChat): kind 28 clears the
 * bulk-delete confirmation flag, kind 29 the list of reactions whose dialog is shown.
 */
@SuppressWarnings("rawtypes")
public final class IconLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public IconLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            // ComposeContentFunction kind 3, the dismiss button of the scanner's discard dialog:
            // its Boolean flag is cleared.
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (kind == 26) {
            // AudioMessageContent's controls toggle: the Boolean flag is flipped.
            state.setValue(!((Boolean) state.getValue()));
            return Unit.INSTANCE;
        }
        if (kind == 17) {
            // ClickAction kind 27: the local-only hotspot could not be started (the cause is
            // logged); the request's flag stays cleared.
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // Kind 27 (AudioMessageContent's clear button) empties its current-track state.
        state.setValue(kind == 28 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
