package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import es.cynovex.privchat.service.AlarmaAgendaReceiver;
import es.cynovex.privchat.service.PrivChatService;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import unnamed.CalendarDate;
import unnamed.ChatManager;
import unnamed.DateLimit;
import unnamed.DerivedKeys;
import unnamed.EditNoteRequest;
import unnamed.EncryptedDatabases;
import unnamed.ItemType;
import unnamed.Online;
import unnamed.Stopped;
import unnamed.StoreOpener;

/**
 * J14/J13: PrivChatService as Android starts it goes to the foreground on its channel, starts Tor
 * (the loopback Arti stand-in) once the app is unlocked and reports it Online, handing the
 * envelopes its locked mailbox mode kept to the engine; stopped without the
 * user asking, it stops Tor and leaves the retry work in WorkManager; a "snooze" from a reminder
 * notification (AVISO_POSPONER to AlarmaAgendaReceiver) moves the reminder and its alarm; a due
 * reminder is notified when the agenda alarm (AVISO_AGENDA) fires.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other app tests (SQLCipher's stand-in loads once per process)
public class ServiceTest {
    private Application app;

    @Before
    public void setUp() {
        StartTest.TestKeyStore.install();
        ShadowLog.stream = System.out;
        ChatManager.current = null;
        PrivChatService.paradaPedida = false;
        app = RuntimeEnvironment.getApplication();
        // WorkManager as the app's process has it (its database off the main thread, as Room asks).
        ExecutorService work = Executors.newSingleThreadExecutor();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(work).setTaskExecutor(work).build());
    }

    @After
    public void tearDown() {
        ChatManager running = ChatManager.current;
        ChatManager.current = null;
        if (running != null) {
            running.shutdown();
        }
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    public void serviceRunsTorStopsItAndSchedulesRetries() throws Exception {
        // The app was set up (db_key.bin, whose device key seals the locked service's mailbox).
        DerivedKeys keys = EncryptedDatabases.filesDirectory(app).loadKeys(null);
        ServiceController<PrivChatService> controller = Robolectric.buildService(PrivChatService.class).create().startCommand(0, 1);
        PrivChatService service = controller.get();
        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("privchat_transport", foreground.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("privchat_transport"));

        // An envelope the locked service kept in "buzon" (sealed as guardarSobre seals it).
        java.io.File kept = new java.io.File(app.getFilesDir(), "buzon/1");
        kept.getParentFile().mkdirs();
        java.nio.file.Files.write(kept.toPath(), unnamed.CryptoBox.encrypt(unnamed.KeyVault.getInstance(app).deviceKey(), new byte[]{1, 2, 3}));

        // The unlock (as UiSupport does it): privchat.db over the keys, the running app; once Tor
        // is up, the kept envelope is handed to the engine and leaves "buzon".
        ChatManager manager = StoreOpener.start(app, keys, EncryptedDatabases.openDatabase(app, keys.password));
        waitFor(() -> service.torListo && manager.torTransport.getStatus().getValue() instanceof Online && !kept.exists());

        // A note to self dated tomorrow 10:00 (as the agenda screen makes it), snoozed 15 minutes
        // from its reminder notification.
        String id = manager.engine.saveNoteToSelf("Cita", null);
        manager.engine.editNote(id, new EditNoteRequest(ItemType.CITA, false,
                new DateLimit(CalendarDate.ofEpochDay(LocalDate.now().toEpochDay() + 1), 600), null, null, null, Collections.emptyList(), 0));
        long before = System.currentTimeMillis() / 1000L;
        app.sendBroadcast(new Intent(app, AlarmaAgendaReceiver.class).setAction(AlarmaAgendaReceiver.AVISO_POSPONER)
                .putExtra("msg", id).putExtra("minutos", 15));
        waitFor(() -> manager.engine.agendaStore().findById(id).postponedAt != null);
        double snoozed = manager.engine.agendaStore().findById(id).postponedAt;
        assertTrue(snoozed >= before + 900 && snoozed <= System.currentTimeMillis() / 1000.0 + 900);
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        long due = ((long) snoozed - (long) snoozed % 60) * 1000L;
        waitFor(() -> {
            ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
            return next != null && next.getTriggerAtMs() == due;
        });

        // A note whose reminder is due: the agenda alarm (AVISO_AGENDA) posts its reminder notification.
        String call = manager.engine.saveNoteToSelf("Llamar", null);
        manager.engine.setMessageReminder(call, System.currentTimeMillis() / 1000.0 - 1);
        app.sendBroadcast(new Intent(app, AlarmaAgendaReceiver.class).setAction(AlarmaAgendaReceiver.AVISO_AGENDA));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "privchat_recordatorios".equals(n.getChannelId())));

        // Stopped by the system (not by the user): Tor stops, the retries wait in WorkManager.
        controller.destroy();
        waitFor(() -> manager.torTransport.getStatus().getValue() == Stopped.INSTANCE);
        for (String name : new String[] {"privchat-retry-ahora", "privchat-retry"}) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, work.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, work.get(0).getState());
        }
    }

    /** Runs the main looper (the service's coroutines and its 2 s unlock poll) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }
}
