package unnamed;

/**
 * Links owner to the job from l(). Causes passed to c go to that job's L, and n hands that job to
 * owner.G.
 */
public final class ParentJobHandle extends uv1 implements db0 {
    public final ew1 owner;

    public ParentJobHandle(ew1 coroutineJob) {
        this.owner = coroutineJob;
    }

    @Override
    public final boolean c(Throwable th) {
        return l().L(th);
    }

    @Override
    public final rv1 getParent() {
        return l();
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable th) {
        this.owner.G(l());
    }
}
