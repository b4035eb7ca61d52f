/*
 * Wraps one ElementValue as a context element under a single static TaggedKey that every instance
 * shares. Lookup, combining with another context and key removal are handed to CardComposables
 * helpers, with this element passed in.
 */
package unnamed;

public final class KeyedElement implements ContextElement {

    public static final ContextKey key = new TaggedKey((byte) 27);

    public final ElementValue delegate;

    public KeyedElement(final ElementValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ExecutionContext get(final ContextKey contextKey) {
        return CardComposables.elementGet(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ExecutionContext plus(final ExecutionContext context) {
        return CardComposables.elementPlus(this, context);
    }

    @Override
    public final ContextElement minusKey(final ContextKey contextKey) {
        return CardComposables.elementMinusKey(this, contextKey);
    }

    @Override
    public final Object fold(final BinaryOperation operation, final Object initial) {
        // Folding a single element is one call of the operation on the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
}
