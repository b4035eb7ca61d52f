package unnamed;

import android.content.Context;

/**
 * Label content of a text button, built with the context it reads its text through (kind 2 in
 * ComposableLambda kind 10, kind 1 in ComposeContentLambda). Its bodies are not in the recovered
 * tree; only the constructor is called.
 */
public final class ContextLambda {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
