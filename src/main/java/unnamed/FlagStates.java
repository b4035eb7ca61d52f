package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Helper for boolean flags kept in a MutableState (shown/hidden dialogs and panels).
 * Used by ResetFlagAction to clear such a flag before running its action.
 */
public final class FlagStates {
    private FlagStates() {
    }

    /** Stores the flag value into the state. */
    public static void set(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
