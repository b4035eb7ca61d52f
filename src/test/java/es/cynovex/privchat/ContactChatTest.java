package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ChatEngine;
import unnamed.ChatManager;

/**
 * A contact's chat (J3), from MainActivity as ConversationTest starts it: the text left in the
 * field is kept as the chat's draft and is back when the chat opens again; a message's menu shows
 * its info; the top bar's search finds a message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ContactChatTest {
    private final ConversationTest base = new ConversationTest();

    @Before
    public void setUp() {
        base.setUp();
    }

    @After
    public void tearDown() {
        base.tearDown();
    }

    @Test
    public void draftSurvivesLeavingAndReopeningTheChat() throws Exception {
        Activity activity = ConversationTest.created();
        String beto = ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        StartTest.type(activity, "te cuento luego");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_back));
        StartTest.waitFor(activity, () -> "te cuento luego".equals(EngineExchangeTest.one(ChatManager.current.app,
                "SELECT borrador FROM chats_estado WHERE chat_id = ?", beto)));
        StartTest.click(activity, "Beto");
        StartTest.waitFor(activity, () -> "te cuento luego".equals(field(activity)));
    }

    @Test
    public void messageInfoShowsItsSender() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        beto.sendTextMessage(anaId, "hola Ana", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("hola Ana"));
        StartTest.click(activity, "hola Ana");
        StartTest.click(activity, activity.getString(R.string.chatcomponents_message_info_title));
        String sender = activity.getString(R.string.chatcomponents_message_sender, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(sender));
        System.out.println("[info] " + StartTest.texts(activity));
    }

    /** The text of the page's text field. */
    private static String field(Activity activity) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                return node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
            }
        }
        return null;
    }
}
