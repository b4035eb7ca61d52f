/*
 * A no-argument action that starts one coroutine in the given scope and returns at once. The three
 * factory methods differ only in the kind they store: 0, 1 or 2. invoke passes that same kind to a
 * new LaunchTask, along with the snackbar host, context, chat manager and channel info, so the
 * task's kind decides what the coroutine does. Each call to invoke launches a fresh task.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;
    public final SnackbarHostState repository;
    public final Context context;
    public final ChatManager service;
    public final ChannelInfo settings;

    /**
     * kind is not checked; any value outside 0 and 1 behaves like 2.
     */
    public LaunchAction(CoroutineScope scope, SnackbarHostState repository, Context context, ChatManager service, ChannelInfo settings, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.service = service;
        this.settings = settings;
    }

    public static LaunchAction create(CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, ChatManager chatManager, ChannelInfo channelInfo) {
        return new LaunchAction(coroutineScope, imageOptions, context, chatManager, channelInfo, (byte) 0);
    }

    public static LaunchAction createAlt(CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, ChatManager chatManager, ChannelInfo channelInfo) {
        return new LaunchAction(coroutineScope, imageOptions, context, chatManager, channelInfo, (byte) 1);
    }

    public static LaunchAction createLast(CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, ChatManager chatManager, ChannelInfo channelInfo) {
        return new LaunchAction(coroutineScope, imageOptions, context, chatManager, channelInfo, (byte) 2);
    }

    /**
     * Returns Unit right after BuildersKt.launch returns.
     */
    @Override
    public final Object invoke() {
        Unit current = Unit.INSTANCE;
        byte kind = this.kind;
        CoroutineScope coroutineScope = this.scope;
        switch (kind) {
            case 0:
                // The empty context adds nothing, so the coroutine runs with the scope's own
                // context; DEFAULT schedules it immediately rather than lazily.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(this.repository, this.context, this.service, this.settings, null, (byte) 0));
                return current;
            case 1:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(this.repository, this.context, this.service, this.settings, null, (byte) 1));
                return current;
            // Reached for kind 2 and for any other value besides 0 and 1.
            default:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(this.repository, this.context, this.service, this.settings, null, (byte) 2));
                return current;
        }
    }
}
