package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The short notice BackgroundCallback (its only user; nothing in the tree builds a
 * BackgroundCallback) launches after a group action: kind 4 after the picked members were added
 * (its default branch, after ListTask), kind 2 after the text action of its kind 6. Shown in the
 * screen's snackbar host, as RoleNoticeTask does after a role change.
 */
public final class GroupNoticeTask implements Function2 {
    public final SnackbarHostState host;
    public final Context context;
    public final byte kind;

    public GroupNoticeTask(SnackbarHostState host, Context context, Continuation completion, byte kind) {
        this.host = host;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int text = kind == 4 ? es.cynovex.privchat.R.string.group_members_added : es.cynovex.privchat.R.string.group_change_saved;
        return host.showSnackbar(context.getString(text), null, false, SnackbarDuration.Short, (Continuation) continuation);
    }
}
