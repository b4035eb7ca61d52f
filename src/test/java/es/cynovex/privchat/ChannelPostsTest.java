package es.cynovex.privchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import es.cynovex.privchat.service.PrivChatService;
import unnamed.ChannelDraft;
import unnamed.ChannelMessage;
import unnamed.ChannelSnapshot;
import unnamed.ChannelStoreTask;
import unnamed.ChannelTask;
import unnamed.ChatActionTask;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.PayloadSender;
import unnamed.PublishedState;
import unnamed.SecondApp;

/**
 * Channel posts beyond text and images, and channel links in messages (J10), from MainActivity as
 * GroupChannelTest drives it, with a second app instance (SecondApp) on the other side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ChannelPostsTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /**
     * An audio file (J10): the own channel page's "Adjuntar" picks it and publishes it as an audio
     * post (PayloadSender's audio kind); the page shows its player, and a subscriber reads the
     * post with its bytes as an audio post.
     */
    @Test
    public void audioFileIsPostedAndReadBySubscriber() throws Exception {
        Activity activity = ConversationTest.created();
        ServiceController<PrivChatService> service = GroupChannelTest.torOnline(activity);
        ChatManager beto = SecondApp.start("beto");
        try {
            ConversationTest.menu(activity, activity.getString(R.string.chatlist_new_channel));
            StartTest.type(activity, "Radio");
            StartTest.click(activity, activity.getString(R.string.common_button_create));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Radio"));
            StartTest.click(activity, "Radio");
            StartTest.click(activity, activity.getString(R.string.channel_attach_button));
            File clip = new File(activity.getCacheDir(), "programa.ogg");
            byte[] audio = threeSecondsOfOgg();
            try (FileOutputStream out = new FileOutputStream(clip)) {
                out.write(audio);
            }
            pickDocument(activity, clip);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("0:03"));

            ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.channel_menu_copy_invite));
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            StartTest.waitFor(activity, () -> clipboard.hasPrimaryClip());
            new ChatActionTask(beto, clipboard.getPrimaryClip().getItemAt(0).getText().toString(), (byte) 7).invoke();
            StartTest.waitFor(activity, () -> {
                beto.canalStore.pollChannels(false);
                return post(beto, "Radio") != null;
            });
            ChannelMessage read = post(beto, "Radio");
            assertEquals(2, read.kind.intValue());
            assertArrayEquals(audio, read.media);
        } finally {
            beto.shutdown();
            service.destroy();
        }
    }

    /**
     * A channel link in a message (J10): a contact sends the invitation of a second app's channel;
     * the link in his message opens "Unirse a un canal" with it, whose "Suscribirse" follows the
     * channel; its text post and its audio post show on the subscriber's page.
     */
    @Test
    public void channelLinkInAMessageOpensTheJoin() throws Exception {
        Activity activity = ConversationTest.created();
        ChatManager carla = SecondApp.start("carla");
        ServiceController<PrivChatService> service = null;
        try {
            new ChannelTask(carla, "Cine", "", (byte) 2).invoke();
            String channelId = ((ChannelDraft) ((PublishedState) carla.canalStore.feedFlow.getValue()).own.get(0)).channelId;
            carla.canalStore.post(channelId, "Estreno".getBytes(StandardCharsets.UTF_8));
            new PayloadSender(carla, carla.canalStore.channelInfo(channelId), threeSecondsOfOgg(), "", (byte) 1).invoke();
            String link = (String) new ChannelStoreTask(carla, carla.canalStore.channelInfo(channelId), (byte) 0).invoke();

            // Beto's message reaches the app as ConversationTest's contacts' do; then Tor comes up for the channel.
            ChatEngine beto = ConversationTest.introduced(activity, "Beto");
            beto.sendTextMessage(ChatManager.current.app.identity.getPeerId(), link, null, null);
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(ChatManager.current.app, "SELECT body FROM messages WHERE body = ?", link) != null);
            service = GroupChannelTest.torOnline(activity);
            StartTest.click(activity, link);
            ConversationTest.followLink(activity, link);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.chatlist_join_channel)));
            StartTest.click(activity, activity.getString(R.string.common_button_subscribe));
            StartTest.waitFor(activity, () -> channelId.equals(EngineExchangeTest.one(ChatManager.current.app, "SELECT canal_id FROM suscripciones WHERE canal_id = ?", channelId)));
            StartTest.waitFor(activity, () -> GroupChannelTest.posts(ChatManager.current, "Cine").contains("Estreno"));
            // The subscriber's page shows the text and the audio post (its player, 0:03).
            ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_back));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(text -> text.startsWith("Cine")));
            StartTest.click(activity, StartTest.texts(activity).stream().filter(text -> text.startsWith("Cine")).findFirst().get());
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Estreno") && StartTest.texts(activity).contains("0:03"));
        } finally {
            carla.shutdown();
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** One Ogg page whose granule position counts three seconds at 48 kHz (an audio post's row shows 0:03). */
    private static byte[] threeSecondsOfOgg() {
        byte[] audio = new byte[64];
        System.arraycopy("OggS".getBytes(StandardCharsets.US_ASCII), 0, audio, 0, 4);
        java.nio.ByteBuffer.wrap(audio, 6, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(3 * 48000L);
        return audio;
    }

    /** The first media post manager reads in its followed channel name, or null. */
    private static ChannelMessage post(ChatManager manager, String name) {
        for (Object item : ((PublishedState) manager.canalStore.feedFlow.getValue()).subscriptions) {
            ChannelSnapshot channel = (ChannelSnapshot) item;
            for (Object message : name.equals(channel.displayName) ? channel.messages : java.util.Collections.emptyList()) {
                if (((ChannelMessage) message).media != null) {
                    return (ChannelMessage) message;
                }
            }
        }
        return null;
    }

    /** Answers the document picker the page opened (ACTION_OPEN_DOCUMENT) with file, through the app's file provider. */
    static void pickDocument(Activity activity, File file) throws ReflectiveOperationException {
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        ConversationTest.freshFileProvider();
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(activity, "es.cynovex.privchat.attachments", file);
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
