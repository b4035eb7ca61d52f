package es.cynovex.privchat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import es.cynovex.privchat.service.AlarmaAgendaReceiver;
import java.time.LocalDate;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CalendarDate;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DateLimit;
import unnamed.EditNoteRequest;
import unnamed.ItemType;

/**
 * The agenda's reminders (J12), from MainActivity as ConversationTest starts it: a message
 * reminder listed in the own notes' agenda is postponed from its row's menu ("Posponer 1 hora")
 * and then dropped ("Quitar"); an agenda item's reminder notification, posted when the agenda
 * alarm fires, marks the item done with its "Hecho" (listed under "Hechas"); emptying the own notes keeps the agenda's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class AgendaReminderTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    @Test
    public void reminderIsSnoozedAndClearedFromTheAgenda() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        String note = app.saveNoteToSelf("Llamar al banco", null);
        long now = System.currentTimeMillis() / 1000L;
        app.setMessageReminder(note, (double) (now + 7200));
        String agenda = activity.getString(R.string.agenda_chat_title);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(agenda));
        StartTest.click(activity, agenda);
        ConversationTest.toggle(activity, activity.getString(R.string.pagecontent_agenda));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Llamar al banco"));
        System.out.println("[agenda] " + StartTest.texts(activity));

        // Its menu's "Posponer 1 hora": due an hour from now.
        ConversationTest.clickInner(activity, "Llamar al banco");
        StartTest.click(activity, activity.getString(R.string.reminder_notification_action_snooze_60));
        String due = "SELECT CAST(recordatorio AS INTEGER) FROM messages WHERE id = ?";
        StartTest.waitFor(activity, () -> {
            String at = EngineExchangeTest.one(app, due, note);
            return at != null && Long.parseLong(at) < now + 3700;
        });
        long snoozed = Long.parseLong(EngineExchangeTest.one(app, due, note));
        assertTrue(snoozed + " " + now, snoozed >= now + 3599);

        // Its menu's "Quitar": no reminder.
        ConversationTest.clickInner(activity, "Llamar al banco");
        StartTest.click(activity, activity.getString(R.string.uiutils_schedule_clear));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT recordatorio FROM messages WHERE id = ?", note) == null);
    }

    @Test
    public void doneOnTheReminderNotificationMarksTheItemDone() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        // An appointment tomorrow whose notice, postponed by two seconds, is due when the agenda alarm fires: it is notified.
        String id = app.saveNoteToSelf("Dentista", null);
        app.editNote(id, new EditNoteRequest(ItemType.CITA, false, new DateLimit(CalendarDate.ofEpochDay(LocalDate.now().toEpochDay() + 1), 600),
                null, null, null, Collections.emptyList(), 0));
        app.snoozeAgenda(id, System.currentTimeMillis() / 1000.0 + 2);
        Thread.sleep(2500);
        activity.sendBroadcast(new Intent(activity, AlarmaAgendaReceiver.class).setAction(AlarmaAgendaReceiver.AVISO_AGENDA));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        String done = activity.getString(R.string.reminder_notification_action_done);
        StartTest.waitFor(activity, () -> reminder(notifications) != null);
        Notification notice = reminder(notifications);
        Notification.Action hecho = null;
        for (Notification.Action action : notice.actions) {
            if (done.contentEquals(action.title)) {
                hecho = action;
            }
        }
        assertNotNull(hecho);
        // "Hecho" (AVISO_HECHO): the one-off item is marked done at that time, and listed under the agenda's "Hechas".
        hecho.actionIntent.send();
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT hecha FROM agenda WHERE msg_id = ?", id) != null);
        // "Mi agenda" shows once there is a chat.
        ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        String agenda = activity.getString(R.string.agenda_chat_title);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(agenda));
        StartTest.click(activity, agenda);
        ConversationTest.toggle(activity, activity.getString(R.string.pagecontent_agenda));
        StartTest.click(activity, activity.getString(R.string.agenda_filter_done));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Dentista"));
    }

    /** The own notes' "Vaciar", confirmed, empties them but keeps the notes with an agenda item (ScreenState.onPick). */
    @Test
    public void ownNotesAreEmptiedKeepingTheAgenda() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        app.saveNoteToSelf("comprar pan", null);
        String id = app.saveNoteToSelf("Dentista", null);
        app.editNote(id, new EditNoteRequest(ItemType.CITA, false, new DateLimit(CalendarDate.ofEpochDay(LocalDate.now().toEpochDay() + 1), 600),
                null, null, null, Collections.emptyList(), 0));
        String agenda = activity.getString(R.string.agenda_chat_title);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(agenda));
        StartTest.click(activity, agenda);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("comprar pan"));
        String clear = activity.getString(R.string.chat_clear_confirm_button);
        ConversationTest.clickDescribed(activity, clear);
        StartTest.click(activity, clear);
        String own = app.identity.getPeerId();
        StartTest.waitFor(activity, () -> "Dentista".equals(EngineExchangeTest.one(app, "SELECT group_concat(body) FROM messages WHERE peer_id = ?", own)));
    }

    private static Notification reminder(NotificationManager notifications) {
        return Shadows.shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "privchat_recordatorios".equals(n.getChannelId())).findFirst().orElse(null);
    }
}
