package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context element for the one shared key below; lookup, combining and key removal are handed to
 * CoroutineContext.Element.DefaultImpls.
 */
public final class KeyedElement implements CoroutineContext.Element {

    public static final CoroutineContext.Key key = new TaggedKey((byte) 27);

    /**
     * Wrapped value, stored as given and exposed directly.
     */
    public final ElementValue delegate;

    public KeyedElement(final ElementValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    /**
     * Applies the operation once, with this element as the only entry folded into initial.
     */
    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return operation.invoke(initial, this);
    }
}
