package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: a fill modifier (Modifier.fillMaxSize()) under the declared type FillModifier that UiUtils uses. */
public final class FillModifier extends DelegatingModifier {
    public FillModifier(Modifier modifier) {
        super(modifier);
    }
}
