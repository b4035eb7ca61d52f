package unnamed;

import android.content.Context;
import android.net.Uri;

public final class MediaUriHandler implements FunctionFourArgs {

    public final zp0 scope;
    public final Context context;
    public final ek2 settings;
    public final ImageLoadCallback repository;

    public MediaUriHandler(zp0 coroutineScope, Context context, ek2 mutableState, ImageLoadCallback imageLoadCallback) {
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
        ActionHandler callback = (ActionHandler) callbackArg;
        uri.getClass();
        str.getClass();
        label.getClass();
        callback.getClass();

        ImageLoadAction imageLoadAction = new ImageLoadAction(label, callback, this.context, uri, str, this.settings, this.repository, null);
        // Returns at once. The image load runs later in this scope, and its outcome goes to the
        // callback through ImageLoadAction.
        CoroutineLauncher.launch(this.scope, null, null, imageLoadAction, 3);
        return d74.a;
    }
}
