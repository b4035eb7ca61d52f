package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.CardComposables;
import unnamed.ChatManager;

/**
 * The PIN check of a running app (the app lock's PIN screen, ChatStartupContinuation state 3): a
 * wrong PIN is counted in failed_attempts and keeps the PIN screen; the right one opens the shell
 * and clears the count and the lockout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunningUnlockTest {
    private static final String PASSWORD = "correcto-caballo-42";

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
    }

    @After
    public void tearDown() {
        StartTest.processRestart();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    public void wrongPinIsCountedAndTheRightOneClearsTheCount() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        StartTest.idle();
        StartTest.type(activity, PASSWORD);
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        String starting = activity.getString(R.string.root_starting);
        String title = activity.getString(R.string.root_unlock_title);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(starting)
                && !StartTest.texts(activity).contains(activity.getString(R.string.common_button_create)));
        ChatManager running = ChatManager.current;

        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        controller.restart().resume();
        StartTest.idle();
        assertTrue("the PIN screen shows", StartTest.texts(activity).contains(title));

        StartTest.type(activity, "equivocado");
        StartTest.click(activity, activity.getString(R.string.root_unlock_button));
        String wrong = activity.getString(R.string.root_wrong_pin);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(wrong));
        assertEquals(1, activity.getSharedPreferences("privchat_ui", 0).getInt("failed_attempts", -1));
        assertTrue(StartTest.texts(activity).contains(title));

        CardComposables.lockedOut = true;
        CardComposables.lockoutUntil = System.currentTimeMillis() - 1L;
        StartTest.type(activity, PASSWORD);
        StartTest.click(activity, activity.getString(R.string.root_unlock_button));
        StartTest.waitFor(activity, () -> !CardComposables.locked && !StartTest.texts(activity).contains(starting)
                && !StartTest.texts(activity).contains(title));
        assertEquals(0, activity.getSharedPreferences("privchat_ui", 0).getInt("failed_attempts", -1));
        assertFalse(CardComposables.lockedOut);
        assertEquals(-1L, CardComposables.lockoutUntil);
        assertNotNull(ChatManager.current);
        assertTrue("the same app goes on", ChatManager.current == running);
    }
}
