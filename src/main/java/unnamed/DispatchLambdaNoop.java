package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered empty action (kind 15) that UiUtils.renderTimePicker puts in place of an omitted
 * onCustom (its `onCustom: () -> Unit = {}` default): invoking it does nothing.
 */
public final class DispatchLambdaNoop implements Function0 {
    public final byte kind;

    public DispatchLambdaNoop(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
