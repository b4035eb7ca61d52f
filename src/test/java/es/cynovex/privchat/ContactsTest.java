package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.time.Duration;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DatabaseActionTask;

/**
 * Contacts from the start command (J5, J23): a contact verified from its safety number's code on its
 * profile and unverified again. Each test starts MainActivity on a fresh data directory without a
 * password, as ConversationTest does, and a second engine (EngineExchangeTest.engine) is the
 * contact. Runs without Conscrypt, as EngineExchangeTest explains.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ContactsTest {
    private static ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.destroy();
        }
        StartTest.processRestart();
        StartTest.idle();
        org.robolectric.shadows.ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 100 && !main.getNextScheduledTaskTime().isZero(); i++) {
            main.idleFor(Duration.ofMillis(20));
        }
        StartTest.TestKeyStore.uninstall();
    }

    /**
     * The profile shows the contact's and the own safety numbers; the own code is refused as the
     * contact's, Beto's code verifies him (the profile's header and status say so), and "Quitar
     * verificación" takes it back.
     */
    @Test
    public void contactIsVerifiedFromItsCodeAndUnverified() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine beto = EngineExchangeTest.engine("beto");
        String betoId = accepted(beto, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        String number = unnamed.SecurityUtils.encodeIdHash(beto.identity.getIdHash());
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(number)
                && StartTest.texts(activity).contains(unnamed.SecurityUtils.encodeIdHash(app.identity.getIdHash())));

        // Our own code is not Beto's.
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.type(activity, app.getLocalIdHash());
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.contact_profile_key_self, "Beto")));
        assertEquals("0", EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId));

        // Beto's code, handed over: he is verified.
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.type(activity, beto.getLocalIdHash());
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.contact_profile_key_match, "Beto"))
                && StartTest.texts(activity).contains(activity.getString(R.string.verify_unverify)));
        assertEquals("1", EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId));
        System.out.println("[contacts] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/verified.png"));

        // And taken back.
        StartTest.click(activity, activity.getString(R.string.verify_unverify));
        StartTest.waitFor(activity, () -> "0".equals(EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId))
                && !StartTest.texts(activity).contains(activity.getString(R.string.verify_unverify)));
    }

    /** The app accepts an invitation that peer made for Ana, under name; the peer's id. */
    static String accepted(ChatEngine peer, String name) {
        new DatabaseActionTask(peer, "Ana", (byte) 21).run();
        return ChatManager.current.app.acceptInvite(peer.encryptText(EngineExchangeTest.one(peer, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), name);
    }

    /** MainActivity on a fresh data directory, the app created without a password: the shell shows. */
    static Activity created() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        StartTest.idle();
        String create = activity.getString(R.string.common_button_create);
        StartTest.click(activity, create);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(create)
                && !StartTest.texts(activity).contains(activity.getString(R.string.root_starting)));
        return activity;
    }

    /** Opens the shell's menu (declining the permissions its first use asks for) and picks item. */
    static void menu(Activity activity, String item) {
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        String notNow = activity.getString(R.string.common_button_not_now);
        if (StartTest.texts(activity).contains(notNow)) {
            StartTest.click(activity, notNow);
        }
        StartTest.click(activity, item);
    }

    /** Clicks the clickable node whose content description (an icon button's) is label. */
    @SuppressWarnings("unchecked")
    static void clickDescribed(Activity activity, String label) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && described(node, label)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button on screen: " + StartTest.texts(activity));
    }

    private static boolean described(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(label)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (described(child, label)) {
                return true;
            }
        }
        return false;
    }
}
