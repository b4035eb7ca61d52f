package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of LaunchAction (its only user): one action on a followed channel, run off the
 * main thread through ChannelStoreTask like the screens' other actions (ActionRunner2's job: a
 * failure is logged and shown in the snackbar). Variant 0 unfollows the channel, 1 deletes it,
 * 2 resynchronises it (ChannelStoreTask modes 2, 3 and 4).
 */
public final class LaunchTask implements Function2<Object, Object, Object> {
    public final SnackbarHostState snackbar;
    public final Context context;
    public final ChatManager manager;
    public final ChannelInfo channel;
    public final byte variant;

    public LaunchTask(SnackbarHostState snackbar, Context context, ChatManager manager, ChannelInfo channel, Continuation completion, byte variant) {
        this.snackbar = snackbar;
        this.context = context;
        this.manager = manager;
        this.channel = channel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChannelStoreTask action = new ChannelStoreTask(manager, channel, (byte) (variant + 2));
        return new ActionRunner2.ActionJob(snackbar, context, null, action, null).invoke(scope, continuation);
    }
}
