package es.cynovex.privchat;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The channel page's voice-note button held down (J7; PlaybackMonitor over VoiceHoldButton), from
 * MainActivity as ConversationTest drives it, with touches dispatched to the screen's view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class VoiceHoldTest {
    private final ConversationTest shared = new ConversationTest();

    @Before
    public void setUp() {
        shared.setUp();
    }

    @After
    public void tearDown() {
        shared.tearDown();
    }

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

    /** A new own channel's page, with the microphone granted and fed as ConversationTest feeds it. */
    private static Activity channelPage() throws Exception {
        Activity activity = ConversationTest.created();
        StartTest.click(activity, activity.getString(R.string.chatlist_new_channel));
        StartTest.type(activity, "Noticias");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Noticias"));
        StartTest.click(activity, "Noticias");
        ConversationTest.microphone(activity);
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
