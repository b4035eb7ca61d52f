package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgendaScreens.eventItem: composes the agenda row again with the same entry,
 * actions and callbacks.
 */
public final class EventItemUpdate implements Function2 {
    public final AgendaEntry entry;
    public final boolean showDate;
    public final Function1 chatNameOf;
    public final ActionSet actions;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int changed;

    public EventItemUpdate(AgendaEntry entry, boolean showDate, Function1 chatNameOf, ActionSet actions, Function0 onEdit, Function0 onDelete, int changed) {
        this.entry = entry;
        this.showDate = showDate;
        this.chatNameOf = chatNameOf;
        this.actions = actions;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AgendaScreens.eventItem(entry, showDate, chatNameOf, actions, onEdit, onDelete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
