package es.cynovex.privchat;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ChatBackgroundTask;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.ChatSnapshot;
import unnamed.GroupUi;

/**
 * The group page's message retry and its member list's badges (J9), from MainActivity as
 * GroupChannelTest drives it, with a member's engine as EngineExchangeTest builds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class GroupMessagesTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /** An own group text that failed: its menu's "Reintentar" sends it to the group again, and the member gets it. */
    @Test
    public void failedGroupTextIsSentAgain() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        String groupId = GroupChannelTest.memberOfOwnGroup(activity, beto, "Amigos");
        app.loadConversations();
        GroupUi group = ((ChatSnapshot) app.state.getValue()).findGroup(groupId);
        new ChatBackgroundTask(app, group, "Cena a las nueve", null, Collections.emptyList(), (byte) 7).invoke();
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(beto, "SELECT COUNT(*) FROM messages WHERE body = ?", "Cena a las nueve")));
        app.store.db.execute("UPDATE messages SET state = 'failed' WHERE peer_id = ? AND body = ?", new Object[]{groupId, "Cena a las nueve"});
        app.loadConversations();

        StartTest.click(activity, "Amigos");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Cena a las nueve"));
        String retry = activity.getString(R.string.common_button_retry);
        StartTest.waitFor(activity, () -> {
            StartTest.click(activity, "Cena a las nueve");
            if (StartTest.texts(activity).contains(retry)) {
                return true;
            }
            // A list built from the store before the mark (or an ack after it), published later, still
            // shows the text as sent: the menu is closed, the mark set again and the list built again.
            StartTest.click(activity, activity.getString(R.string.common_button_copy));
            app.store.db.execute("UPDATE messages SET state = 'failed' WHERE peer_id = ? AND body = ?", new Object[]{groupId, "Cena a las nueve"});
            app.loadConversations();
            return false;
        });
        StartTest.click(activity, retry);
        StartTest.waitFor(activity, () -> "2".equals(EngineExchangeTest.one(beto, "SELECT COUNT(*) FROM messages WHERE body = ?", "Cena a las nueve")));
    }

    /** The owner's member list: a member made moderator shows "Moderador", a muted one "Silenciado". */
    @Test
    public void memberBadgesShowModeratorAndMuted() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        GroupChannelTest.memberOfOwnGroup(activity, beto, "Amigos");
        String moderator = activity.getString(R.string.group_member_badge_moderator);
        String muted = activity.getString(R.string.group_member_badge_muted);

        StartTest.click(activity, "Amigos");
        StartTest.click(activity, "Amigos");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.group_member_make_moderator)));
        assertFalse(StartTest.texts(activity).contains(muted));
        StartTest.click(activity, activity.getString(R.string.group_member_mute));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(muted));
        assertFalse(StartTest.texts(activity).contains(moderator));
        StartTest.click(activity, activity.getString(R.string.group_member_make_moderator));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(moderator));
    }
}
