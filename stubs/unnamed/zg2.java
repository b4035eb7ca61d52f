package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.ui.Modifier under the short name zg2 that the chat page body
 * (PageContent) declares for its modifier locals. A zg2 is a real Modifier; of(m) holds any real
 * Modifier under the name (folding, any/all and equality go to the held modifier, see DelegatingModifier).
 */
public interface zg2 extends Modifier {
    /** The given modifier as a zg2 (itself when it already is one). */
    static zg2 of(Modifier modifier) {
        return modifier instanceof zg2 ? (zg2) modifier : new Held(modifier);
    }

    /** A real Modifier held under the name. */
    final class Held extends DelegatingModifier implements zg2 {
        public Held(Modifier modifier) {
            super(modifier);
        }
    }
}
