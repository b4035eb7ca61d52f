/*
 * Four-argument callback that checks its uri, name, label and callback for null, then starts an
 * ImageLoadAction in the held scope and returns at once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class MediaUriHandler implements FunctionFourArgs {

    public final CoroutineScope scope;
    public final Context context;
    public final MutableState settings;
    public final MutableIntState repository;

    public MediaUriHandler(CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableIntState imageLoadCallback) {
        this.scope = coroutineScope;
        this.context = context;
        this.settings = mutableState;
        this.repository = imageLoadCallback;
    }

    @Override
    public final Object invoke(Object uriArg, Object nameArg, Object labelArg, Object callbackArg) {
        Uri uri = (Uri) uriArg;
        String str = (String) nameArg;
        String label = (String) labelArg;
        Function1 callback = (Function1) callbackArg;
        // getClass throws NullPointerException on any null argument before the coroutine is
        // launched, so a bad call fails synchronously.
        uri.getClass();
        str.getClass();
        label.getClass();
        callback.getClass();

        // Context, settings and repository come from construction; the other four values come from
        // each call.
        ImageLoadAction imageLoadAction = new ImageLoadAction(label, callback, this.context, uri, str, this.settings, this.repository, null);
        // invoke returns Unit without waiting for the launched action to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, imageLoadAction);
        return Unit.INSTANCE;
    }
}
