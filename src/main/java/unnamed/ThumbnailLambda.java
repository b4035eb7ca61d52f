package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.avatar: when the composable's scope is invalidated, it runs again with the
 * same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ThumbnailLambda implements Function2 {
    public final String id;
    public final String name;
    public final float size;
    public final byte[] imageBytes;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ThumbnailLambda(String id, String name, float size, byte[] imageBytes, Function0 onClick, int changed, int defaults) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.imageBytes = imageBytes;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.avatar(id, name, size, imageBytes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
