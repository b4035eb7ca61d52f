package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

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
 * The chat list's own tabs (J2), from MainActivity as ConversationTest starts it: "+" and "Nueva
 * pestaña" create a tab; a chat's options (long press) put the chat into it, where it shows, and
 * take it out again, after which the tab is empty. A chat's row shows its draft, its marks and its photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ChatListTabsTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    @Test
    public void chatIsPutIntoATabAndTakenOut() throws Exception {
        Activity activity = ConversationTest.created();
        ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "+");
        StartTest.type(activity, "Trabajo");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Trabajo"));

        String empty = activity.getString(R.string.chatlist_empty);
        StartTest.click(activity, "Trabajo");
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("Beto") && StartTest.texts(activity).contains(empty));

        // Into the tab from the chat's options (in "Todo"): the tab lists it.
        StartTest.click(activity, activity.getString(R.string.chatlist_filter_all));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        inTab(activity, "Beto", "Trabajo");
        StartTest.click(activity, "Trabajo");
        // Under the tab (the own notes row, listed in "Todo", is gone), Beto shows.
        String ownNotes = activity.getString(R.string.agenda_chat_title);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto") && !StartTest.texts(activity).contains(ownNotes));
        System.out.println("[tabs] " + StartTest.texts(activity));

        // Out of it again: the tab is empty.
        inTab(activity, "Beto", "Trabajo");
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("Beto")
                && StartTest.texts(activity).contains(empty));
    }

    /**
     * A chat's row shows its draft in place of the last message, and the pinned and muted marks once
     * set from its options; a group's row shows its photo.
     */
    @Test
    public void rowShowsTheDraftTheMarksAndThePhoto() throws Exception {
        Activity activity = ConversationTest.created();
        String beto = ConversationTest.accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        StartTest.type(activity, "te llamo luego");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_back));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.chatlist_row_draft, "te llamo luego")));
        ConversationTest.options(activity, "Beto", R.string.chat_options_pinned);
        String pinned = "Beto  \u00b7  " + activity.getString(R.string.itemrow_pinned);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(pinned));
        ConversationTest.options(activity, pinned, R.string.chat_options_muted);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(pinned + "  \u00b7  " + activity.getString(R.string.chatlist_row_muted)));

        // A group with a photo: its row (ChatRowViews.chatRow) shows the photo, described by the group's name.
        ChatEngine app = ChatManager.current.app;
        new DispatchTask3(app, "Amigos", java.util.Collections.singletonList(beto), (byte) 25).invoke();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        app.setGroupPhoto(EngineExchangeTest.one(app, "SELECT group_id FROM \"groups\""), png.toByteArray());
        StartTest.waitFor(activity, () -> StartTest.nodes(activity).stream().anyMatch(node -> ConversationTest.described(node, "Amigos")));
        System.out.println("[rows] " + StartTest.texts(activity));
    }

    /**
     * The reels row (J11, J18): with Beto's reel received, Ajustes' "Mostrar la fila de reels" shows
     * it in the list and hides it again; a tap on the reel in the row opens it in another app, as the
     * reels' "Ver" does, and marks it seen; the row's own entry opens the reels.
     */
    @Test
    public void reelsRowFollowsTheSettingAndOpensAReel() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine.saveVideo(ConversationTest.introduced(activity, "Beto"), "reel-beto.mp4", new byte[]{1, 2, 3, 4}, "atardecer en el puerto");
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT id FROM messages WHERE msg_type = 'reel'") != null);
        for (String stored : new String[]{"1", "0", "1"}) {
            ConversationTest.menu(activity, activity.getString(R.string.shell_menu_settings));
            ConversationTest.toggle(activity, activity.getString(R.string.settings_reels_row));
            StartTest.waitFor(activity, () -> stored.equals(app.store.getSetting("reels.fila")));
            ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_back));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto")
                    && StartTest.texts(activity).stream().anyMatch(text -> text.startsWith("atardecer en el puerto")) == stored.equals("1"));
        }
        System.out.println("[reels row] " + StartTest.texts(activity));
        ConversationTest.freshFileProvider();
        StartTest.click(activity, StartTest.texts(activity).stream().filter(text -> text.startsWith("atardecer en el puerto")).findFirst().get());
        StartTest.waitFor(activity, () -> org.robolectric.Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(app, "SELECT reel_visto FROM messages WHERE msg_type = 'reel'")));
        // The row's own entry opens the reels' panel.
        StartTest.click(activity, activity.getString(R.string.reels_title));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.reels_hide)));
    }

    /** Long-presses the chat row showing title and flips its options' switch of the tab. */
    private static void inTab(Activity activity, String title, String tab) {
        ConversationTest.longClick(activity, title);
        ConversationTest.toggle(activity, tab);
        StartTest.click(activity, activity.getString(R.string.common_button_close));
    }
}
