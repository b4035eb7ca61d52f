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
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import es.cynovex.privchat.service.AlarmaAgendaReceiver;
import es.cynovex.privchat.service.PrivChatService;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import unnamed.CalendarDate;
import unnamed.ChannelRegistry2;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DatabaseActionTask;
import unnamed.DateLimit;
import unnamed.DerivedKeys;
import unnamed.EditNoteRequest;
import unnamed.EncryptedDatabases;
import unnamed.ItemType;
import unnamed.Online;
import unnamed.Stopped;
import unnamed.StoreOpener;

/**
 * J14/J13: PrivChatService as the app starts it: the unlock (StoreOpener.start, as UiSupport runs it)
 * asks Android to start it, and it goes to the foreground on its channel, starts Tor (the loopback
 * Arti stand-in) and reports it Online, handing the envelopes its locked mailbox mode kept to the
 * engine, with no mailbox mode of its own while the app is unlocked; Tor gone down under it is
 * restarted by the service's watchdog; a "snooze" from a reminder
 * notification (AVISO_POSPONER to AlarmaAgendaReceiver) moves the reminder and its alarm; a due
 * reminder is notified when the agenda alarm (AVISO_AGENDA) fires; stopped without the user asking, it
 * stops Tor and leaves the retry work in WorkManager (initialised as the app's process does, by the
 * manifest's androidx.startup provider), whose worker, once the network is there, starts the service
 * again, which resends a text still pending; when Android's foreground time runs out, the paused notice
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other app tests (SQLCipher's stand-in loads once per process)
@ConscryptMode(ConscryptMode.Mode.OFF) // a second engine, as EngineExchangeTest explains
public class ServiceTest {
    private Application app;

    @Before
    public void setUp() {
        StartTest.TestKeyStore.install();
        ShadowLog.stream = System.out;
        ChatManager.current = null;
        PrivChatService.paradaPedida = false;
        app = RuntimeEnvironment.getApplication();
        // The process start as Android runs it: the manifest's providers, androidx.startup's
        // InitializationProvider among them, which initialises WorkManager (WorkManagerInitializer).
        Robolectric.setupContentProvider(InitializationProvider.class, "es.cynovex.privchat.androidx-startup");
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
        // An envelope the locked service kept in "buzon" (sealed as guardarSobre seals it).
        java.io.File kept = new java.io.File(app.getFilesDir(), "buzon/1");
        kept.getParentFile().mkdirs();
        java.nio.file.Files.write(kept.toPath(), unnamed.CryptoBox.encrypt(unnamed.KeyVault.getInstance(app).deviceKey(), new byte[]{1, 2, 3}));

        // The unlock (as UiSupport does it): privchat.db over the keys, the running app, and the
        // service it asks Android to start; once Tor is up, the kept envelope is handed to the engine
        // and leaves "buzon".
        ChatManager manager = StoreOpener.start(app, keys, EncryptedDatabases.openDatabase(app, keys.password));
        ServiceController<PrivChatService> controller = started();
        PrivChatService service = controller.get();
        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("privchat_transport", foreground.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("privchat_transport"));
        waitFor(() -> service.torListo && manager.torTransport.getStatus().getValue() instanceof Online && !kept.exists());
        // Unlocked, the service keeps no mailbox of its own: its notice stays the transport's.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(app.getString(R.string.notif_transporte_titulo),
                Shadows.shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Shadows.shadowOf(notifications).getAllNotifications().stream()
                .noneMatch(n -> app.getString(R.string.notif_buzon_titulo).equals(n.extras.getString(Notification.EXTRA_TITLE))));

        // Tor goes down under the running app: the watchdog (ActionContinuation label 18, a check of
        // the onion service every 20 minutes) restarts it after the second failed check, and the
        // onion service answers its self-test again.
        manager.torTransport.stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        waitFor(() -> manager.torTransport.getStatus().getValue() instanceof Online);
        assertTrue(manager.checkService());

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
        waitFor(() -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "privchat_recordatorios".equals(n.getChannelId())));

        // A contact, Beto (a second engine, as EngineExchangeTest makes him).
        ChatEngine beto = EngineExchangeTest.engine("beto");
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();
        String betoId = manager.app.acceptInvite(beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), "Beto");

        // Stopped by the system (not by the user): Tor stops, the retries wait in WorkManager.
        controller.destroy();
        waitFor(() -> manager.torTransport.getStatus().getValue() == Stopped.INSTANCE);
        for (String name : new String[] {"privchat-retry-ahora", "privchat-retry"}) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, work.size());
        }

        // A text to Beto while he cannot be reached stays pending; he is back, and its retry is due.
        ChannelRegistry2.sessions.remove(betoId);
        manager.app.sendTextMessage(betoId, "¿sigues ahí?", null, null);
        String pending = "SELECT state FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND body = '¿sigues ahí?'";
        waitFor(() -> "pending".equals(EngineExchangeTest.one(manager.app, pending, betoId)));
        StoreOpener.joinLoopback(betoId, beto);
        manager.app.store.db.execute("UPDATE messages SET next_retry_at = 0 WHERE peer_id = ? AND state = 'pending'", new Object[]{betoId});

        // The network is back (the system's callbacks): the retry work runs, and its worker starts
        // the service again, whose Tor start resends what is pending.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = connectivity.getActiveNetwork();
        android.net.NetworkCapabilities.Builder wifi = new android.net.NetworkCapabilities.Builder()
                .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[]{android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            wifi.addCapability(capability);
        }
        android.net.NetworkCapabilities capabilities = wifi.build();
        for (android.net.ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
            callback.onBlockedStatusChanged(network, false);
        }
        ServiceController<PrivChatService> again = started();
        PrivChatService restarted = again.get();
        waitFor(() -> restarted.torListo && "¿sigues ahí?".equals(EngineExchangeTest.one(beto,
                "SELECT body FROM messages WHERE direction = 'incoming' AND body = '¿sigues ahí?'")));

        // Android's foreground time runs out: the stop is noted, the retries scheduled, the paused
        // notice shown and the service stops itself.
        restarted.onTimeout(1, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        Notification paused = Shadows.shadowOf(notifications).getNotification(2);
        assertNotNull(paused);
        assertEquals(app.getString(R.string.notif_paused_titulo), paused.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("tiempo", app.getSharedPreferences("privchat_ui", 0).getString("servicio_parada_motivo", null));
        assertTrue(Shadows.shadowOf(restarted).isStoppedBySelf());
        again.destroy();
        assertEquals("tiempo", app.getSharedPreferences("privchat_ui", 0).getString("servicio_parada_motivo", null));
    }

    /**
     * The service Android starts for the intent the app handed it (startForegroundService), created
     * and started as Android does it; waits (running the main looper) for the app or its retry worker
     * to ask.
     */
    private ServiceController<PrivChatService> started() throws InterruptedException {
        Intent[] asked = new Intent[1];
        waitFor(() -> (asked[0] = Shadows.shadowOf(app).getNextStartedService()) != null);
        assertEquals(PrivChatService.class.getName(), asked[0].getComponent().getClassName());
        return Robolectric.buildService(PrivChatService.class, asked[0]).create().startCommand(0, 1);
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
