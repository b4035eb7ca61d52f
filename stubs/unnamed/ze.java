package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: one of the ComposeUiNode.Companion property setters under the short name ze that
 * PageContent's Layout blocks declare (li0.d, e, f, g). It is itself the (node, value) function
 * composer.apply takes; a MeasurePolicyHolder value (oe0, ma3, ad2) is unwrapped to its real
 * MeasurePolicy first.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ze implements Function2 {
    public final Function2 setter;

    public ze(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        Object used = value instanceof MeasurePolicyHolder ? ((MeasurePolicyHolder) value).measurePolicy() : value;
        return setter.invoke(node, used);
    }
}
