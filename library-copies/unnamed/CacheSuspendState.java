/*
 * Continuation for SuspendingStore.fetch. On resume, invokeSuspend saves the result and sets
 * label's sign bit, then calls owner.fetch again with null and itself; store, entry and context
 * ride alongside.
 */
package unnamed;

public final class CacheSuspendState extends ContinuationImpl {
    public SuspendingStore store;
    public StoreEntry entry;
    public StoreContext context;
    public Object result;
    public int label;
    public final SuspendingStore owner;

    public CacheSuspendState(SuspendingStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
