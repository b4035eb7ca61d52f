package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import org.junit.Rule;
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
 * its info; the top bar's search finds the messages that hold a text and steps through them; an own
 * checklist shows as its text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ContactChatTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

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

    @Test
    public void searchFindsAMessageOfTheChat() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        for (String text : new String[]{"el gato duerme", "nada que ver", "otro Gato más"}) {
            beto.sendTextMessage(anaId, text, null, null);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(text));
        }
        String search = activity.getString(R.string.search_field_placeholder);
        ConversationTest.clickDescribed(activity, search);
        typeInto(activity, search, "gato");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.chat_highlight_counter, 1, 2)));
        ConversationTest.clickDescribed(activity, activity.getString(R.string.chatcomponents_search_next));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.chat_highlight_counter, 2, 2)));
        System.out.println("[search] " + StartTest.texts(activity));
    }

    /** An own checklist sent to a contact shows as its text, with no checkboxes: ticks are kept only in the own notes. */
    @Test
    public void checklistToAContactShowsAsText() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        ChatManager.current.app.sendTextMessage(beto.identity.getPeerId(), "[ ] tomates\n[ ] queso", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("[ ] tomates\n[ ] queso"));
    }

    /** Types text into the field that shows hint (its placeholder). */
    @SuppressWarnings("unchecked")
    private static void typeInto(Activity activity, String hint, String text) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()) && StartTest.hasText(node, hint)) {
                ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>>) node.getConfig()
                        .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())).getAction()
                        .invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("no field \"" + hint + "\" on screen: " + StartTest.texts(activity));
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
