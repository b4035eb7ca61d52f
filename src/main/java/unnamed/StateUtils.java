package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Writes a boolean flag into a Compose state as a boxed Boolean; RetryAction kind 9 clears its
 * dialog flag with it.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
