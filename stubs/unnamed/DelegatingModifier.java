package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter base: a Modifier that is another Modifier under a name the code declares (ModifierFactory,
 * FillModifier, WeightSpec). Folding, any/all, equality and then() all go to the wrapped modifier, so
 * Compose sees exactly its elements.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegatingModifier implements Modifier {
    public final Modifier modifier;

    public DelegatingModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return modifier.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return modifier.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelegatingModifier ? modifier.equals(((DelegatingModifier) other).modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
