package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: the layout-node factory composer.createNode takes (ComposeUiNode.Companion.getConstructor())
 * under the name ShapeSpec that the inlined Layout blocks declare (Tokens.shapes, read by
 * MemberStatusScreen, AudioMessageContent, ChildSlotLambda, the dialog slot wrappers).
 */
@SuppressWarnings("rawtypes")
public final class ShapeSpec implements Function0 {
    /** ComposeUiNode.Companion.getConstructor(): a new LayoutNode. */
    public static final ShapeSpec DEFAULT = new ShapeSpec(ComposeUiNode.Companion.getConstructor());

    public final Function0 factory;

    public ShapeSpec(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
