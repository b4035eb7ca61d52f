package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFieldSetter extends Lambda implements Function1 {
    public final ValueBox target;
    public final int index;

    public BooleanFieldSetter(ValueBox valueBox, int i) {
        super(1);
        this.target = valueBox;
        this.index = i;
    }

    /**
     * Stores the focus result in the box as well as returning it.
     */
    @Override
    public final Object invoke(Object obj) {
        Boolean focused = ((FocusTargetState) obj).requestFocus(this.index);
        this.target.value = focused;
        return focused;
    }
}
