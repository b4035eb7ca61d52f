package unnamed;

public final class RotationOffsetAction implements Task {
    public final int threshold;
    public final ValueFunction target;
    public final int value;
    public final byte kind;

    public RotationOffsetAction(int i, ValueFunction function, int i2, byte b) {
        this.kind = b;
        this.threshold = i;
        this.target = function;
        this.value = i2;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        UnitValue unit;
        byte b = this.kind;
        UnitValue unit2 = UnitValue.INSTANCE;
        int i = this.value;
        ValueFunction function = this.target;
        int i2 = this.threshold;
        // Kind 0 subtracts 720 when the threshold is at least 12. Other kinds add 720 when it is
        // below 12. Otherwise nothing is applied. Example: kind 0, threshold 13, value 900 gives
        // 180.
        switch (b) {
            case 0:
                if (i2 >= 12) {
                    i -= 720;
                    function.apply(Integer.valueOf(i));
                    unit = unit2;
                    break;
                } else {
                    unit = unit2;
                    break;
                }
            default:
                if (i2 < 12) {
                    i += 720;
                    function.apply(Integer.valueOf(i));
                    unit = unit2;
                    break;
                } else {
                    unit = unit2;
                    break;
                }
        }
        return unit;
    }
}
