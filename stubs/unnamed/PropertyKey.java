package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: one of the ComposeUiNode.Companion property setters under the name PropertyKey that the
 * inlined Layout blocks declare (Tokens' fields, read by MemberStatusScreen, AudioMessageContent, the
 * dialog slot wrappers). It is itself the (node, value) function composer.apply takes, so
 * NodeWriter.set can pass it on; a MeasurePolicyHolder value (MeasureHelper, ColumnPolicy, ...) is
 * unwrapped to its real MeasurePolicy first. The constant names are those the renamed Tokens fields
 * carry; the setter each one is follows the order of ComposeUiNode.Companion (see NAMES.md).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PropertyKey implements Function2 {
    /** ComposeUiNode.Companion.getSetModifier() */
    public static final PropertyKey LARGE = new PropertyKey(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
    public static final PropertyKey MEDIUM = new PropertyKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.Companion.getSetMeasurePolicy() */
    public static final PropertyKey SMALL = new PropertyKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
    public static final PropertyKey LABEL = new PropertyKey(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public final Function2 setter;

    public PropertyKey(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        Object used = value instanceof MeasurePolicyHolder ? ((MeasurePolicyHolder) value).measurePolicy() : value;
        return setter.invoke(node, used);
    }
}
