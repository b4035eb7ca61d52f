package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showListDialog. When the composable's scope is invalidated it runs again with the same arguments and
 * its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class AttachmentScopeLambda implements Function2 {
    public final String title;
    public final ArrayList items;
    public final int limit;
    public final String confirmLabel;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final ComposableLambda itemContent;
    public final int changed;

    public AttachmentScopeLambda(String title, ArrayList items, int limit, String confirmLabel, Function0 onDismiss, Function1 onConfirm, ComposableLambda itemContent, int changed) {
        this.title = title;
        this.items = items;
        this.limit = limit;
        this.confirmLabel = confirmLabel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatComponents.showListDialog(title, items, limit, confirmLabel, onDismiss, onConfirm, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
