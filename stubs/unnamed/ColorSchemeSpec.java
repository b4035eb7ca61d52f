package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: the second node factory of ComposeUiNode.Companion, getVirtualConstructor() (a virtual
 * LayoutNode), under the name ColorSchemeSpec that Tokens.colorScheme declares; composer.createNode
 * takes it like ShapeSpec.
 */
@SuppressWarnings("rawtypes")
public final class ColorSchemeSpec implements Function0 {
    /** ComposeUiNode.Companion.getVirtualConstructor() */
    public static final ColorSchemeSpec DEFAULT = new ColorSchemeSpec(ComposeUiNode.Companion.getVirtualConstructor());

    public final Function0 factory;

    public ColorSchemeSpec(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
