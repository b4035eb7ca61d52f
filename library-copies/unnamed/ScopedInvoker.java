/*
 * Captures the arguments of a BlendModes.draw call so that it can be run later as a two-argument
 * function that takes a Composer and an Integer and always returns Unit.
 */
package unnamed;

public final class ScopedInvoker implements Function2 {
    public final Task task;
    public final Modifier target;
    public final ModifierState state;
    public final long start;
    public final long end;
    public final StateCallback callback;
    public final Sink3 scope;
    public final int flags;

    public ScopedInvoker(Task task, Modifier target, ModifierState state,
                         long start, long end, StateCallback callback,
                         Sink3 scope, int flags) {
        this.task = task;
        this.target = target;
        this.state = state;
        this.start = start;
        this.end = end;
        this.callback = callback;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Sets the low bit of the stored flags before adjusting them, so stored flags 4 become 5
        // before updateChangedFlags runs.
        int i = ActionRunner2.updateChangedFlags(flags | 1);
        BlendModes.draw(task, target,
                state, start, end, callback, scope, composer, i);
        return Unit.INSTANCE;
    }
}
