package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DatabaseActionTask;
import unnamed.DispatchTask3;

/**
 * Contacts and a conversation from the start command (J5, J3, and J4 by hand): the app is
 * created from MainActivity without a password; an invitation that a second engine (Beto, as
 * EngineExchangeTest makes him) handed out is pasted in the shell's "Añadir contacto" screen and his
 * chat opens; a text typed and sent there reaches Beto, and Beto's answer shows on the page; the
 * text's edit, a reaction to the answer, the text's delete for everyone and a reply to the answer,
 * made on the page, reach Beto. Then an invitation made with "Invitar" is copied, a third engine
 * accepts it and writes, and her chat, tapped in the list, shows her text and is marked read; with
 * the app in the background, Beto's next text is notified. Runs without Conscrypt, as
 * EngineExchangeTest explains (the engines' threads outlive each test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp") // a screen tall enough for a conversation's rows
public class ConversationTest {
    static ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        // Frames only as the test clock advances, one every 16 ms: the menu popup's enter
        // animation asks for the next frame from each frame, which would otherwise come at once,
        // without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
        repostUiDispatch();
    }

    /**
     * Compose's UI dispatcher is shared by the class's tests; a dispatch it had scheduled when
     * Robolectric reset the main looper between tests (a late state change of an engine's thread)
     * is lost, and it would wait for it for ever: no screen would recompose again. Its callback is
     * posted once more (an extra run finds nothing to do).
     */
    private static void repostUiDispatch() {
        try {
            Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            Class<?> type = androidx.compose.ui.platform.AndroidUiDispatcher.class;
            java.lang.reflect.Field callback = type.getDeclaredField("dispatchCallback");
            java.lang.reflect.Field handler = type.getDeclaredField("handler");
            java.lang.reflect.Field choreographer = type.getDeclaredField("choreographer");
            for (java.lang.reflect.Field field : new java.lang.reflect.Field[]{callback, handler, choreographer}) {
                field.setAccessible(true);
            }
            Object run = callback.get(dispatcher);
            ((android.os.Handler) handler.get(dispatcher)).post((Runnable) run);
            ((android.view.Choreographer) choreographer.get(dispatcher)).postFrameCallback((android.view.Choreographer.FrameCallback) run);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        // The activity goes first and the main looper is run dry after the app's shutdown: a
        // frame that Compose's UI dispatcher waits for, left queued when Robolectric resets the
        // looper, would keep every later test's screen from recomposing.
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
        StartTest.processRestart();
        StartTest.idle();
        // No frame may stay queued when Robolectric resets the looper: Compose's UI dispatcher,
        // shared by the class's tests, would keep waiting for it.
        org.robolectric.shadows.ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 100 && !main.getNextScheduledTaskTime().isZero(); i++) {
            main.idleFor(Duration.ofMillis(20));
        }
        StartTest.TestKeyStore.uninstall();
    }

    /** This class's set-up and tear-down around each test of another class that drives the app as it does. */
    public static final class App extends org.junit.rules.ExternalResource {
        private final ConversationTest shared = new ConversationTest();

        @Override
        protected void before() {
            shared.setUp();
        }

        @Override
        protected void after() {
            shared.tearDown();
        }
    }

    @Test
    public void contactsByInvitationChatOpensSendsAndReceives() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();

        // Beto's invitation, pasted in "Añadir contacto": the contact's chat opens.
        ChatEngine beto = EngineExchangeTest.engine("beto");
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();
        String invitation = beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'"));
        menu(activity, activity.getString(R.string.contact_add_title));
        StartTest.type(activity, invitation);
        StartTest.click(activity, activity.getString(R.string.common_button_add));
        String placeholder = activity.getString(R.string.groupchat_input_placeholder);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(placeholder));

        // A text typed and sent reaches Beto; his answer shows.
        StartTest.type(activity, "hola Beto");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        StartTest.waitFor(activity, () -> "hola Beto".equals(EngineExchangeTest.one(beto,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));
        beto.sendTextMessage(anaId, "hola Ana", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("hola Ana"));
        System.out.println("[conversation] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/conversation.png"));

        // The own text edited (long press, then send), Beto's answered with the row menu's reaction,
        // and the own text deleted for everyone from the menu: each reaches Beto.
        longClick(activity, "hola Beto");
        StartTest.type(activity, "hola Beto, editado");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        String incoming = "SELECT %s FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = '%s'";
        StartTest.waitFor(activity, () -> "hola Beto, editado".equals(EngineExchangeTest.one(beto, String.format(incoming, "body", "text") + " AND editado = 1", anaId)));
        StartTest.click(activity, "hola Ana");
        StartTest.click(activity, "\uD83D\uDC4D");
        StartTest.waitFor(activity, () -> "\uD83D\uDC4D".equals(EngineExchangeTest.one(beto, String.format(incoming, "body", "reaccion"), anaId)));
        StartTest.click(activity, "hola Beto, editado");
        StartTest.click(activity, activity.getString(R.string.common_button_delete));
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(beto, String.format(incoming, "borrado_remoto", "text"), anaId))
                && StartTest.texts(activity).contains(activity.getString(R.string.chat_message_deleted_by_you)));
        // A reply to Beto's text (the menu's "Responder", then send) reaches him quoting it.
        StartTest.click(activity, "hola Ana");
        StartTest.click(activity, activity.getString(R.string.groupchat_menu_reply));
        StartTest.type(activity, "bien");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        String answered = EngineExchangeTest.one(beto, "SELECT id FROM messages WHERE body = 'hola Ana'");
        StartTest.waitFor(activity, () -> answered.equals(EngineExchangeTest.one(beto, String.format(incoming, "reply_to", "text") + " AND body = 'bien'", anaId)));

        // An own text whose sending failed: the menu's "Reintentar" sends it again. (Beto, who
        // forgets Ana once the text is acknowledged, sends no later ack that would mark it again.)
        StartTest.type(activity, "sigo aquí");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        String betoId = beto.identity.getPeerId();
        String mine = "SELECT %s FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND body = 'sigo aquí'";
        try {
            StartTest.waitFor(activity, () -> "acked".equals(EngineExchangeTest.one(app, String.format(mine, "state"), betoId)));
            beto.deleteContact(anaId);
            // Marked failed, and "Reintentar" taken from its menu while it shows so (the engine's own
            // resending may move the text on again first: then the menu is closed and it is marked again).
            String retry = activity.getString(R.string.common_button_retry);
            StartTest.waitFor(activity, () -> {
                if (!"failed".equals(EngineExchangeTest.one(app, String.format(mine, "state"), betoId))) {
                    app.store.setMessageStatus(EngineExchangeTest.one(app, String.format(mine, "id"), betoId), "failed");
                    app.loadConversations();
                    return false;
                }
                StartTest.click(activity, "sigo aquí");
                boolean offered = StartTest.texts(activity).contains(retry);
                StartTest.click(activity, activity.getString(offered ? R.string.common_button_retry : R.string.common_button_copy));
                if (!offered) {
                    // A list built from the store before the mark, published after it, still shows
                    // the text as sent: the list is built again.
                    app.loadConversations();
                }
                return offered;
            });
            StartTest.waitFor(activity, () -> "2".equals(EngineExchangeTest.one(app, String.format(mine, "COUNT(*)"), betoId)));
        } catch (AssertionError e) {
            // Which step stopped: the rows of the text and their states.
            throw new AssertionError(e.getMessage() + "; rows: " + EngineExchangeTest.one(app, String.format(mine, "group_concat(state)"), betoId), e);
        }

        // Back in the list, "Invitar" makes an invitation for Carla; copied and accepted by her
        // engine, her first text makes her a contact under that name, and a tap opens her chat.
        clickDescribed(activity, activity.getString(R.string.uiutils_back));
        menu(activity, activity.getString(R.string.common_button_invite));
        StartTest.type(activity, "Carla");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.common_button_copy)));
        StartTest.click(activity, activity.getString(R.string.common_button_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        ChatEngine carla = EngineExchangeTest.engine("carla");
        assertEquals(anaId, carla.acceptInvite(copied, "Ana"));
        carla.sendTextMessage(anaId, "soy Carla", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Carla (1)"));
        StartTest.click(activity, "soy Carla");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(placeholder));
        List<String> texts = StartTest.texts(activity);
        System.out.println("[conversation] " + texts);
        assertTrue(texts.contains("soy Carla"));
        assertTrue(texts.contains("Carla"));
        // Opening it marked it read: back in the list, no unread count.
        clickDescribed(activity, activity.getString(R.string.uiutils_back));
        StartTest.waitFor(activity, () -> {
            if (StartTest.texts(activity).contains("Carla (1)")) {
                // A list built from the store before the read mark, published after it: built again.
                app.loadConversations();
            }
            return StartTest.texts(activity).contains("Carla") && !StartTest.texts(activity).contains("Carla (1)");
        });

        // With the app in the background, Carla's next text shows as a message notification (J3).
        controller.pause().stop();
        carla.sendTextMessage(anaId, "¿sigues ahí?", null, null);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        StartTest.waitFor(activity, () -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "privchat_mensajes".equals(n.getChannelId())));
    }

    /**
     * The chat list (J2): a chat archived from its options (long press) leaves "Todo" and the
     * "Archivados" chip appears; the search lists the chats whose name holds the text.
     */
    @Test
    public void chatListArchiveAndSearch() throws Exception {
        Activity activity = created();
        for (String name : new String[]{"Beto", "Carla"}) {
            accepted(EngineExchangeTest.engine(name.toLowerCase(java.util.Locale.ROOT)), name);
        }
        StartTest.waitFor(activity, () -> StartTest.texts(activity).containsAll(java.util.Arrays.asList("Beto", "Carla")));

        // Archive Beto: gone from "Todo", and the "Archivados" chip appears.
        options(activity, "Beto", R.string.chat_options_archived);
        String archived = activity.getString(R.string.chatlist_filter_archived);
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("Beto") && StartTest.texts(activity).contains(archived));

        // Search: the chats whose name holds the text, archived ones too.
        clickDescribed(activity, activity.getString(R.string.search_field_placeholder));
        StartTest.type(activity, "bet");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto") && !StartTest.texts(activity).contains("Carla"));
        System.out.println("[chatlist] " + StartTest.texts(activity));
    }

    /**
     * The agenda (J12): the own notes row "Mi agenda" (shown once there is a chat) opens the own
     * chat; its "Agenda" switch shows the agenda, where "Añadir", a title, a reminder and "Guardar"
     * store the entry, list it and schedule its alarm.
     */
    @Test
    public void ownNotesAgendaAddsAnEntryWithItsAlarm() throws Exception {
        Activity activity = created();
        accepted(EngineExchangeTest.engine("beto"), "Beto");
        String agenda = activity.getString(R.string.agenda_chat_title);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(agenda));
        StartTest.click(activity, agenda);
        toggle(activity, activity.getString(R.string.pagecontent_agenda));
        StartTest.click(activity, activity.getString(R.string.common_button_add));
        StartTest.type(activity, "Dentista");
        // The 15th of next month, so that the reminder lies ahead whatever the time of the run.
        StartTest.click(activity, "›");
        StartTest.click(activity, "15");
        StartTest.click(activity, "10 min antes");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Dentista"));
        assertEquals("10", EngineExchangeTest.one(ChatManager.current.app, "SELECT avisos FROM agenda"));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, Shadows.shadowOf(alarms).getScheduledAlarms().size());
        System.out.println("[agenda] " + StartTest.texts(activity));
    }

    /** "Nuevo canal" (already clicked) named "Noticias", its page opened and "Primera noticia" published. */
    static void channelPosted(Activity activity) throws InterruptedException {
        StartTest.type(activity, "Noticias");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Noticias"));
        StartTest.click(activity, "Noticias");
        StartTest.type(activity, "Primera noticia");
        StartTest.click(activity, activity.getString(R.string.channel_publish_button));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Primera noticia"));
    }

    /** The microphone granted and read in real time, through an encoder that hands its input on as packets. */
    static void microphone(Activity activity) {
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("audio/opus", new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(640, 640, (in, out) -> out.put(in)));
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }

    /**
     * Channels (J10): "Nuevo canal" with a name creates the own channel, listed under "Canales"; a
     * tap opens its page, where a typed text and "Publicar" post it; with the text empty, the same
     * button records a voice note (J7) that is posted and plays.
     */
    @Test
    public void ownChannelIsCreatedAndPostedTo() throws Exception {
        Activity activity = created();
        StartTest.click(activity, activity.getString(R.string.chatlist_new_channel));
        channelPosted(activity);
        System.out.println("[channel] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/channel.png"));

        // A voice note (J7): the microphone, read in real time, through an encoder that hands its
        // input on as packets; the recording dialog's "Aceptar" publishes the clip as audio, which plays.
        microphone(activity);
        clickDescribed(activity, activity.getString(R.string.channel_publish_button));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.create_reel_recording)));
        Thread.sleep(3000); // well over the half second of audio a voice note needs
        // Its timer ticks the seconds recorded.
        StartTest.waitFor(activity, () -> {
            List<String> texts = StartTest.texts(activity);
            return !texts.get(texts.indexOf(activity.getString(R.string.create_reel_recording)) + 1).equals("0:00");
        });
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains(activity.getString(R.string.create_reel_recording)));
        StartTest.waitFor(activity, () -> StartTest.nodes(activity).stream().anyMatch(node -> described(node, activity.getString(R.string.voice_play))));
        // Its play button plays it in the page's player (a second of media, as the device's player would read it).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        clickDescribed(activity, activity.getString(R.string.voice_play));
        StartTest.waitFor(activity, () -> StartTest.nodes(activity).stream().anyMatch(node -> described(node, activity.getString(R.string.voice_pause))));
    }

    /**
     * Groups (J9): the menu's "Nuevo grupo" lists the verified contacts; a name, a ticked contact and
     * "Crear" create the group, listed under its name, and its invitation reaches the member.
     */
    @Test
    public void groupIsCreatedWithAVerifiedContact() throws Exception {
        Activity activity = created();
        ChatEngine beto = EngineExchangeTest.engine("beto");
        ChatManager.current.app.setContactVerified(accepted(beto, "Beto"), true);
        menu(activity, activity.getString(R.string.chatlist_new_group));
        StartTest.type(activity, "Amigos");
        tick(activity, "Beto");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Amigos"));
        StartTest.waitFor(activity, () -> "Amigos".equals(EngineExchangeTest.one(beto, "SELECT nombre FROM \"groups\"")));
        System.out.println("[group] " + StartTest.texts(activity));

        // The owner's group screen: "Foto del grupo", "Elegir" and a picked image give the group its photo.
        StartTest.click(activity, "Amigos");
        clickDescribed(activity, activity.getString(R.string.uiutils_more_options));
        StartTest.click(activity, activity.getString(R.string.group_photo_options_title));
        StartTest.click(activity, activity.getString(R.string.common_button_choose));
        File image = new File(activity.getCacheDir(), "foto.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, image);
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(ChatManager.current.app, "SELECT length(foto) FROM \"groups\"") != null);
    }

    /**
     * A group invitation (J9): Beto's group "Familia" is listed; its screen shows the invitation,
     * whose "Aceptar" makes Ana a member (Beto marks her active and sends the list); a text sent
     * there reaches Beto.
     */
    @Test
    public void groupInvitationIsAcceptedAndWrittenTo() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        new DispatchTask3(beto, "Familia", java.util.Collections.singletonList(anaId), (byte) 25).invoke();
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Familia"));
        StartTest.click(activity, "Familia");
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        StartTest.type(activity, "hola grupo");
        clickDescribed(activity, activity.getString(R.string.groupchat_send));
        StartTest.waitFor(activity, () -> "hola grupo".equals(EngineExchangeTest.one(beto, "SELECT body FROM messages WHERE direction = 'incoming' AND body = 'hola grupo'")));
        System.out.println("[group] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/group.png"));
    }

    /**
     * Attachments (J6): "Adjuntar" in a contact's chat opens the system file picker; the picked
     * file reaches the contact; the contact's file opens from its row and from the chat's shared
     * files (TabbedListContent).
     */
    @Test
    public void pickedFileIsSentToTheContact() throws Exception {
        Activity activity = created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = EngineExchangeTest.engine("beto");
        accepted(beto, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        StartTest.click(activity, activity.getString(R.string.channel_attach_button));
        File file = new File(activity.getCacheDir(), "nota.txt");
        java.nio.file.Files.write(file.toPath(), "lista de la compra".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        pick(activity, file);
        StartTest.waitFor(activity, () -> "nota.txt".equals(EngineExchangeTest.one(beto,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'attachment'", anaId)));

        // Beto's file, tapped in its row, opens in another app through the chooser.
        beto.sendAttachment(anaId, "respuesta.txt", "vale".getBytes(java.nio.charset.StandardCharsets.UTF_8), "", false);
        String row = "respuesta.txt  \u00b7  4 B";
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(row));
        clickInner(activity, row);
        StartTest.waitFor(activity, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // The chat menu's "Archivos compartidos" lists both files under "Archivos"; a tap opens one.
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.gallery_shared_files_title));
        StartTest.click(activity, activity.getString(R.string.autodownload_files) + " · 2");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).containsAll(java.util.Arrays.asList("nota.txt", "respuesta.txt")));
        clickInner(activity, "respuesta.txt");
        StartTest.waitFor(activity, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Audio files (J7): a contact's audio file plays in the chat's player, and when it ends the
     * next message's audio file plays.
     */
    @Test
    public void audioPlaysAndTheNextOneFollows() throws Exception {
        Activity activity = created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        // A second of media for each clip, as the device's player would read it.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        StartTest.click(activity, "Beto");
        beto.sendAttachment(anaId, "uno.ogg", new byte[]{1, 2, 3}, "", false);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("uno.ogg"));
        beto.sendAttachment(anaId, "dos.ogg", new byte[]{4, 5, 6}, "", false);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("dos.ogg"));
        String play = activity.getString(R.string.voice_play);
        String pause = activity.getString(R.string.voice_pause);
        perform(activity, StartTest.nodes(activity).stream().filter(row -> StartTest.hasText(row, "uno.ogg") && !StartTest.hasText(row, "dos.ogg"))
                .flatMap(row -> row.getChildren().stream()).collect(java.util.stream.Collectors.toList()), SemanticsActions.INSTANCE.getOnClick(), play);
        StartTest.waitFor(activity, () -> rowShows(activity, "uno.ogg", "dos.ogg", pause));
        StartTest.waitFor(activity, () -> rowShows(activity, "dos.ogg", "uno.ogg", pause) && rowShows(activity, "uno.ogg", "dos.ogg", play));
    }

    /** Whether a node that shows name, and not other, shows label too (the message row of one file). */
    private static boolean rowShows(Activity activity, String name, String other, String label) {
        return StartTest.nodes(activity).stream().anyMatch(row -> StartTest.hasText(row, name) && !StartTest.hasText(row, other) && StartTest.hasText(row, label));
    }


    /**
     * A contact's profile (J5): opened from the chat's top bar, it shows the invitation's state;
     * "Cambiar nombre" renames the contact.
     */
    @Test
    public void contactIsRenamedFromItsProfile() throws Exception {
        Activity activity = created();
        accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.contact_profile_status_header).toUpperCase(java.util.Locale.ROOT)));
        StartTest.click(activity, activity.getString(R.string.contact_profile_rename));
        StartTest.type(activity, "Roberto");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Roberto"));
        System.out.println("[profile] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/profile.png"));
    }

    /**
     * A contact chat's menu (J5): "Mensajes temporales" sets the contact's disappearing-message
     * timer, and "Eliminar contacto" deletes the contact, whose chat leaves the list.
     */
    @Test
    public void contactTimerIsSetAndContactDeleted() throws Exception {
        Activity activity = created();
        String beto = accepted(EngineExchangeTest.engine("beto"), "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.chatcomponents_timer_title));
        StartTest.click(activity, activity.getString(R.string.group_timer_one_hour));
        StartTest.waitFor(activity, () -> "3600".equals(EngineExchangeTest.one(ChatManager.current.app, "SELECT ephemeral_ttl FROM contacts WHERE peer_id = ?", beto)));
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.contact_delete));
        StartTest.click(activity, activity.getString(R.string.common_button_delete));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(ChatManager.current.app, "SELECT peer_id FROM contacts WHERE peer_id = ?", beto) == null);
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("Beto"));
    }

    /**
     * Disappearing messages (J5): with "Mensajes temporales" at "1 hora", a text sent and acked
     * leaves the store and the chat at the running service's next tick once its hour is up.
     */
    @Test
    public void timedTextLeavesTheChatWhileTheServiceRuns() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        introduced(activity, "Beto");
        org.robolectric.android.controller.ServiceController<?> service = GroupChannelTest.torOnline(activity);
        try {
            StartTest.click(activity, "Beto");
            clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.chatcomponents_timer_title));
            StartTest.click(activity, activity.getString(R.string.group_timer_one_hour));
            StartTest.type(activity, "se borrará");
            clickDescribed(activity, activity.getString(R.string.groupchat_send));
            String acked = "SELECT COUNT(*) FROM messages WHERE body = 'se borrará' AND state = 'acked' AND ephemeral_ttl = 3600";
            StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(app, acked)) && StartTest.texts(activity).contains("se borrará"));
            // An hour later: the service's next tick (every 30 s) expires it.
            app.store.db.execute("UPDATE messages SET acked_at = acked_at - 3600 WHERE body = ?", new Object[]{"se borrará"});
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("se borrará"));
            assertEquals("0", EngineExchangeTest.one(app, "SELECT COUNT(*) FROM messages WHERE body = 'se borrará'"));
        } finally {
            service.destroy();
        }
    }

    /**
     * A message's row body (J3): a link in the contact's text opens in a browser (LinkOpenAction),
     * and a line of a checklist in the own notes ticks when tapped (ChecklistToggleAction).
     */
    @Test
    public void linkOpensAndChecklistTicks() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        beto.sendTextMessage(anaId, "mira https://example.org/lista", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("mira https://example.org/lista"));
        StartTest.click(activity, "mira https://example.org/lista");
        followLink(activity, "https://example.org/lista");
        Intent view = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/lista", view.getDataString());

        clickDescribed(activity, activity.getString(R.string.uiutils_back));
        app.sendTextMessage(anaId, "[ ] pan\n[ ] leche", null, null);
        StartTest.click(activity, activity.getString(R.string.agenda_chat_title));
        tick(activity, "pan");
        StartTest.waitFor(activity, () -> "[x] pan\n[ ] leche".equals(EngineExchangeTest.one(app, "SELECT body FROM messages WHERE peer_id = ?", anaId)));
    }

    /**
     * Forwarding, pinning and reminders (J3): the message menu's "Reenviar" lists the other
     * contacts, and a tap on one sends it the message; its "Fijar" pins the message, and its
     * "Recordármelo" sets a reminder from the presets.
     */
    @Test
    public void messageIsForwardedPinnedAndReminded() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        ChatEngine carla = EngineExchangeTest.engine("carla");
        accepted(carla, "Carla");
        beto.sendTextMessage(anaId, "pásaselo a Carla", null, null);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("pásaselo a Carla"));
        StartTest.click(activity, "pásaselo a Carla");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        StartTest.click(activity, "pásaselo a Carla");
        StartTest.click(activity, activity.getString(R.string.groupchat_menu_forward));
        StartTest.click(activity, "Carla");
        StartTest.waitFor(activity, () -> "pásaselo a Carla".equals(EngineExchangeTest.one(carla,
                "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'text'", anaId)));
        // "Fijar" pins it: stored, and marked in its row.
        StartTest.click(activity, "pásaselo a Carla");
        StartTest.click(activity, activity.getString(R.string.groupchat_menu_pin));
        String pinned = "  \u00b7  " + activity.getString(R.string.itemrow_pinned);
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(app, "SELECT fijado FROM messages WHERE body = 'pásaselo a Carla'"))
                && StartTest.texts(activity).contains(pinned));
        // "Recordármelo" (in the menu of the message, below the pinned bar that shows it too) and a
        // preset store its reminder an hour ahead.
        clickInner(activity, "pásaselo a Carla");
        StartTest.click(activity, activity.getString(R.string.groupchat_menu_remind));
        long now = System.currentTimeMillis() / 1000L;
        StartTest.click(activity, activity.getString(R.string.schedule_preset_in_one_hour));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT recordatorio FROM messages WHERE body = 'pásaselo a Carla'") != null);
        long due = Long.parseLong(EngineExchangeTest.one(app, "SELECT CAST(recordatorio AS INTEGER) FROM messages WHERE body = 'pásaselo a Carla'"));
        assertTrue(due + " " + now, due >= now + 3599 && due <= now + 3660);
    }

    /**
     * The own mailbox (J15): the menu's "Mi buzón" sets the mailbox from its invitation (Beto's
     * engine plays it), its sharing list's switch changes whether Carla shares it and its internet
     * switch lets it sync over the internet; what Carla
     * sent while the app could not be reached, handed back by the mailbox, reaches her chat.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void mailboxIsSetSharedAndHandsBackWhatItKept() throws Exception {
        Activity activity = created();
        ChatManager manager = ChatManager.current;
        String anaId = manager.app.identity.getPeerId();
        ChatEngine carla = EngineExchangeTest.engine("carla");
        String carlaId = accepted(carla, "Carla");
        ChatEngine beto = EngineExchangeTest.engine("beto");
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();
        menu(activity, activity.getString(R.string.mailbox_title));
        StartTest.click(activity, activity.getString(R.string.mailbox_connect));
        StartTest.type(activity, beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'")));
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        String current = activity.getString(R.string.mailbox_current, "Mi Buzón");
        StartTest.waitFor(activity, () -> beto.identity.getPeerId().equals(manager.prefs.getSetting("mi_buzon")) && StartTest.texts(activity).contains(current)
                && StartTest.texts(activity).contains("Carla"));
        boolean shared = manager.getMailbox().i(carlaId);
        toggle(activity, "Carla");
        StartTest.waitFor(activity, () -> manager.getMailbox().i(carlaId) != shared);
        toggle(activity, activity.getString(R.string.mailbox_internet));
        StartTest.waitFor(activity, () -> manager.getMailbox().isInternetEnabled());

        // Carla's text kept instead of delivered, then handed back by the mailbox (type 5).
        // Carla and the mailbox know the app once it has written to them (an end of sync, type 4).
        manager.app.sendTextMessage(carlaId, "hola", null, null);
        manager.app.sendToPeer(beto.identity.getPeerId(), new byte[]{4});
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(carla, "SELECT peer_id FROM contacts WHERE peer_id = ?", anaId) != null
                && EngineExchangeTest.one(beto, "SELECT peer_id FROM contacts WHERE peer_id = ?", anaId) != null);
        Object deliver = unnamed.ChannelRegistry2.sessions.get(anaId);
        List<byte[]> kept = new java.util.concurrent.CopyOnWriteArrayList<>();
        unnamed.ChannelRegistry2.sessions.put(anaId, (Function1<Object, Object>) envelope -> kept.add((byte[]) envelope));
        carla.sendTextMessage(anaId, "guardado en el buzón", null, null);
        StartTest.waitFor(activity, () -> !kept.isEmpty());
        unnamed.ChannelRegistry2.sessions.put(anaId, deliver);
        for (byte[] envelope : kept) {
            byte[] frame = new byte[17 + envelope.length];
            frame[0] = 5;
            System.arraycopy(envelope, 0, frame, 17, envelope.length);
            StartTest.waitFor(activity, () -> beto.sendToPeer(anaId, frame));
        }
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("guardado en el buzón"));
    }

    /**
     * Reels (J11): the settings' reels "Abrir" shows Beto's reel, which "Ver" opens in another app
     * and marks seen; "Añadir" publishes a picked video with its description, which reaches Beto,
     * and "Eliminar" withdraws it from him; "Ocultar sus reels" hides Beto's.
     */
    @Test
    public void reelsArePublishedViewedHiddenAndRemoved() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        ChatEngine.saveVideo(beto, "reel-beto.mp4", new byte[]{1, 2, 3, 4}, "en la playa");
        menu(activity, activity.getString(R.string.shell_menu_settings));
        StartTest.click(activity, activity.getString(R.string.chatcomponents_link_open));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(text -> text.startsWith("en la playa")));
        System.out.println("[reels] " + StartTest.texts(activity));
        freshFileProvider();
        StartTest.click(activity, activity.getString(R.string.reels_view));
        StartTest.waitFor(activity, () -> Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(app, "SELECT reel_visto FROM messages WHERE msg_type = 'reel' AND pie = 'en la playa'")));

        typeUnder(activity, activity.getString(R.string.create_reel_caption_label), "mi reel");
        StartTest.click(activity, activity.getString(R.string.common_button_add));
        File video = new File(activity.getCacheDir(), "video.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{5, 6, 7});
        pick(activity, video);
        StartTest.waitFor(activity, () -> "mi reel".equals(EngineExchangeTest.one(beto, "SELECT pie FROM messages WHERE peer_id = ? AND msg_type = 'reel'", anaId)));
        String own = StartTest.texts(activity).stream().filter(text -> text.startsWith("mi reel")).findFirst().get();
        // Only a copy Beto acknowledged is asked back.
        StartTest.waitFor(activity, () -> "acked".equals(EngineExchangeTest.one(app, "SELECT state FROM messages WHERE msg_type = 'reel_copia'")));
        perform(activity, StartTest.nodes(activity), SemanticsActions.INSTANCE.getOnClick(), activity.getString(R.string.common_button_delete));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, "SELECT pie FROM messages WHERE peer_id = ? AND msg_type = 'reel'", anaId) == null
                && !StartTest.texts(activity).contains(own));

        StartTest.click(activity, activity.getString(R.string.reels_hide));
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains("Beto"));
    }

    /**
     * The document scanner (J8): the contact chat menu's "Escanear documento" opens it; a picked
     * image is cropped ("Confirmar"), and "Guardar" makes the PDF, which reaches the contact.
     */
    @Test
    public void documentIsScannedAndSentToTheContact() throws Exception {
        Activity activity = created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.shell_scan_document));
        // The scanner asks for the camera, which stays unanswered; its top bar's last button picks images.
        Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).getNextStartedActivity();
        android.graphics.Bitmap sheet = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888);
        sheet.eraseColor(android.graphics.Color.WHITE);
        new android.graphics.Canvas(sheet).drawRect(100, 100, 500, 300, new android.graphics.Paint());
        File file = new File(activity.getCacheDir(), "hoja.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            sheet.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        SemanticsNode last = null;
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getBoundsInRoot().getTop() < 60
                    && (last == null || node.getBoundsInRoot().getLeft() > last.getBoundsInRoot().getLeft())) {
                last = node;
            }
        }
        last.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        StartTest.idle();
        pick(activity, file);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.common_button_confirm)));
        StartTest.click(activity, activity.getString(R.string.common_button_confirm));
        // "Guardar" is enabled once the cropped page is stored.
        StartTest.waitFor(activity, () -> StartTest.nodes(activity).stream().anyMatch(node -> StartTest.hasText(node, activity.getString(R.string.common_button_save))
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())));
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, "SELECT id FROM messages WHERE peer_id = ? AND msg_type = 'attachment' AND body LIKE '%.pdf'", anaId) != null);
        byte[] pdf = beto.readVaultFile(EngineExchangeTest.one(beto, "SELECT id FROM messages WHERE peer_id = ? AND msg_type = 'attachment'", anaId));
        assertEquals("%PDF", new String(pdf, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }

    /**
     * Sharing the app and support (J22): the menu's "Compartir la app" opens the chooser over a text
     * with the store link; the about panel's "Escribir a soporte" opens a mail app, and back closes the
     * panel.
     */
    @Test
    public void shareAppOpensTheChooser() throws Exception {
        Activity activity = created();
        menu(activity, activity.getString(R.string.shell_menu_share));
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=es.cynovex.privchat"));
        menu(activity, activity.getString(R.string.settings_section_about));
        StartTest.click(activity, activity.getString(R.string.shell_about_support));
        Intent mail = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("2.19.2"));
        // Back closes the about panel (opened again: the support mail closed it) and opens no store page.
        menu(activity, activity.getString(R.string.settings_section_about));
        ((androidx.activity.ComponentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getOnBackPressedDispatcher().onBackPressed();
        StartTest.waitFor(activity, () -> !StartTest.texts(activity).contains(activity.getString(R.string.shell_about_support)));
        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    /**
     * Settings (J18, J19): the menu's "Ajustes" opens the settings screen; its privacy switch
     * stores the profile-only-for-verified setting, the account's "Editar" the own name, "Mi
     * protección" the own Tor bridges,
     * and the data card's "Cambiar" sets a PIN (the key file asks for one from then on).
     */
    @Test
    public void settingsStoreASwitchAndSetThePin() throws Exception {
        Activity activity = created();
        menu(activity, activity.getString(R.string.shell_menu_settings));
        toggle(activity, activity.getString(R.string.privacy_anonymous_mode_title));
        StartTest.waitFor(activity, () -> "1".equals(ChatManager.current.app.store.getSetting("perfil.solo_verificados")));
        // The account's "Editar": the own name, which the contacts are sent.
        StartTest.click(activity, activity.getString(R.string.common_button_edit));
        StartTest.type(activity, "Ana");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> "Ana".equals(ChatManager.current.app.getMyName()) && StartTest.texts(activity).contains("Ana"));
        // "Mi protección" (J13): the own bridges, which Tor restarts over and uses (a plain bridge:
        // obfs4 would need lyrebird, which this machine has not).
        toggle(activity, activity.getString(R.string.settings_tor_my_protection_help));
        StartTest.type(activity, "192.0.2.1:443 0123456789ABCDEF0123456789ABCDEF01234567");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.settings_tor_my_protection_search_bridges_dynamic, 1)));
        assertEquals("192.0.2.1:443 0123456789ABCDEF0123456789ABCDEF01234567", ChatManager.current.app.store.getSetting("tor_bridges"));
        assertFalse(unnamed.EncryptedDatabases.filesDirectory(activity).hasPasscode());
        StartTest.click(activity, activity.getString(R.string.common_button_change));
        StartTest.type(activity, "4321");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> unnamed.EncryptedDatabases.filesDirectory(activity).hasPasscode());
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/settings.png"));
    }

    /**
     * The panic PIN (J1): set in the settings once a PIN is; typed at the PIN screen of the next
     * start, it wipes the installation and the first run shows.
     */
    @Test
    public void panicPinWipesTheApp() throws Exception {
        Activity activity = created();
        menu(activity, activity.getString(R.string.shell_menu_settings));
        StartTest.click(activity, activity.getString(R.string.common_button_change));
        StartTest.type(activity, "4321");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.settings_panic_pin)));
        toggle(activity, activity.getString(R.string.settings_panic_pin));
        StartTest.type(activity, "9999");
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> ChatManager.current.hasKeys());

        controller.destroy();
        StartTest.processRestart();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity locked = controller.get();
        StartTest.idle();
        StartTest.type(locked, "9999");
        StartTest.click(locked, locked.getString(R.string.root_unlock_button));
        StartTest.waitFor(locked, () -> StartTest.texts(locked).contains(locked.getString(R.string.common_button_create)));
        assertFalse(new File(locked.getFilesDir(), "identity.bin").exists());
        assertFalse(unnamed.EncryptedDatabases.filesDirectory(locked).hasKeyFile());
    }

    /** The settings' "Eliminar" (J18) wipes the installation; the next activity starts at the first run. */
    @Test
    public void deleteAllWipesTheApp() throws Exception {
        Activity activity = created();
        menu(activity, activity.getString(R.string.shell_menu_settings));
        StartTest.click(activity, activity.getString(R.string.common_button_delete));
        StartTest.click(activity, activity.getString(R.string.settings_delete_all));
        StartTest.waitFor(activity, activity::isFinishing);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity fresh = controller.get();
        StartTest.waitFor(fresh, () -> StartTest.texts(fresh).contains(fresh.getString(R.string.common_button_create)));
        assertFalse(new File(fresh.getFilesDir(), "identity.bin").exists());
    }

    /**
     * Moving to another phone (J20): the settings' "Exportar" writes the archive (once Tor has
     * stored the onion key) to the file the user picks, once the passphrase is long enough; on a
     * phone without an identity (this one, wiped), the first run's "Traer de otro teléfono"
     * previews it with its passphrase (another one is refused) and imports it, and the app opens
     * as the same peer.
     */
    @Test
    public void movesToAnotherPhone() throws Exception {
        Activity activity = created();
        String peerId = ChatManager.current.app.identity.peerId();
        java.nio.file.Files.write(new File(activity.getFilesDir(), "tor_hsid.bin").toPath(), new byte[64]);
        menu(activity, activity.getString(R.string.shell_menu_settings));
        File archive = File.createTempFile("privchat", ".mudanza");
        archive.deleteOnExit();
        // A passphrase under 10 characters is refused in the snackbar, and nothing is written.
        export(activity, "corta", archive);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("La frase de paso necesita al menos 10 caracteres"));
        assertEquals(0, archive.length());
        export(activity, "frase de paso larga", archive);
        StartTest.waitFor(activity, () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), archive.length() > 0);

        controller.destroy();
        StartTest.processRestart();
        unnamed.DeviceMigration.wipeLocalData(activity.getApplicationContext());
        // Key material here without an identity: the import is refused and leaves it in place.
        File keyHere = new File(activity.getFilesDir(), "db_key.bin");
        java.nio.file.Files.write(keyHere.toPath(), new byte[64]);
        assertThrows(unnamed.BackupException.class, () -> unnamed.DeviceMigration.importBackup(activity.getApplicationContext(), android.net.Uri.fromFile(archive), "frase de paso larga".toCharArray(), null));
        assertTrue(keyHere.delete());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity other = controller.get();
        StartTest.idle();
        StartTest.click(other, other.getString(R.string.root_import));
        Intent picker = Shadows.shadowOf(other).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(other).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(archive)));
        StartTest.idle();
        // Another passphrase does not open the archive: the message says so and nothing starts.
        typeUnder(other, other.getString(R.string.settings_data_export_passphrase), "otra frase de paso");
        StartTest.click(other, other.getString(R.string.common_button_continue));
        StartTest.waitFor(other, () -> StartTest.texts(other).contains(other.getString(R.string.backup_wrong_password)));
        assertFalse(new File(other.getFilesDir(), "identity.bin").exists());
        typeUnder(other, other.getString(R.string.settings_data_export_passphrase), "frase de paso larga");
        StartTest.click(other, other.getString(R.string.common_button_continue));
        // The archive's preview (its manifest) shows first; its "Continuar" restores it.
        StartTest.waitFor(other, () -> StartTest.texts(other).stream().anyMatch(t -> t.startsWith("Identidades: identity.bin, prekeys.bin")));
        assertFalse(new File(other.getFilesDir(), "identity.bin").exists());
        StartTest.click(other, other.getString(R.string.common_button_continue));
        StartTest.waitFor(other, () -> ChatManager.current != null);
        assertEquals(peerId, ChatManager.current.app.identity.peerId());
    }

    /** The settings' "Exportar" with passphrase, writing to the file the test picks. */
    private static void export(Activity activity, String passphrase, File archive) {
        StartTest.click(activity, activity.getString(R.string.settings_data_export));
        StartTest.type(activity, passphrase);
        StartTest.click(activity, activity.getString(R.string.common_button_continue));
        Intent create = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Shadows.shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(archive)));
    }

    /** Types text into the text field that follows label among its siblings. */
    @SuppressWarnings("unchecked")
    static void typeUnder(Activity activity, String label, String text) {
        for (SemanticsNode parent : StartTest.nodes(activity)) {
            boolean labelled = false;
            for (SemanticsNode child : parent.getChildren()) {
                labelled |= StartTest.hasText(child, label);
                if (labelled && child.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) child.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                            .getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    StartTest.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no field under \"" + label + "\" on screen: " + StartTest.texts(activity));
    }

    /**
     * Answers the system file picker that the app opened with file, as a document provider hands
     * it over: a content URI with the file's name and size.
     */
    static void pick(Activity activity, File file) throws ReflectiveOperationException {
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        freshFileProvider();
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(activity, "es.cynovex.privchat.attachments", file);
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** FileProvider keeps each authority's roots for the process, and each test has a data directory of its own. */
    static void freshFileProvider() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** A peer the app accepted under name and that knows the app (the app wrote it first). */
    static ChatEngine introduced(Activity activity, String name) throws InterruptedException {
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine peer = EngineExchangeTest.engine(name.toLowerCase(java.util.Locale.ROOT));
        ChatManager.current.app.sendTextMessage(accepted(peer, name), "hola", null, null);
        StartTest.waitFor(activity, () -> anaId.equals(EngineExchangeTest.one(peer, "SELECT peer_id FROM contacts WHERE peer_id = ?", anaId)));
        return peer;
    }

    /** The app accepts an invitation that peer made for Ana, under name; the peer's id. */
    static String accepted(ChatEngine peer, String name) {
        new DatabaseActionTask(peer, "Ana", (byte) 21).run();
        return ChatManager.current.app.acceptInvite(peer.encryptText(EngineExchangeTest.one(peer, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), name);
    }

    /** Long-presses the chat row showing title and turns on the option labelled option. */
    static void options(Activity activity, String title, int option) {
        longClick(activity, title);
        toggle(activity, activity.getString(option));
        StartTest.click(activity, activity.getString(R.string.common_button_close));
    }

    /** Long-presses the node that shows title. */
    static void longClick(Activity activity, String title) {
        perform(activity, StartTest.nodes(activity), SemanticsActions.INSTANCE.getOnLongClick(), title);
    }

    /** Runs the action (a click, a long press) of the first of nodes that offers it and shows label. */
    static void perform(Activity activity, List<SemanticsNode> nodes,
            androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action, String label) {
        for (SemanticsNode node : nodes) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(action) && StartTest.hasText(node, label)) {
                config.get(action).getAction().invoke();
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("nothing to " + action.getName() + " shows \"" + label + "\": " + StartTest.texts(activity));
    }

    /** Clicks the switch that follows the text label among its siblings (a row of label and switch). */
    @SuppressWarnings("unchecked")
    static void toggle(Activity activity, String label) {
        for (SemanticsNode parent : StartTest.nodes(activity)) {
            boolean labelled = false;
            for (SemanticsNode child : parent.getChildren()) {
                labelled |= StartTest.hasText(child, label);
                if (labelled && child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<Function0<Boolean>>) child.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    StartTest.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no switch \"" + label + "\" on screen: " + StartTest.texts(activity));
    }

    /** Clicks the checkbox that comes right before the text label (a row of checkbox, then text). */
    @SuppressWarnings("unchecked")
    static void tick(Activity activity, String label) {
        for (SemanticsNode row : StartTest.nodes(activity)) {
            List<SemanticsNode> children = row.getChildren();
            for (int i = 1; i < children.size(); i++) {
                SemanticsConfiguration box = children.get(i - 1).getConfig();
                SemanticsConfiguration text = children.get(i).getConfig();
                if (text.contains(SemanticsProperties.INSTANCE.getText()) && label.equals(text.get(SemanticsProperties.INSTANCE.getText()).get(0).getText())
                        && box.contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<Function0<Boolean>>) box.get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    StartTest.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no checkbox \"" + label + "\" on screen: " + StartTest.texts(activity));
    }

    /** MainActivity on a fresh data directory, the app created without a password: the shell shows. */
    static Activity created() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        StartTest.idle();
        String create = activity.getString(R.string.common_button_create);
        StartTest.click(activity, create);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(create)
                && !StartTest.texts(activity).contains(activity.getString(R.string.root_starting)));
        return activity;
    }

    /** Opens the shell's menu (declining the permissions its first use asks for) and picks item. */
    static void menu(Activity activity, String item) {
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        String notNow = activity.getString(R.string.common_button_not_now);
        if (StartTest.texts(activity).contains(notNow)) {
            StartTest.click(activity, notNow);
        }
        StartTest.click(activity, item);
    }

    /** Follows the link url of a text on screen, as a tap on it does (its annotation's listener). */
    static void followLink(Activity activity, String url) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    for (AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation> link : text.getLinkAnnotations(0, text.length())) {
                        if (link.getItem() instanceof androidx.compose.ui.text.LinkAnnotation.Clickable
                                && url.equals(((androidx.compose.ui.text.LinkAnnotation.Clickable) link.getItem()).getTag())) {
                            link.getItem().getLinkInteractionListener().onClick(link.getItem());
                            StartTest.idle();
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no link " + url + " on screen: " + StartTest.texts(activity));
    }

    /** Clicks the innermost clickable node that shows label (a file inside a message). */
    static void clickInner(Activity activity, String label) {
        List<SemanticsNode> nodes = StartTest.nodes(activity);
        java.util.Collections.reverse(nodes);
        perform(activity, nodes, SemanticsActions.INSTANCE.getOnClick(), label);
    }

    /** Clicks the clickable node whose content description (an icon button's) is label. */
    @SuppressWarnings("unchecked")
    static void clickDescribed(Activity activity, String label) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && described(node, label)) {
                AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button on screen: " + StartTest.texts(activity));
    }

    static boolean described(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(label)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (described(child, label)) {
                return true;
            }
        }
        return false;
    }
}
