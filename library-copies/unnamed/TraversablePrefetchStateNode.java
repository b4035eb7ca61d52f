/*
 * Modifier node that keeps a prefetchState callback and, as a value provider, always answers
 * getValue with one fixed class-name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends AbstractModifierNode implements ValueProvider {
    public Callback prefetchState;

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
