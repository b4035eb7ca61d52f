/*
 * Adapts a Kotlin function to DoubleUnaryOperator, boxing the operand on the way in and unboxing
 * the result on the way out.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleTransform implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleTransform(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        byte arg = kind;
        Function1 function = this.function;
        switch (arg) {
            default: {
                // Every kind takes this path, and a result that is not a Number throws
                // ClassCastException.
                return ((Number)function.invoke(operand)).doubleValue();
            }
        }
    }
}
