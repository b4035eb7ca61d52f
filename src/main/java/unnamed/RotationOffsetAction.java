/*
 * Zero-argument action that moves value by 720 and passes it to target, based on threshold
 * compared with 12. Kind 0 subtracts when threshold is 12 or more; any other kind adds when it is
 * below 12. In every other case target is not called. Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RotationOffsetAction implements Function0 {
    public final int threshold;
    public final Function1 target;
    public final int value;
    public final byte kind;

    public RotationOffsetAction(int i, Function1 function, int i2, byte b) {
        this.kind = b;
        this.threshold = i;
        this.target = function;
        this.value = i2;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Unit unit;
        byte b = this.kind;
        Unit unit2 = Unit.INSTANCE;
        int i = this.value;
        Function1 function = this.target;
        int i2 = this.threshold;
        switch (b) {
            case 0:
                if (i2 >= 12) {
                    // Example: kind 0, threshold 14 and value 900 pass 180 to target.
                    i -= 720;
                    function.invoke(Integer.valueOf(i));
                    unit = unit2;
                    break;
                } else {
                    unit = unit2;
                    break;
                }
            default:
                if (i2 < 12) {
                    // Example: kind 1, threshold 9 and value 60 pass 780 to target.
                    i += 720;
                    function.invoke(Integer.valueOf(i));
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
