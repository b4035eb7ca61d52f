/*
 * FlagState whose getValue first refreshes a DelegateHolder from the owner's tracker request, then
 * reads the holder's state. update maps the request through setter and getter and chooses the
 * holder call by whether the tracker reports tracking.
 */
package unnamed;

public final class StateDelegate implements FlagState {
    public final DelegateHolder holder;
    public ValueFunction setter;
    public ValueFunction getter;
    public final DelegateOwner owner;

    public StateDelegate(DelegateOwner owner, DelegateHolder holder, ValueFunction function, ValueFunction function2) {
        this.owner = owner;
        this.holder = holder;
        this.getter = function;
        this.setter = function2;
    }

    public final void update(UpdateRequest request) {
        // previous is mapped before the branch, so setter runs once when untracked and twice when
        // tracked, first on previous and then on next.
        Object previous = this.setter.apply(request.previous);
        boolean tracked = this.owner.tracker.isTracked();
        DelegateHolder holder = this.holder;
        if (tracked) {
            Object next = this.setter.apply(request.next);
            // getter receives the whole request, not one of its values, and its result must be a
            // Hideable.
            holder.updateWithSetter(next, previous, (Hideable) this.getter.apply(request));
            return;
        }
        holder.updateDirect(previous, (Hideable) this.getter.apply(request));
    }

    @Override // unnamed.FlagState
    public final Object getValue() {
        DelegateOwner prevHolder = this.owner;
        update(prevHolder.tracker.getRequest());
        return this.holder.state.getValue();
    }
}
