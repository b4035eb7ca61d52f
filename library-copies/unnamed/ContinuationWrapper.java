/*
 * Resumable frame for CloseableTask.run. invokeSuspend saves the resumed value, sets the sign bit
 * of label and calls run again with this frame, which holds the saved index and closeable.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {

    public final CloseableTask owner;
    public int index;
    public AutoCloseable closeable;
    public int label;

    public Object result;

    public ContinuationWrapper(CloseableTask owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        return owner.run(0L, this);
    }
}
