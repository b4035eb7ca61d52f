package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Library code that the compiler merged into ResetFloatTask (a Kotlin lambda that sets a captured
 * float var, a Ref.FloatRef named FloatHolder here, to 0; FloatHolder is only used by Compose code).
 * The build uses the real libraries; this copy stays out of it. No app code names it.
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
    public final Object call() {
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
