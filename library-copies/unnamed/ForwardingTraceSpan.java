/*
 * Wraps a parent dk2, or SnapshotUtils.root when the parent is null, and forwards most queries and
 * operations to it while keeping its own pair of merged observers. At construction the given
 * observers are merged with the parent's, falling back to root's e and f. The merged pair is
 * handed to the superclass and read back into primaryObserver and secondaryObserver, which e(),
 * y() and i() return. C() and u() merge again with this span's observers; with forwardObservers
 * false the parent gets no primary observer, which is applied on this side instead. Some
 * operations are rejected outright, and c() marks the span closed and can close the parent too.
 */
package unnamed;

public final class ForwardingTraceSpan extends dk2 {
    /**
     * Target of forwarded calls; may be null, in which case resolveDelegate() substitutes
     * SnapshotUtils.root.
     */
    public final dk2 parent;
    /**
     * When false, C() and u() keep the merged primary observer out of the parent's call and attach
     * it on this side instead.
     */
    public final boolean forwardObservers;
    /**
     * When true, c() also calls c() on the parent; C() sets it on the wrappers it builds, so
     * closing a wrapper closes the child it owns.
     */
    public final boolean disposeParent;
    public zf1 primaryObserver;
    public zf1 secondaryObserver;
    /**
     * Read from ContextUtils.currentThreadId() as the last constructor step, so it records the
     * thread that built the span.
     */
    public final long threadId;

    /**
     * A null parent, or a null result from its y() or i(), is replaced by the matching observer of
     * SnapshotUtils.root before merging.
     */
    public ForwardingTraceSpan(dk2 parent, zf1 first, zf1 second, boolean forwardObservers, boolean disposeParent) {
        dk3 sharedState = SnapshotUtils.guard;
        zf1 parentFirst;
        if (parent == null || (parentFirst = parent.y()) == null) {
            parentFirst = SnapshotUtils.root.e;
        }
        // forwardObservers is passed through as the third argument here, whereas C() and u()
        // always pass true when merging with this span's own observer.
        zf1 mergedFirst = SnapshotUtils.mergePrimary(first, parentFirst, forwardObservers);
        zf1 parentSecond;
        if (parent == null || (parentSecond = parent.i()) == null) {
            parentSecond = SnapshotUtils.root.f;
        }
        zf1 mergedSecond = SnapshotUtils.mergeSecondary(second, parentSecond);
        // Passes 0L and do3.e unchanged for every instance, along with the merged pair.
        super(0L, do3.e, mergedFirst, mergedSecond);
        this.parent = parent;
        this.forwardObservers = forwardObservers;
        this.disposeParent = disposeParent;
        // Taken from the inherited e and f after super has run, so they hold whatever the
        // superclass kept, not the local merged values directly.
        this.primaryObserver = e;
        this.secondaryObserver = f;
        this.threadId = ContextUtils.currentThreadId();
    }

    /**
     * B(), k(), l(), r() and s() are not supported: SharedUtils.unsupported() is called and,
     * should it return, throw null still ends the call with a NullPointerException.
     */
    @Override // unnamed.dk2
    public final void B(zj2 zj) {
        SharedUtils.unsupported();
        throw null;
    }

    /**
     * With forwardObservers false, the parent is asked for a child with a null primary and the
     * merged secondary, and that child is wrapped in a new span holding mergedFirst, with
     * disposeParent set so closing the wrapper closes the child. Otherwise both merged observers
     * go straight to the parent's C().
     */
    @Override // unnamed.dk2
    public final dk2 C(zf1 first, zf1 second) {
        zf1 mergedFirst = SnapshotUtils.mergePrimary(first, this.primaryObserver, true);
        zf1 mergedSecond = SnapshotUtils.mergeSecondary(second, this.secondaryObserver);
        if (!this.forwardObservers) {
            return new ForwardingTraceSpan(resolveDelegate().C(null, mergedSecond), mergedFirst, mergedSecond, false, true);
        }
        return resolveDelegate().C(mergedFirst, mergedSecond);
    }

    /**
     * Single fallback point for every forwarding method; no null check is needed at the call
     * sites.
     */
    public final dk2 resolveDelegate() {
        dk2 delegate = this.parent;
        return delegate == null ? SnapshotUtils.root : delegate;
    }

    /**
     * Sets the inherited closed flag before optionally closing the parent, and does nothing
     * further when there is no parent.
     */
    @Override // unnamed.dk2
    public final void c() {
        this.c = true;
        if (this.disposeParent) {
            dk2 delegate = this.parent;
            if (delegate != null) {
                delegate.c();
            }
        }
    }

    /**
     * Forwards to the parent or root, as do f(), g(), h(), m(), n(), t(), w() and x().
     */
    @Override // unnamed.dk2
    public final do3 d() {
        return resolveDelegate().d();
    }

    /**
     * Returns this span's own merged observer, not the delegate's; y() returns the same value.
     */
    @Override // unnamed.dk2
    public final zf1 e() {
        return this.primaryObserver;
    }

    @Override // unnamed.dk2
    public final boolean f() {
        return resolveDelegate().f();
    }

    @Override // unnamed.dk2
    public final long g() {
        return resolveDelegate().g();
    }

    @Override // unnamed.dk2
    public final int h() {
        return resolveDelegate().h();
    }

    @Override // unnamed.dk2
    public final zf1 i() {
        return this.secondaryObserver;
    }

    @Override // unnamed.dk2
    public final void k() {
        SharedUtils.unsupported();
        throw null;
    }

    @Override // unnamed.dk2
    public final void l() {
        SharedUtils.unsupported();
        throw null;
    }

    @Override // unnamed.dk2
    public final void m() {
        resolveDelegate().m();
    }

    @Override // unnamed.dk2
    public final void n(xp3 xp) {
        resolveDelegate().n(xp);
    }

    @Override // unnamed.dk2
    public final void r(do3 ids) {
        SharedUtils.unsupported();
        throw null;
    }

    @Override // unnamed.dk2
    public final void s(long id) {
        SharedUtils.unsupported();
        throw null;
    }

    @Override // unnamed.dk2
    public final void t(int count) {
        resolveDelegate().t(count);
    }

    /**
     * Mirrors C(): without forwarding, the parent's u() gets null and
     * SnapshotUtils.withPrimaryObserver attaches mergedFirst to its result; otherwise mergedFirst
     * goes to the parent.
     */
    @Override // unnamed.dk2
    public final yn3 u(zf1 observer) {
        zf1 mergedFirst = SnapshotUtils.mergePrimary(observer, this.primaryObserver, true);
        if (!this.forwardObservers) {
            return SnapshotUtils.withPrimaryObserver(resolveDelegate().u(null), mergedFirst, true);
        }
        return resolveDelegate().u(mergedFirst);
    }

    @Override // unnamed.dk2
    public final ContextUtils w() {
        return resolveDelegate().w();
    }

    @Override // unnamed.dk2
    public final zj2 x() {
        return resolveDelegate().x();
    }

    @Override // unnamed.dk2
    public final zf1 y() {
        return this.primaryObserver;
    }
}
