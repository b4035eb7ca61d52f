package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the empty Modifier (Modifier.Companion) under the name ModifierFactory.INSTANCE that UiUtils uses. */
public final class ModifierFactory extends DelegatingModifier {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    /** INSTANCE (Modifier.Companion) as MemberStatusScreen reads it: ModifierFactory.modifier(). */
    public static ModifierFactory modifier() {
        return INSTANCE;
    }

    private ModifierFactory() {
        super(Modifier.Companion);
    }
}
