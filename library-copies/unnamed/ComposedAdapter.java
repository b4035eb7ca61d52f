/*
 * Adapts a two-argument function and a one-argument function to Transformer. Input transformation
 * goes to second, and context-aware application goes to first; neither path calls the other.
 */
package unnamed;

public final class ComposedAdapter implements Transformer {
    public final Function2 first;
    public final Function second;

    public ComposedAdapter(Function2 first, Function second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transformInput(Object input) {
        return second.onResult(input);
    }

    @Override
    public final Object applyWithContext(TransformContext c, Object input) {
        return first.invoke(c, input);
    }
}
