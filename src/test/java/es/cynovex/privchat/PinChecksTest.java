package es.cynovex.privchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AttachmentFile;
import unnamed.ChatManager;
import unnamed.CryptoUtils;
import unnamed.EncryptedDatabases;

/**
 * The settings' PIN checks (J1, J19; ConnectionChecker), from MainActivity as ConversationTest
 * drives it (its set-up, start and settings helpers).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class PinChecksTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /**
     * A PIN is set; a panic PIN equal to it is refused (nothing stored), another one is stored and
     * cleared again with its switch; the PIN switch's "off" asks for the PIN (a wrong one is
     * refused and the PIN stays) and with the right one the key file leaves the PIN: the next
     * start opens without asking, as the same peer. An attachment still arriving (only its first
     * fragment written) is rewrapped to the PIN's key with the rest.
     */
    @Test
    public void pinIsTurnedOffAndPanicPinEqualToItRefused() throws Exception {
        Activity activity = ConversationTest.created();
        String peerId = ChatManager.current.app.identity.peerId();
        File partial = new File(activity.getFilesDir(), "attachments/partial");
        AttachmentFile.create(ChatManager.current.app.attachmentKey, partial, 1000, 3);
        AttachmentFile.writeFragment(ChatManager.current.app.attachmentKey, partial, 0, new byte[1000]);
        ConversationTest.menu(activity, activity.getString(R.string.shell_menu_settings));
        StartTest.click(activity, activity.getString(R.string.common_button_change));
        StartTest.type(activity, "4321");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> EncryptedDatabases.filesDirectory(activity).hasPasscode()
                && StartTest.texts(activity).contains(activity.getString(R.string.settings_panic_pin)));
        assertArrayEquals(new byte[1000], CryptoUtils.readFragment(ChatManager.current.app.attachmentKey, partial, 0));

        ConversationTest.toggle(activity, activity.getString(R.string.settings_panic_pin));
        StartTest.type(activity, "4321");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.panic_pin_same_as_pin)));
        assertFalse(ChatManager.current.hasKeys());
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        ConversationTest.toggle(activity, activity.getString(R.string.settings_panic_pin));
        StartTest.type(activity, "9999");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> ChatManager.current.hasKeys());
        ConversationTest.toggle(activity, activity.getString(R.string.settings_panic_pin));
        StartTest.waitFor(activity, () -> !ChatManager.current.hasKeys());

        ConversationTest.toggle(activity, activity.getString(R.string.settings_pin_switch));
        StartTest.type(activity, "1111");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.pin_off_wrong_pin)));
        assertTrue(EncryptedDatabases.filesDirectory(activity).hasPasscode());
        StartTest.type(activity, "4321");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> !EncryptedDatabases.filesDirectory(activity).hasPasscode()
                && !StartTest.texts(activity).contains(activity.getString(R.string.settings_pin_off_title)));

        ConversationTest.controller.destroy();
        StartTest.processRestart();
        ConversationTest.controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity next = ConversationTest.controller.get();
        StartTest.waitFor(next, () -> ChatManager.current != null);
        assertFalse(StartTest.texts(next).contains(next.getString(R.string.root_unlock_title)));
        assertEquals(peerId, ChatManager.current.app.identity.peerId());
    }
}
