package unnamed;

/**
 * Both kinds reset the held value to zero and return Unit.
 */
public final class ResetFloatTask implements Task {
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
