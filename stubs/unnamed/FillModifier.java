package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: a fill modifier (Modifier.fillMaxSize()) under the declared type FillModifier that UiUtils uses. */
public final class FillModifier extends DelegatingModifier implements ModifierChain {
    /** The empty Modifier (Modifier.Companion) under the name FillModifier.NONE, the base modifier MemberStatusScreen builds on. */
    public static final FillModifier NONE = new FillModifier(Modifier.Companion);

    public FillModifier(Modifier modifier) {
        super(modifier);
    }

    /** modifier.then(other), as the ModifierChain MemberStatusScreen declares. */
    @Override
    public ModifierChain then(Modifier other) {
        return ModifierChain.of(modifier.then(other));
    }
}
