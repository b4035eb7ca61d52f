package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of AppUtilsKt's contact screens, chosen by kind: 13 recomposes
 * ConnectionStatusText(status, name); 14 is the top bar of DismissibleSnackbar (the contact's name,
 * and an info button that calls onInfo, drawn by the Function3 side as the bar's actions).
 */
public final class PresenceTracker implements Function2, Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public PresenceTracker(ConnectionStatus status, String name, int changed, byte kind) {
        this.kind = kind;
        this.first = status;
        this.second = name;
        this.changed = changed;
    }

    public PresenceTracker(Contact contact, Function0 onInfo, byte kind) {
        this.kind = kind;
        this.first = contact;
        this.second = onInfo;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.kind == 13) {
            AppUtilsKt.ConnectionStatusText((ConnectionStatus) this.first, (String) this.second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // title and actions given; modifier, navigation icon, height, insets and colours default
            Widgets.topAppBar(new LabelContent(((Contact) this.first).name), null, null, this, 0.0F, null, null, composer, 0, 118);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The top bar's actions: the info button. */
    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            IconButtonKt.IconButton((Function0) this.second, null, false, null, null, new LabelContent(LabelContent.ICON, 2131165291),
                    composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
