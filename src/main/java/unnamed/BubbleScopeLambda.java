package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showMessageBubble (the group dialog). When the composable's scope is invalidated it runs again with the same arguments and
 * its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class BubbleScopeLambda implements Function2 {
    public final GroupUi group;
    public final Function1 onMemberSelected;
    public final Function2 onEditName;
    public final Function2 onEditDescription;
    public final Function2 onEditExtra;
    public final Function0 onDismiss;
    public final int changed;

    public BubbleScopeLambda(GroupUi group, Function1 onMemberSelected, Function2 onEditName, Function2 onEditDescription, Function2 onEditExtra, Function0 onDismiss, int changed) {
        this.group = group;
        this.onMemberSelected = onMemberSelected;
        this.onEditName = onEditName;
        this.onEditDescription = onEditDescription;
        this.onEditExtra = onEditExtra;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatComponents.showMessageBubble(group, onMemberSelected, onEditName, onEditDescription, onEditExtra, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
