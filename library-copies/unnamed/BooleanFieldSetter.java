/*
 * A Function that asks its FocusTargetState argument to requestFocus with the stored index, saves
 * the Boolean result in the shared ValueBox and returns it.
 */
package unnamed;

public final class BooleanFieldSetter extends LambdaBase implements Function {
    public final ValueBox target;
    public final int index;

    public BooleanFieldSetter(ValueBox valueBox, int i) {
        super(1);
        this.target = valueBox;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean focused = ((FocusTargetState) obj).requestFocus(this.index);
        this.target.value = focused;
        return focused;
    }
}
