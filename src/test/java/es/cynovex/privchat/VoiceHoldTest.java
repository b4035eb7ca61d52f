package es.cynovex.privchat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.ChatEngine;
import unnamed.ChatManager;

/**
 * The channel page's voice-note button held down (J7; PlaybackMonitor over VoiceHoldButton), from
 * MainActivity as ConversationTest drives it, with touches dispatched to the screen's view; a voice note's
 * errors shown; a contact chat's voice note (PermissionRequestTask mode 1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class VoiceHoldTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /** Held, then released where it was pressed: the voice note is published and plays. */
    @Test
    public void heldButtonSendsTheVoiceNoteOnRelease() throws Exception {
        Activity activity = channelPage();
        float[] at = button(activity);
        long down = touch(activity, MotionEvent.ACTION_DOWN, 0L, at[0], at[1]);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_hold_slide_to_cancel)));
        Thread.sleep(3000); // well over the half second of audio a voice note needs
        touch(activity, MotionEvent.ACTION_UP, down, at[0], at[1]);
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains(activity.getString(R.string.voice_hold_slide_to_cancel)));
        StartTest.waitFor(activity, () -> StartTest.nodes(activity).stream().anyMatch(node -> ConversationTest.described(node, activity.getString(R.string.voice_play))));
        assertFalse(StartTest.texts(activity).contains(activity.getString(R.string.create_reel_recording)));
    }

    /** Held, slid left past the threshold and released: nothing is published. */
    @Test
    public void heldButtonSlidAwayDropsTheVoiceNote() throws Exception {
        Activity activity = channelPage();
        float[] at = button(activity);
        long down = touch(activity, MotionEvent.ACTION_DOWN, 0L, at[0], at[1]);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_hold_slide_to_cancel)));
        Thread.sleep(3000);
        touch(activity, MotionEvent.ACTION_MOVE, down, at[0] - 150f, at[1]);
        touch(activity, MotionEvent.ACTION_MOVE, down, at[0] - 300f, at[1]);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_hold_release_to_cancel)));
        touch(activity, MotionEvent.ACTION_UP, down, at[0] - 300f, at[1]);
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains(activity.getString(R.string.voice_hold_release_to_cancel)));
        Thread.sleep(2000);
        StartTest.idle();
        assertFalse(StartTest.nodes(activity).stream().anyMatch(node -> ConversationTest.described(node, activity.getString(R.string.voice_play))));
    }

    /** The channel page's voice note with the microphone refused, then with a clip stopped at once: each time the reason shows. */
    @Test
    public void voiceNoteErrorsAreShown() throws Exception {
        Activity activity = channelOpened();
        String record = activity.getString(R.string.channel_publish_button);
        ConversationTest.clickDescribed(activity, record);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        StartTest.waitFor(activity, () -> activity.getString(R.string.voice_mic_permission_denied).equals(ShadowToast.getTextOfLatestToast()));
        ConversationTest.microphone(activity);
        ConversationTest.clickDescribed(activity, record);
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        StartTest.waitFor(activity, () -> activity.getString(R.string.voice_clip_too_short).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A contact chat's "Nota de voz": the recording dialog's "Aceptar" sends the clip to the contact as an Ogg/Opus file, and it plays in the chat. */
    @Test
    public void contactChatSendsAVoiceNote() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        ConversationTest.microphone(activity);
        StartTest.click(activity, activity.getString(R.string.voice_note_button));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.create_reel_recording)));
        Thread.sleep(3000);
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        String received = "SELECT id FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'attachment' AND body = 'nota_de_voz.ogg'";
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, received, anaId) != null);
        String clip = new String(beto.readVaultFile(EngineExchangeTest.one(beto, received, anaId)), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(clip.startsWith("OggS") && clip.contains("OpusHead"));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_play)));
        ConversationTest.clickInner(activity, activity.getString(R.string.voice_play));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_pause)));
    }

    /** A new own channel's page, with the microphone granted and fed as ConversationTest feeds it. */
    private static Activity channelPage() throws Exception {
        Activity activity = channelOpened();
        ConversationTest.microphone(activity);
        return activity;
    }

    /** A new own channel's page. */
    private static Activity channelOpened() throws Exception {
        Activity activity = ConversationTest.created();
        StartTest.click(activity, activity.getString(R.string.chatlist_new_channel));
        StartTest.type(activity, "Noticias");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Noticias"));
        StartTest.click(activity, "Noticias");
        return activity;
    }

    /** The centre of the voice-note button, in its root view's coordinates. */
    private static float[] button(Activity activity) {
        String label = activity.getString(R.string.channel_publish_button);
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ConversationTest.described(node, label)) {
                Rect bounds = node.getBoundsInRoot();
                return new float[]{(bounds.getLeft() + bounds.getRight()) / 2f, (bounds.getTop() + bounds.getBottom()) / 2f};
            }
        }
        throw new AssertionError("no voice-note button on screen: " + StartTest.texts(activity));
    }

    /** One touch event on the screen's compose view; gives the gesture's down time. */
    private static long touch(Activity activity, int action, long downTime, float x, float y) {
        long now = SystemClock.uptimeMillis();
        long down = action == MotionEvent.ACTION_DOWN ? now : downTime;
        View view = null;
        for (RootForTest root : ComposeScreens.roots(StartTest.decor(activity))) {
            view = (View) root; // the last is the activity's own
        }
        MotionEvent event = MotionEvent.obtain(down, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        StartTest.idle();
        return down;
    }
}
