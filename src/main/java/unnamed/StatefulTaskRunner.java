package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Action lambda that resets a MutableState to IdleState and launches a GroupTask through
 * ActionRunner2.launchAction with the captured scope, snackbar host, context and engine. The kind
 * byte selects the GroupTask variant: 0 launches variant 3 and any other value variant 4. create
 * builds a runner with kind 1, so it launches variant 4.
 */
public final class StatefulTaskRunner implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final ChatEngine reporter;
    public final GroupUi bindings;
    public final CoroutineScope scheduler;
    public final SnackbarHostState pool;
    public final Context context;

    public StatefulTaskRunner(MutableState mutableState, ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, byte b) {
        this.kind = b;
        this.state = mutableState;
        this.reporter = chatEngine;
        this.bindings = groupUi;
        this.scheduler = coroutineScope;
        this.pool = imageOptions;
        this.context = context;
    }

    public static StatefulTaskRunner create(MutableState mutableState, ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new StatefulTaskRunner(mutableState, chatEngine, groupUi, coroutineScope, imageOptions, context, (byte) 1);
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        final Unit unit = Unit.INSTANCE;
        final IdleState content = IdleState.INSTANCE;
        switch (b) {
            case 0:
                // State returns to IdleState before the task is launched, in both branches.
                this.state.setValue(content);
                ActionRunner2.launchAction(scheduler, pool, context, reporter, new GroupTask(reporter, bindings, (byte) 3));
                return unit;
            default:
                state.setValue(content);
                ActionRunner2.launchAction(scheduler, pool, context, reporter, new GroupTask(reporter, bindings, (byte) 4));
                return unit;
        }
    }
}
