/*
 * Read-only snapshot: it reports a read observer but no write observer and rejects every assign.
 * It lives by a reference count that starts at 1 for its creator and closes it at 0. makeWritable
 * yields a child snapshot whose read observer merges a new one with this one.
 */
package unnamed;

public final class ReadOnlyStateRecord extends Snapshot {
    public final Function readObserver;
    public int refCount;

    public ReadOnlyStateRecord(long id, SnapshotId snapshotId, Function function) {
        super(id, snapshotId);
        this.readObserver = function;
        this.refCount = 1;
    }

    @Override // unnamed.Snapshot
    public final void dispose() {
        // The disposed flag turns repeat calls into no-ops, so the creator's count is dropped
        // once.
        if (this.disposed) {
            return;
        }
        decrementRefCount();
        this.disposed = true;
        synchronized (SnapshotUtils.lock) {
            releasePinnedSnapshotLocked();
        }
    }

    @Override // unnamed.Snapshot
    public final void discardValue() {
    }

    @Override // unnamed.Snapshot
    public final Function getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.Snapshot
    public final Function getWriteObserver() {
        return null;
    }

    @Override // unnamed.Snapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.Snapshot
    public final void incrementRefCount() {
        this.refCount++;
    }

    @Override // unnamed.Snapshot
    public final void decrementRefCount() {
        int i = this.refCount - 1;
        this.refCount = i;
        // Example: a new record at 1 that is disposed drops to 0 and closes; one extra
        // incrementRefCount keeps it open until a matching decrement.
        if (i == 0) {
            closeAndReleasePinning();
        }
    }

    @Override // unnamed.Snapshot
    public final void assign(StateRecord record) {
        SnapshotDefaults defaults = SnapshotUtils.defaults;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.Snapshot
    public final Snapshot makeWritable(Function function) {
        // validateOpen runs first; the child keeps this id and invalid set, with this record as
        // its parent.
        SnapshotUtils.validateOpen(this);
        return new ChildSnapshot(this.id, this.invalid, SnapshotUtils.mergedReadObserver(function, this.readObserver, true), this);
    }
}
