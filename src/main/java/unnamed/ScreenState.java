package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * What AgendaScreens.createViewState gathers for the agenda screen (agendaScreen's arguments):
 * its actions, the item-less reminders, the saved color names, the chat-name lookup, whether to
 * show the hint, two more callbacks (the color-names save among them) and a picker callback.
 * PageContent reads the same record as PageHeader (primaryItems, secondaryItems, onItemChange,
 * enabled, callbacks, onItemEvent).
 */
public final class ScreenState {
    public final ActionSet actions;
    public final List reminders;
    public final List colorNames;
    public final Function1 chatNameOf;
    public final boolean showHint;
    public final ValueCallback onSaveColorNames;
    public final ValueCallback eleventh;
    public final Function1 onPick;

    public ScreenState(ActionSet actions, List reminders, List colorNames, Function1 chatNameOf, boolean showHint, ValueCallback onSaveColorNames,
            ValueCallback eleventh, Function1 onPick) {
        this.actions = actions;
        this.reminders = reminders;
        this.colorNames = colorNames;
        this.chatNameOf = chatNameOf;
        this.showHint = showHint;
        this.onSaveColorNames = onSaveColorNames;
        this.eleventh = eleventh;
        this.onPick = onPick;
        actions.screen = this;
    }
}
