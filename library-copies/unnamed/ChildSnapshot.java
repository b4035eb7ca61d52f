/*
 * A nested snapshot that keeps a policy function and its parent; building one calls markNested on
 * the parent. apply runs checkConflicts only when this id differs from the parent's current id,
 * then releases the parent's nesting, marks itself disposed and leaves the active set under
 * SnapshotUtils.lock.
 */
package unnamed;

public final class ChildSnapshot extends Snapshot {
    public final Function1 policy;
    public final Snapshot parent;

    public ChildSnapshot(long j, SnapshotId snapshotId, Function1 function, Snapshot snapshot) {
        super(j, snapshotId);
        this.policy = function;
        this.parent = snapshot;
        snapshot.markNested();
    }

    @Override
    public final void apply() {
        Snapshot snapshot = this.parent;
        // A second call on a disposed instance does nothing, so releaseNested is not called again
        // for it.
        if (!this.disposed) {
            if (this.id != snapshot.currentId()) {
                checkConflicts();
            }
            snapshot.releaseNested();
            this.disposed = true;
            synchronized (SnapshotUtils.lock) {
                removeFromActive();
            }
            return;
        }
    }

    @Override
    public final Function1 getPolicy() {
        return this.policy;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Snapshot withPolicy(Function1 function) {
        // The copy shares id and parent, so its constructor calls markNested on the parent once
        // more.
        return new ChildSnapshot(this.id, this.snapshotId, SnapshotUtils.mergePolicy(function, this.policy, true), this.parent);
    }
}
