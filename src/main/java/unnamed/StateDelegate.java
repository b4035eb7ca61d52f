package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateDelegate implements FlagState {
    public final DelegateHolder holder;
    public Function1 setter;
    public Function1 getter;
    public final DelegateOwner owner;

    public StateDelegate(DelegateOwner owner, DelegateHolder holder, Function1 function, Function1 function2) {
        this.owner = owner;
        this.holder = holder;
        this.getter = function;
        this.setter = function2;
    }

    /**
     * The previous value is always mapped through `setter`. The next value is mapped only while
     * the tracker is tracking, and that choice selects `updateWithSetter` over `updateDirect`.
     */
    public final void update(UpdateRequest request) {
        Object previous = this.setter.invoke(request.previous);
        boolean tracked = this.owner.tracker.isTracked();
        DelegateHolder holder = this.holder;
        if (tracked) {
            Object next = this.setter.invoke(request.next);
            holder.updateWithSetter(next, previous, (Hideable) this.getter.invoke(request));
            return;
        }
        holder.updateDirect(previous, (Hideable) this.getter.invoke(request));
    }

    @Override // unnamed.FlagState
    public final Object getValue() {
        // Every read first applies the tracker's current request, so reading also updates the
        // holder.
        DelegateOwner prevHolder = this.owner;
        update(prevHolder.tracker.getRequest());
        return this.holder.state.getValue();
    }
}
