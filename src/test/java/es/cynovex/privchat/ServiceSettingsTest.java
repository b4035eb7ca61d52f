package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import es.cynovex.privchat.service.PrivChatService;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatManager;
import unnamed.Online;
import unnamed.RetryScheduler;

/**
 * The service and Tor from the settings (J13, J14, J18): with the app created from MainActivity and
 * the service it asked for started as Android starts it, "Ajustes" shows Tor's card with the own
 * onion address (ChatBackgroundTask kind 10); its "Comprobar conexión" runs the doctor
 * (ChatBackgroundTask kind 5: the onion service's self-test), whose result shows; "Mi protección"'s
 * "Buscar puentes" (BridgeFetchCoroutine label 1) offline says it found none; the background
 * service's switch stops the service at the user's request and cancels the retry work
 * (ServiceShutdownJob variant 8), WorkManager being initialised as the app's process does (the
 * manifest's androidx.startup provider).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ServiceSettingsTest {
    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        // Frames as the test clock advances (the menu's popup animates), as ConversationTest has them.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
        PrivChatService.paradaPedida = false;
        Robolectric.setupContentProvider(InitializationProvider.class, "es.cynovex.privchat.androidx-startup");
    }

    @After
    public void tearDown() {
        StartTest.processRestart();
        StartTest.idle();
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    public void doctorChecksTorAndTheSwitchStopsTheService() throws Exception {
        Activity activity = ConversationTest.created();
        Application app = RuntimeEnvironment.getApplication();
        ChatManager manager = ChatManager.current;
        // The service the unlock asked for, as Android starts it (and lists it as running).
        Intent asked = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(PrivChatService.class.getName(), asked.getComponent().getClassName());
        Robolectric.buildService(PrivChatService.class, asked).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PrivChatService.class);
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        StartTest.waitFor(activity, () -> manager.torTransport.getStatus().getValue() instanceof Online);
        // The retry work an earlier stop without the user asking left queued.
        RetryScheduler.schedulePeriodicRetry(app);

        // Tor's card: online, the own onion address; the doctor's check and its result.
        ConversationTest.menu(activity, activity.getString(R.string.shell_menu_settings));
        String address = activity.getString(R.string.tor_own_address, manager.torTransport.myAddress());
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.service_status_tor_online))
                && StartTest.texts(activity).contains(address));
        StartTest.click(activity, activity.getString(R.string.diagnostics_run));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.service_check_reachable)));
        System.out.println("[settings] " + StartTest.texts(activity));

        // "Mi protección"'s "Buscar puentes" with no internet (this machine's requests to the
        // outside go to a closed local port): none of the bridge services answers, and it says so.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(port));
        try {
            ConversationTest.toggle(activity, activity.getString(R.string.settings_tor_my_protection_help));
            StartTest.click(activity, activity.getString(R.string.bridges_search));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.bridges_fetch_failed)));
            StartTest.click(activity, activity.getString(R.string.common_button_cancel));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        // The background service's switch: stopped at the user's request, the retries cancelled.
        ConversationTest.toggle(activity, activity.getString(R.string.service_status_background_title));
        StartTest.waitFor(activity, () -> PrivChatService.paradaPedida);
        Intent stopped = Shadows.shadowOf(app).getNextStoppedService();
        assertEquals(PrivChatService.class.getName(), stopped.getComponent().getClassName());
        StartTest.waitFor(activity, () -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("privchat-retry").get();
                return work.size() == 1 && work.get(0).getState() == WorkInfo.State.CANCELLED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
