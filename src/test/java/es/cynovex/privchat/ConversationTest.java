package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DatabaseActionTask;

/**
 * A conversation from the start command (J3, and J4 by hand): the app is created from MainActivity
 * without a password, it accepts an invitation that a second engine (Beto, as EngineExchangeTest
 * makes him) handed out, the contact's chat is tapped in the list and its conversation opens; a
 * text typed and sent there reaches Beto, and Beto's answer shows on the page. Runs without
 * Conscrypt, as EngineExchangeTest explains.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationTest {
    private Provider conscrypt;

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
        conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
    }

    @After
    public void tearDown() {
        StartTest.processRestart();
        StartTest.TestKeyStore.uninstall();
        if (conscrypt != null) {
            Security.insertProviderAt(conscrypt, 1);
        }
    }

    @Test
    public void contactChatOpensSendsAndReceives() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.idle();
        String create = activity.getString(R.string.common_button_create);
        StartTest.click(activity, create);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(create)
                && !StartTest.texts(activity).contains(activity.getString(R.string.root_starting)));
        ChatEngine app = ChatManager.current.app;

        ChatEngine beto = EngineExchangeTest.engine("beto");
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();
        String invitation = beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'"));
        String betoId = app.acceptInvite(invitation, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));

        StartTest.click(activity, "Beto");
        String placeholder = activity.getString(R.string.groupchat_input_placeholder);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(placeholder));
        StartTest.type(activity, "hola Beto");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        String anaId = app.identity.getPeerId();
        StartTest.waitFor(activity, () -> "hola Beto".equals(EngineExchangeTest.one(beto,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));

        beto.sendTextMessage(anaId, "hola Ana", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("hola Ana"));
        List<String> texts = StartTest.texts(activity);
        System.out.println("[conversation] " + texts);
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/conversation.png"));
        assertTrue(texts.contains("hola Beto"));
        assertEquals("Beto", EngineExchangeTest.one(app, "SELECT display_name FROM contacts WHERE peer_id = ?", betoId));
    }

    /** Clicks the clickable node whose content description (an icon button's) is label. */
    @SuppressWarnings("unchecked")
    private static void clickDescribed(Activity activity, String label) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && described(node, label)) {
                AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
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
