package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds reset the held value to zero and return Unit.
 */
public final class ResetFloatTask implements Function0 {
    public final byte kind;
    public final FloatHolder holder;

    public ResetFloatTask(FloatHolder floatHolder, byte b) {
        this.kind = b;
        this.holder = floatHolder;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.holder.value = 0.0f;
                return unit;
            default:
                this.holder.value = 0.0f;
                return unit;
        }
    }
}
