/*
 * Wraps Math.min over two ints as a shared two-argument function object, MIN, which unboxes each
 * Number argument and boxes the smaller value.
 */
package unnamed;

public final class IntMinFunction extends ContinuationImpl2 implements Function2 {

    public static final IntMinFunction MIN = new IntMinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class container, String name, String signature, int flags) {
        super(arity, container, name, signature, flags);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Number n1 = (Number) one;
        Number n2 = (Number) two;
        // Arguments are narrowed with intValue before comparing, so 3.9 counts as 3; for 3 and 7
        // the result is Integer 3.
        return Integer.valueOf(Math.min(n1.intValue(), n2.intValue()));
    }
}
