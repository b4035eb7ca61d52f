package es.cynovex.privchat;

import android.app.Activity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DispatchTask3;

/**
 * A mention in a group (J3, J9), from MainActivity as ConversationTest starts it: in Beto's group,
 * "@" in the field offers the members; the one picked goes into the text, and the text sent
 * reaches Beto's engine as a mention of him.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class GroupMentionTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    @Test
    public void mentionTypedInAGroupReachesTheMember() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        new DispatchTask3(beto, "Familia", java.util.Collections.singletonList(anaId), (byte) 25).invoke();
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Familia"));
        StartTest.click(activity, "Familia");
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        // Beto is a member once his list has arrived: "@" offers him (under his id: no alias is known).
        String handle = "@" + beto.identity.getPeerId();
        StartTest.waitFor(activity, () -> {
            StartTest.type(activity, "@");
            return StartTest.texts(activity).contains(handle);
        });
        System.out.println("[mention] " + StartTest.texts(activity));
        StartTest.click(activity, handle);
        ConversationTest.clickDescribed(activity, activity.getString(R.string.groupchat_send));
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(beto,
                "SELECT me_menciona FROM messages WHERE direction = 'incoming' AND body = ?", handle)));
    }
}
