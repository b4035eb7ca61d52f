package unnamed;

import android.content.Context;

/**
 * What DispatchFunction's default kind (its only user, which nothing constructs) builds from its
 * four arguments: the parameters, the Context, the options and the listener, kept as given.
 */
public final class ContextComponent {
    public final Object params;
    public final Context context;
    public final ComponentOptions options;
    public final ComponentListener listener;

    public ContextComponent(Object params, Context context, ComponentOptions options, ComponentListener listener) {
        this.params = params;
        this.context = context;
        this.options = options;
        this.listener = listener;
    }
}
