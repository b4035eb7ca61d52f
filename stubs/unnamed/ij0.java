package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: the layout-node factory composer.createNode takes (ComposeUiNode.Companion.getConstructor()) under the short name ij0 (li0.b, PageContent). */
@SuppressWarnings("rawtypes")
public final class ij0 implements Function0 {
    public final Function0 factory;

    public ij0(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
