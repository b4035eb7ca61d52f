package es.cynovex.privchat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The contact profile's post-quantum card (ComposeScreenLambda kind 1): for a contact whose
 * session has not started its post-quantum healing (activaDesde 0), the card says so under its
 * own heading, and shows no date.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ProfileCardTest {
    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
    }

    @After
    public void tearDown() {
        if (ConversationTest.controller != null && !ConversationTest.controller.get().isDestroyed()) {
            ConversationTest.controller.destroy();
        }
        StartTest.processRestart();
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    public void postQuantumCardSaysItIsNotActiveYet() throws Exception {
        Activity activity = ConversationTest.created();
        ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        String heading = activity.getString(R.string.contact_profile_pq_header);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(t -> t.equalsIgnoreCase(heading)));
        List<String> texts = StartTest.texts(activity);
        System.out.println("[profile] " + texts);
        assertTrue(texts.contains(activity.getString(R.string.contact_profile_pq_inactive)));
        String since = activity.getString(R.string.contact_profile_pq_active_since, "");
        assertFalse(texts.stream().anyMatch(t -> t.startsWith(since)));
    }
}
