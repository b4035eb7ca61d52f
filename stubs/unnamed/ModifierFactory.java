package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the empty Modifier (Modifier.Companion) under the name ModifierFactory.INSTANCE that UiUtils uses. */
public final class ModifierFactory extends DelegatingModifier {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    private ModifierFactory() {
        super(Modifier.Companion);
    }
}
