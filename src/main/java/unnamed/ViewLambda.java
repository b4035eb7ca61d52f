package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of the full-screen image viewer (ComposeLambda kind 1, its only user; kind
 * 1 here; nothing in the tree builds that kind), keyed on the host View: the screen is kept on
 * while the viewer is shown, and released when it leaves the composition. A plain reading: the
 * effect's body is nowhere in the tree.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewLambda implements Function1 {
    public final View view;
    public final byte kind;

    public ViewLambda(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        View view = this.view;
        view.setKeepScreenOn(true);
        return effectScope.onDispose(() -> {
            view.setKeepScreenOn(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
