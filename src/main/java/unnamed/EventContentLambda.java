package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The menu of an agenda row (AgendaScreens.eventItem's dropdown): "Editar"; for a task, mark done
 * or pending again (ActionSet.setDone; a message's pending mark without an item: eighth clears it,
 * ninth sets it); for a message reminder, postpone it 10 minutes or an hour (sixth) or drop it
 * (seventh); for an agenda item not done, postpone its notice (the screen's eleventh); for an entry
 * from a chat, go to that chat
 * (ActionSet.navigate with the chat key and message id); "Eliminar". Every item closes the menu
 * first.
 */
public final class EventContentLambda implements Function3 {
    public final AgendaEntry entry;
    public final boolean isTask;
    public final ActionSet actions;
    public final Function0 onEdit;
    public final ContactRow item;
    public final Function0 onDelete;
    public final MutableState expanded;

    public EventContentLambda(AgendaEntry entry, boolean isTask, ActionSet actions, Function0 onEdit, ContactRow item, Function0 onDelete,
            MutableState expanded) {
        this.entry = entry;
        this.isTask = isTask;
        this.actions = actions;
        this.onEdit = onEdit;
        this.item = item;
        this.onDelete = onDelete;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            menuItem(composer, -640719001, R.string.common_button_edit, MenuAction.EDIT);
            if (isTask) {
                composer.startReplaceGroup(-640719002);
                menuItem(composer, -640719003, entry.done ? R.string.agenda_menu_mark_pending : R.string.agenda_menu_mark_done, MenuAction.TOGGLE_DONE);
            } else {
                composer.startReplaceGroup(-640719004);
            }
            composer.endReplaceGroup();
            // A message reminder is postponed (ActionSet.sixth) or dropped (seventh); an agenda
            // item's notice is postponed (the screen's eleventh).
            boolean reminder = entry.status == EntryStatus.RECORDATORIO;
            boolean notice = !reminder && item != null && !entry.done && actions.screen != null && actions.screen.eleventh != null;
            if (reminder || notice) {
                composer.startReplaceGroup(-640719009);
                menuItem(composer, -640719010, R.string.reminder_notification_action_snooze_10, MenuAction.SNOOZE_10);
                menuItem(composer, -640719011, R.string.reminder_notification_action_snooze_60, MenuAction.SNOOZE_60);
                if (reminder) {
                    composer.startReplaceGroup(-640719012);
                    menuItem(composer, -640719013, R.string.uiutils_schedule_clear, MenuAction.CLEAR_REMINDER);
                } else {
                    composer.startReplaceGroup(-640719014);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-640719015);
            }
            composer.endReplaceGroup();
            if (entry.chatKey != null) {
                composer.startReplaceGroup(-640719005);
                menuItem(composer, -640719006, R.string.agenda_menu_open_chat, MenuAction.OPEN_CHAT);
            } else {
                composer.startReplaceGroup(-640719007);
            }
            composer.endReplaceGroup();
            menuItem(composer, -640719008, R.string.common_button_delete, MenuAction.DELETE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void menuItem(Composer composer, int key, int label, int action) {
        Object onClick = composer.rememberedValue();
        if (composer.changed(entry) || onClick == Composer.Companion.getEmpty()) {
            onClick = new MenuAction(this, action);
            composer.updateRememberedValue(onClick);
        }
        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(key, true, new LabelContent(LabelContent.STRING_RES, label), composer, 54),
                (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
    }

    /** The click of one menu item. */
    static final class MenuAction implements Function0 {
        static final int EDIT = 0;
        static final int TOGGLE_DONE = 1;
        static final int OPEN_CHAT = 2;
        static final int DELETE = 3;
        static final int SNOOZE_10 = 4;
        static final int SNOOZE_60 = 5;
        static final int CLEAR_REMINDER = 6;

        final EventContentLambda menu;
        final int action;

        MenuAction(EventContentLambda menu, int action) {
            this.menu = menu;
            this.action = action;
        }

        @Override
        public Object invoke() {
            menu.expanded.setValue(Boolean.FALSE);
            AgendaEntry entry = menu.entry;
            switch (action) {
                case EDIT:
                    menu.onEdit.invoke();
                    break;
                case TOGGLE_DONE:
                    CalendarDate occurrence = entry.occurrence;
                    if (menu.item == null && entry.status == EntryStatus.PENDIENTE) {
                        // A message's pending mark (no agenda item): cleared (eighth) or set again (ninth).
                        (entry.done ? menu.actions.ninth : menu.actions.eighth).invoke(entry.messageId);
                    } else {
                        menu.actions.setDone.invoke(entry.messageId, !entry.done, occurrence != null ? occurrence.toEpochDay() : null);
                    }
                    break;
                case SNOOZE_10:
                case SNOOZE_60:
                    double until = System.currentTimeMillis() / 1000.0 + (action == SNOOZE_10 ? 600 : 3600);
                    (entry.status == EntryStatus.RECORDATORIO ? menu.actions.sixth : menu.actions.screen.eleventh).invoke(entry.messageId, until);
                    break;
                case CLEAR_REMINDER:
                    menu.actions.seventh.invoke(entry.messageId);
                    break;
                case OPEN_CHAT:
                    menu.actions.navigate.invoke(entry.chatKey, entry.messageId);
                    break;
                default:
                    menu.onDelete.invoke();
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
