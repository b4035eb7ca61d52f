/*
 * Holds the resumption state for loadProfile: invokeSuspend stores the resumed value, sets the top
 * bit of label and re-enters loadProfile with this object as its continuation and null for the
 * other arguments.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueBox job;
    public final ProfileService outer;

    public ContinuationState(ProfileService service, ContinuationImpl completion) {
        super(completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.loadProfile(null, null, null, null, null, this);
    }
}
