/*
 * Holds a suspended call's locals and result; invokeSuspend stores the result, sets label's sign
 * bit and re-enters CardModifierFactory.suspendDefault.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public ValueBox L$0;
    public CallerScope L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return CardModifierFactory.suspendDefault(null, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
