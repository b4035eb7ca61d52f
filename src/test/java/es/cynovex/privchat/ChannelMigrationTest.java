package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ChannelFileHeader;
import unnamed.ChatManager;
import unnamed.CryptoBox;
import unnamed.OwnChannelRecord;

/**
 * The store's move to the second version at the start (StoreOpener.migrateOnce over
 * AppUtilsKt.migrateLegacyChannels) and its notice in the main shell (ActionJob kind 25), from
 * MainActivity as ConversationTest drives it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ChannelMigrationTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /**
     * An own channel with a post, whose material file is of an earlier version, in a store without
     * the migracion2.* mark: the next start moves it to fresh keys (a new id whose material opens,
     * the post kept, the old file gone), the shell tells so, and "Entendido" confirms the notice.
     */
    @Test
    public void legacyChannelIsMovedAtTheStart() throws Exception {
        Activity activity = ConversationTest.created();
        String notice = activity.getString(R.string.migration_notice_title);
        assertFalse(StartTest.texts(activity).contains(notice));
        StartTest.click(activity, activity.getString(R.string.chatlist_new_channel));
        ConversationTest.channelPosted(activity);

        ChatManager running = ChatManager.current;
        String oldId = ((OwnChannelRecord) running.prefs.ownChannels().get(0)).channelId;
        File oldFile = running.canalStore.materialFile(oldId);
        byte[] legacy = new byte[ChannelFileHeader.MAGIC.length + 97];
        System.arraycopy(ChannelFileHeader.MAGIC, 0, legacy, 0, ChannelFileHeader.MAGIC.length);
        legacy[ChannelFileHeader.MAGIC.length] = 1;
        Files.write(oldFile.toPath(), CryptoBox.seal(running.canalStore.storageKey, legacy));
        running.prefs.db.execute("DELETE FROM ajustes WHERE clave LIKE ?", new Object[]{"migracion2.%"});

        ConversationTest.controller.destroy();
        StartTest.processRestart();
        ConversationTest.controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity next = ConversationTest.controller.get();
        StartTest.waitFor(next, () -> ChatManager.current != null && StartTest.texts(next).contains(notice));
        System.out.println("[migration] " + StartTest.texts(next));
        ChatManager manager = ChatManager.current;
        assertEquals("1", manager.prefs.getSetting("migracion2.canales"));
        List channels = manager.prefs.ownChannels();
        assertEquals(1, channels.size());
        OwnChannelRecord moved = (OwnChannelRecord) channels.get(0);
        assertNotEquals(oldId, moved.channelId);
        assertEquals("Noticias", moved.name);
        assertNotNull(manager.canalStore.loadMaterial(moved.channelId));
        assertFalse(oldFile.exists());

        StartTest.click(next, next.getString(R.string.common_button_got_it));
        StartTest.waitFor(next, () -> !StartTest.texts(next).contains(notice));
        assertTrue(next.getSharedPreferences("privchat_ui", 0).getBoolean("migracion2_confirmada", false));
        StartTest.click(next, "Noticias");
        StartTest.waitFor(next, () -> StartTest.texts(next).contains("Primera noticia"));
    }
}
