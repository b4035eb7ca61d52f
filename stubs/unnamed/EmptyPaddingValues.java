package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: the empty Modifier (Modifier.Companion) under the name EmptyPaddingValues.a that
 * AudioMessageContent starts its modifier chains from.
 */
public final class EmptyPaddingValues {
    private EmptyPaddingValues() {
    }

    public static final Modifier a = Modifier.Companion;
}
