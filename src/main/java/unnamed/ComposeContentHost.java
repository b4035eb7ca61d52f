package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeContentHost implements InsetsListenerSink {
    public final MutatorLock mutex;
    public final MutableState state;
    public final ComposableLambda scope;

    public ComposeContentHost(ComposableLambda scope) {
        this.scope = scope;
        this.mutex = new MutatorLock();
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object collect(HostContent content, SuspendLambda suspendLambda) {
        ContentEntry entry = new ContentEntry(content);
        SwapBlock block = new SwapBlock(this, entry, null, (byte) 1);
        Object a = ObjectEquality.withScope(new FileTask(this.mutex, block, null, (byte) 1), suspendLambda);
        // Any result other than the suspension marker becomes Unit.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    public final void content(Function0 task, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // 32 marks this host as changed and 16 as unchanged; the body runs unless the masked flags
        // equal 18.
        int i2 = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ContentEntry entry = (ContentEntry) this.state.getValue();
            // With no entry yet the group ends without rendering, but a restart block is still
            // registered before returning.
            if (entry == null) {
                ScopeUpdateScope u = composer.endRestartGroup();
                if (u != null) {
                    u.updateScope(new RestartBlock(this, task, i, (byte) 0));
                    return;
                }
                return;
            }
            this.scope.invoke(entry, entry.content, task, composer, Integer.valueOf(384));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u2 = composer.endRestartGroup();
        if (u2 != null) {
            u2.updateScope(new RestartBlock(this, task, i, (byte) 1));
        }
    }
}
