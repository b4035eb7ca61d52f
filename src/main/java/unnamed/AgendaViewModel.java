package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The agenda's view model (AgendaScreens.createViewState): the running ChatEngine, whose state
 * flow the agenda reads its reminders from ({@link #stateHolder}), and the engine calls behind the
 * agenda's actions (ChatLambda, ChatCallback, ChatTriFunction, PickerCallback kind 0). The agenda
 * is the own notes chat: an entry is a note (a message to self) with an agenda item.
 * The actions run these calls through the screen's dispatch (a Function1 taking a Function0 that
 * the caller runs off the UI thread); each ends by publishing the changed chats and agenda, which
 * gives the screen a new ChatState3.
 */
public final class AgendaViewModel {
    /** The state flow holder: {@code flow} is ChatEngine.state (ChatSnapshot values). */
    public static final class StateHolder {
        public final StateFlow flow;

        public StateHolder(StateFlow flow) {
            this.flow = flow;
        }
    }

    public final ChatEngine engine;
    public final StateHolder stateHolder;

    public AgendaViewModel(ChatEngine engine) {
        this.engine = engine;
        this.stateHolder = new StateHolder(engine.state);
    }

    /** The names of the four colors (settings agenda_etiqueta_1 to 4, "" when unset). */
    public final List loadAgendaItems() {
        return engine.contactLabels();
    }

    /** The item as the engine's note edit takes it (type, all-day, start, zone, duration, rule, reminder minutes, color). */
    public static EditNoteRequest toRequest(EventDraft draft) {
        return new EditNoteRequest(draft.type, draft.allDay, draft.dateTime, draft.zoneId, draft.order, draft.recurrence, draft.reminders,
                draft.colorIndex);
    }

    /** A new entry: a note to self with the title as its text, then its agenda item. */
    public final void createEntry(String title, EventDraft draft) {
        String messageId = engine.saveNoteToSelf(title, null);
        engine.editNote(messageId, toRequest(draft));
    }

    /** Changes the agenda item of an existing note. */
    public final void updateEntry(String messageId, EventDraft draft) {
        engine.editNote(messageId, toRequest(draft));
    }

    /** Deletes the note; its agenda row goes with it and the reminders are scheduled again. */
    public final void deleteEntry(String messageId) {
        engine.removeMessage(messageId);
        engine.purgeAgenda();
    }

    /** Marks an item (or one occurrence of a repeating one, by epoch day) done or not done. */
    public final void setDone(String messageId, boolean done, Long occurrenceDay) {
        engine.markAgendaDone(messageId, done, occurrenceDay);
    }

    /** Removes one occurrence of a repeating item: the day joins the item's exceptions. */
    public final void deleteOccurrence(String messageId, CalendarDate day) {
        AgendaRepository agenda = engine.getAgendaRepository();
        AgendaItem item = agenda.findById(messageId);
        if (item == null) {
            return;
        }
        LinkedHashSet exceptions = new LinkedHashSet<>(item.exceptions);
        exceptions.add(day);
        double now = System.currentTimeMillis() / 1000.0;
        agenda.save(agenda.advanceTo(new AgendaItem(item.msgId, item.type, item.allDay, item.time, item.zone, item.durationMin, item.rule,
                exceptions, item.reminders, item.next, item.notifiedAt, item.postponedAt, item.doneAt, item.doneUntil, item.labelId), now));
        engine.publishAgenda();
    }

    /** Stores the color names that changed (position i is color i + 1) through ChecklistToggleAction kind 0. */
    public final void saveColorNames(List names, List previous) {
        boolean changed = false;
        for (int i = 0; i < names.size() && i < 4; i++) {
            String name = (String) names.get(i);
            String old = i < previous.size() ? (String) previous.get(i) : "";
            if (!name.equals(old)) {
                new ChecklistToggleAction(engine, i + 1, name).invoke();
                changed = true;
            }
        }
        if (changed) {
            engine.publishAgenda();
        }
    }

    /** Postpones a message reminder to the given time (epoch seconds). */
    public final void snoozeReminder(String messageId, double until) {
        engine.snoozeReminder(messageId, until);
    }

    /** Postpones an agenda item's next notice to the given time (epoch seconds). */
    public final void snoozeEntry(String messageId, double until) {
        engine.snoozeAgenda(messageId, until);
    }

    /** Drops a message reminder. */
    public final void clearReminder(String messageId) {
        engine.clearAlarm(messageId);
    }

    /** Sets or clears a message's pending mark. */
    public final void setPending(String messageId, boolean pending) {
        engine.setMessagePending(messageId, pending);
    }

    /** Empties a chat; with keepAgenda its notes that carry an agenda item stay. */
    public final void clearChat(String chatId, boolean keepAgenda) {
        engine.clearChat(chatId, keepAgenda);
    }
}
