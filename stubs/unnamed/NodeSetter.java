package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: one of the ComposeUiNode.Companion property setters (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the name NodeSetter that
 * UiUtils' inlined Layout blocks declare. It is itself the (node, value) function composer.apply takes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeSetter implements Function2 {
    public final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
