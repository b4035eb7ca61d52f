package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that LinkOpenAction launches when no app could open a link: shows the
 * link-open error in the screen's snackbar host. Kinds 0 and 1 (the two URL callbacks) show the
 * same text.
 */
public final class LinkErrorMessageTask implements Function2 {
    public final SnackbarHostState host;
    public final Context context;
    public final byte kind;

    public LinkErrorMessageTask(SnackbarHostState host, Context context, Continuation completion, byte kind) {
        this.host = host;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String text = context.getString(es.cynovex.privchat.R.string.linkopen_open_failed);
        return host.showSnackbar(text, null, false, SnackbarDuration.Short, (Continuation) continuation);
    }
}
