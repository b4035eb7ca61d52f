/*
 * Holds the latest ContentEntry in a Compose state and renders it through scope. collect wraps
 * incoming content in a ContentEntry and runs a SwapBlock on it while holding mutex, through
 * FileTask and ObjectEquality.withScope. content is a restartable composable that reads the state
 * and renders nothing until an entry exists.
 */
package unnamed;

public final class ComposeContentHost implements InsetsListenerSink {
    public final MutatorLock mutex;
    public final MutableState2 state;
    public final Sink3 scope;

    public ComposeContentHost(Sink3 scope) {
        this.scope = scope;
        this.mutex = new MutatorLock();
        this.state = NodeWriter.newState(null);
    }

    @Override
    public final Object collect(HostContent content, SuspendLambda suspendLambda) {
        ContentEntry entry = new ContentEntry(content);
        SwapBlock block = new SwapBlock(this, entry, null, (byte) 1);
        Object a = ObjectEquality.withScope(new FileTask(this.mutex, block, null, (byte) 1), suspendLambda);
        // The suspension marker is passed through so the caller suspends; any other outcome means
        // the swap finished, and Unit is returned.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    public final void content(Task task, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        int i2 = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ContentEntry entry = (ContentEntry) this.state.getValue();
            // With no entry yet, the group is closed early, and the restart block (mode 0) lets a
            // later recomposition try again.
            if (entry == null) {
                RecomposeScope u = composer.endRestartGroup();
                if (u != null) {
                    u.updateBlock = new RestartBlock(this, task, i, (byte) 0);
                    return;
                }
                return;
            }
            this.scope.render(entry, entry.content, task, composer, Integer.valueOf(384));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope u2 = composer.endRestartGroup();
        if (u2 != null) {
            u2.updateBlock = new RestartBlock(this, task, i, (byte) 1);
        }
    }
}
