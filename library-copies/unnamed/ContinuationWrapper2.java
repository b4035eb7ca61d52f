/*
 * Resumption frame for ServiceHolder.process: t keeps the resumed value in result, sets the top
 * bit of label, and calls process again with null arguments and this frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends fo0 {
    public Object result;
    public int label;
    public final ServiceHolder owner;

    public ContinuationWrapper2(ServiceHolder serviceHolder, fo0 continuation) {
        super(continuation);
        this.owner = serviceHolder;
    }

    @Override // unnamed.fo0
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
