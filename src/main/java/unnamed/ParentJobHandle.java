package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

/**
 * Links owner to the job from getJob(). Causes passed to childCancelled go to that job's
 * childCancelled, and invoke hands that job to owner.parentCancelled.
 */
public final class ParentJobHandle extends JobNode implements ChildHandle {
    public final ChildJob owner;

    public ParentJobHandle(ChildJob coroutineJob) {
        this.owner = coroutineJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.owner.parentCancelled(getJob());
    }
}
