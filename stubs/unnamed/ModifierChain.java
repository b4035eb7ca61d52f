package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.ui.Modifier under the name ModifierChain that the code declares (the
 * modifier locals of the group chat body's Layout blocks, MemberStatusScreen; the library copies that
 * implement it). A ModifierChain is a real Modifier; then() keeps the name. of(m) holds any real
 * Modifier under it (folding, any/all and equality go to the held modifier, see DelegatingModifier).
 */
public interface ModifierChain extends Modifier {
    @Override
    ModifierChain then(Modifier other);

    /** then(other) under the short name AudioMessageContent's Column blocks call. */
    default ModifierChain c(Modifier other) {
        return then(other);
    }

    /** The given modifier as a ModifierChain (itself when it already is one). */
    static ModifierChain of(Modifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : new Held(modifier);
    }

    /** A real Modifier held under the name. */
    final class Held extends DelegatingModifier implements ModifierChain {
        public Held(Modifier modifier) {
            super(modifier);
        }

        @Override
        public ModifierChain then(Modifier other) {
            return new Held(modifier.then(other));
        }
    }
}
