package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.ChatSnapshot;
import unnamed.DispatchTask3;
import unnamed.GroupUi;
import unnamed.MessageKind;
import unnamed.RetryAction;

/**
 * Groups (J9) and channels (J10) from MainActivity, as ConversationTest drives it (its set-up,
 * tear-down and helpers), with second engines as EngineExchangeTest builds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class GroupChannelTest {
    private final ConversationTest conversation = new ConversationTest();

    @Before
    public void setUp() {
        conversation.setUp();
    }

    @After
    public void tearDown() {
        conversation.tearDown();
    }

    /**
     * A poll (J9): the owner's "Nueva encuesta" opens one in the group, shown as a card; a tap on an
     * option votes (RetryAction kind 21), and a member's vote, sent from his engine, is counted on
     * the owner's card.
     */
    @Test
    public void pollIsVotedByAMemberAndCountedByTheOwner() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        String groupId = memberOfOwnGroup(activity, beto, "Amigos");

        StartTest.click(activity, "Amigos");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_more_options));
        StartTest.click(activity, activity.getString(R.string.uiutils_poll_create_title));
        typeInto(activity, 0, "¿Cena el viernes?");
        typeInto(activity, 1, "Sí");
        typeInto(activity, 2, "No");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, "SELECT id FROM encuestas WHERE group_id = ?", groupId) != null);
        String pollId = EngineExchangeTest.one(beto, "SELECT id FROM encuestas");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.poll_no_votes)));

        // The owner votes on the card; the member votes from his engine, and the owner counts both.
        ConversationTest.clickInner(activity, "Sí");
        StartTest.waitFor(activity, () -> "0".equals(EngineExchangeTest.one(app, "SELECT indices FROM votos WHERE peer_id = ?", anaId)));
        beto.loadConversations();
        GroupUi betoGroup = ((ChatSnapshot) beto.state.getValue()).findGroup(groupId);
        new RetryAction(beto, betoGroup, pollId, Collections.singletonList(1), (byte) 21, false).invoke();
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.poll_votes_count, 2)));
        assertEquals("1", EngineExchangeTest.one(app, "SELECT indices FROM votos WHERE peer_id = ?", beto.identity.getPeerId()));
        System.out.println("[group] " + StartTest.texts(activity));
    }

    /**
     * The app's group name with peer as its member: the group is created as "Crear" does
     * (DispatchTask3 kind 25), and peer accepts its invitation (its ACK to the owner); the group's id.
     */
    static String memberOfOwnGroup(Activity activity, ChatEngine peer, String name) throws InterruptedException {
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        String peerId = peer.identity.getPeerId();
        new DispatchTask3(app, name, Collections.singletonList(peerId), (byte) 25).invoke();
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(peer, "SELECT group_id FROM \"groups\" WHERE nombre = ?", name) != null);
        String groupId = EngineExchangeTest.one(peer, "SELECT group_id FROM \"groups\" WHERE nombre = ?", name);
        peer.sendGroupControl(anaId, groupId, MessageKind.ACK, new byte[0]);
        peer.runMaintenance(anaId);
        StartTest.waitFor(activity, () -> "activo".equals(EngineExchangeTest.one(app, "SELECT estado FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, peerId))
                && EngineExchangeTest.one(peer, "SELECT peer_id FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, peerId) != null);
        return groupId;
    }

    /** Types text into the index-th text field on screen (a dialog's fields, top to bottom). */
    @SuppressWarnings("unchecked")
    static void typeInto(Activity activity, int index, String text) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        if (index >= fields.size()) {
            throw new AssertionError("no text field " + index + " on screen: " + StartTest.texts(activity));
        }
        SemanticsConfiguration config = fields.get(index).getConfig();
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) config.get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        StartTest.idle();
    }
}
