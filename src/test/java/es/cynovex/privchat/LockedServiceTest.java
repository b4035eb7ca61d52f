package es.cynovex.privchat;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import es.cynovex.privchat.service.PrivChatService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatManager;
import unnamed.DerivedKeys;
import unnamed.EncryptedDatabases;
import unnamed.Online;
import unnamed.StoreOpener;

/**
 * J14's mailbox mode: PrivChatService started while the app is locked (as its retry worker or a
 * restart by Android starts it) runs its own Tor for the mailbox (ChatStartupContinuation state 6, off
 * the main thread) and says so ("Modo buzón activo" on the foreground notice); the unlock lets that
 * transport go, the notice is the transport's again and the app's own Tor comes online.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other app tests (SQLCipher's stand-in loads once per process)
public class LockedServiceTest {
    private Application app;

    @Before
    public void setUp() {
        StartTest.TestKeyStore.install();
        ShadowLog.stream = System.out;
        ChatManager.current = null;
        PrivChatService.paradaPedida = false;
        app = RuntimeEnvironment.getApplication();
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
    public void lockedServiceKeepsTheMailboxUntilTheUnlock() throws Exception {
        // The app was set up (db_key.bin, whose device key seals the mailbox) and is locked.
        DerivedKeys keys = EncryptedDatabases.filesDirectory(app).loadKeys(null);
        PrivChatService service = Robolectric.buildService(PrivChatService.class).create().startCommand(0, 1).get();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> title(notifications).equals(app.getString(R.string.notif_buzon_titulo)));

        // The unlock: the mailbox's transport is let go, the app's Tor comes online.
        ChatManager manager = StoreOpener.start(app, keys, EncryptedDatabases.openDatabase(app, keys.password));
        waitFor(() -> service.torListo && manager.torTransport.getStatus().getValue() instanceof Online
                && title(notifications).equals(app.getString(R.string.notif_transporte_titulo)));
        assertTrue(manager.checkService());
    }

    /** The title of the service's notice (id 1). */
    private static String title(NotificationManager notifications) {
        Notification notice = Shadows.shadowOf(notifications).getNotification(1);
        return notice == null ? "" : String.valueOf(notice.extras.getString(Notification.EXTRA_TITLE));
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
