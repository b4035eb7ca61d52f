package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The lazy-list items of the agenda's lists (AgendaListContent, CalendarListContent): an agenda
 * row (AgendaScreens.eventItem, whose edit and delete open the screen's editor and delete dialog
 * for this entry) or a due-group header (AgendaScreens.uppercaseLabel, overdue in the error
 * color).
 */
final class EntryRowContent implements Function3 {
    static final byte ROW = 0;
    static final byte HEADER = 3;

    final AgendaEntry entry;
    final boolean showDate;
    final Function1 chatNameOf;
    final ActionSet actions;
    final MutableState editState;
    final MutableState deleteState;
    final DueStatus due;
    final byte kind;

    EntryRowContent(AgendaEntry entry, boolean showDate, Function1 chatNameOf, ActionSet actions, MutableState editState, MutableState deleteState,
            byte kind) {
        this.entry = entry;
        this.showDate = showDate;
        this.chatNameOf = chatNameOf;
        this.actions = actions;
        this.editState = editState;
        this.deleteState = deleteState;
        this.due = entry != null ? entry.due : null;
        this.kind = kind;
    }

    /** A header of the due group. */
    EntryRowContent(DueStatus due) {
        this.entry = null;
        this.showDate = false;
        this.chatNameOf = null;
        this.actions = null;
        this.editState = null;
        this.deleteState = null;
        this.due = due;
        this.kind = HEADER;
    }

    /**
     * Edit or delete of the row: opens the editor or the delete dialog for the entry. A lambda of
     * its own: a Function0 that is also this Function3 would fail Kotlin's arity check in Compose.
     */
    private Function0 open(MutableState target) {
        AgendaEntry entry = this.entry;
        return () -> {
            target.setValue(entry);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (kind == HEADER) {
                int label;
                switch (due) {
                    case ATRASADO:
                        label = R.string.agenda_section_overdue;
                        break;
                    case HOY:
                        label = R.string.date_today;
                        break;
                    case MANANA:
                        label = R.string.agenda_day_tomorrow;
                        break;
                    default:
                        label = R.string.agenda_section_later;
                        break;
                }
                AgendaScreens.uppercaseLabel(StringResources_androidKt.stringResource(label, composer, 0), due == DueStatus.ATRASADO, composer, 0, 0);
            } else {
                Object onEdit = composer.rememberedValue();
                if (composer.changed(entry) || onEdit == Composer.Companion.getEmpty()) {
                    onEdit = open(editState);
                    composer.updateRememberedValue(onEdit);
                }
                Object onDelete = composer.rememberedValue();
                if (composer.changed(entry) || onDelete == Composer.Companion.getEmpty()) {
                    onDelete = open(deleteState);
                    composer.updateRememberedValue(onDelete);
                }
                AgendaScreens.eventItem(entry, showDate, chatNameOf, actions, (Function0) onEdit, (Function0) onDelete, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
