package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgendaScreens.agendaScreen: composes the agenda screen again with the same
 * lists, callbacks and modifier.
 */
public final class AgendaScreenRestart implements Function2 {
    public final List messages;
    public final List reminders;
    public final List colorNames;
    public final Function1 chatNameOf;
    public final boolean showHint;
    public final ActionSet actions;
    public final ValueCallback onSaveColorNames;
    public final Modifier modifier;
    public final int changed;

    public AgendaScreenRestart(List messages, List reminders, List colorNames, Function1 chatNameOf, boolean showHint, ActionSet actions,
            ValueCallback onSaveColorNames, Modifier modifier, int changed) {
        this.messages = messages;
        this.reminders = reminders;
        this.colorNames = colorNames;
        this.chatNameOf = chatNameOf;
        this.showHint = showHint;
        this.actions = actions;
        this.onSaveColorNames = onSaveColorNames;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AgendaScreens.agendaScreen(messages, reminders, colorNames, chatNameOf, showHint, actions, onSaveColorNames, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
