package unnamed;

/**
 * Reference-counted member of ItemPool. It is in pool.items exactly while refCount is above zero,
 * and it keeps its parent pinned for that span.
 */
public final class RefCountedItem {
    public final Object key;
    public final ItemPool pool;
    public final MutableState2 parentState;
    public RefCountedItem parent;
    public int index;
    public int refCount;
    public boolean disposed;

    public RefCountedItem(Object key, ItemPool pool) {
        this.key = key;
        this.pool = pool;
        this.index = -1;
        this.parentState = NodeWriter.createState(null);
    }

    /**
     * Only the first pin adds the item to the pool and pins the parent. Later pins just raise the
     * count.
     */
    public final RefCountedItem pin() {
        // Handle disposed state check
        if (this.disposed) {
            // This only logs, and the pin still goes ahead.
            Logger.error("Pin should not be called on an already disposed item ");
        }

        // If reference count is zero, it's a new acquisition
        if (this.refCount == 0) {
            // Add this item to the pool's list of pinned items
            this.pool.items.add(this);

            // If there's a parent, pin it as well
            RefCountedItem parentItem = (RefCountedItem) this.parentState.getValue();
            if (parentItem != null) {
                parentItem.pin();
            }
            // The parent seen at first pin is stored so release drops that same parent, even if
            // parentState changes in between.
            this.parent = parentItem; // Will be null if no parent
        }

        // Increment the reference count
        this.refCount++;
        return this;
    }

    /**
     * Counterpart of pin. Calls on a disposed item are ignored.
     */
    public final void release() {
        // Don't release if already disposed
        if (this.disposed) {
            return;
        }

        // Reference count must be positive
        if (this.refCount <= 0) {
            Logger.error("Release should only be called once");
        }

        // Decrement reference count
        this.refCount--;

        // If reference count drops to zero, clean up
        if (this.refCount == 0) {
            // Remove from pinned items
            this.pool.items.remove(this);

            // Release parent if it exists
            RefCountedItem parentItem = this.parent;
            if (parentItem != null) {
                parentItem.release();
            }
            this.parent = null;
        }
    }
}
