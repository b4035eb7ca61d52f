package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import unnamed.ChatSnapshot;
import unnamed.DatabaseActionTask;
import unnamed.DispatchTask3;
import unnamed.GroupUi;
import unnamed.MembershipUpdateTask;
import unnamed.MessageKind;
import unnamed.PublishedState;
import unnamed.RetryAction;
import unnamed.SecondApp;

/**
 * Groups (J9) and channels (J10) from MainActivity, as ConversationTest drives it (its set-up,
 * tear-down and helpers), with second engines as EngineExchangeTest builds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class GroupChannelTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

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
     * Moderators (J9): Beto, the owner of "Familia" (Ana and Carla its members), makes Ana a
     * moderator; her member list then offers to mute Carla, and Beto, whom the request reaches at
     * once, mutes her (role 1).
     */
    @Test
    public void moderatorAsksTheOwnerToMuteAMember() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        ChatEngine carla = EngineExchangeTest.engine("carla");
        String groupId = familyWithCarla(activity, beto, carla);
        String anaId = ChatManager.current.app.identity.getPeerId();
        beto.loadConversations();
        new MembershipUpdateTask(beto, ((ChatSnapshot) beto.state.getValue()).findGroup(groupId), anaId, true, (byte) 1).invoke();
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(ChatManager.current.app,
                "SELECT moderador FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, anaId)));

        // The group's title opens its member list, where a moderator may ask to mute Carla.
        StartTest.click(activity, "Familia");
        StartTest.click(activity, activity.getString(R.string.group_member_mute));
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(beto,
                "SELECT rol FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, carla.identity.getPeerId())));
    }

    /**
     * Proposing members (J9): Ana, a moderator of Beto's group, proposes her contact Dani from the
     * group menu's "Proponer miembros"; Beto, whom the request reaches at once, invites him.
     */
    @Test
    public void moderatorProposesAContactToTheOwner() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        String groupId = familyWithCarla(activity, beto, EngineExchangeTest.engine("carla"));
        String anaId = ChatManager.current.app.identity.getPeerId();
        beto.loadConversations();
        new MembershipUpdateTask(beto, ((ChatSnapshot) beto.state.getValue()).findGroup(groupId), anaId, true, (byte) 1).invoke();
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(ChatManager.current.app,
                "SELECT moderador FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, anaId)));
        String daniId = ConversationTest.accepted(EngineExchangeTest.engine("dani"), "Dani");

        ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_more_options));
        StartTest.click(activity, activity.getString(R.string.group_member_picker_title_suggest));
        StartTest.click(activity, "Dani");
        StartTest.click(activity, activity.getString(R.string.group_member_picker_confirm));
        StartTest.waitFor(activity, () -> "invitado".equals(EngineExchangeTest.one(beto,
                "SELECT estado FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, daniId)));
    }

    /** Leaving (J9): Ana leaves Beto's group from its menu, and Beto marks her gone at once. */
    @Test
    public void memberWhoLeavesIsMarkedAtOnce() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        String groupId = familyWithCarla(activity, beto, EngineExchangeTest.engine("carla"));
        String anaId = ChatManager.current.app.identity.getPeerId();
        ConversationTest.clickDescribed(activity, activity.getString(R.string.uiutils_more_options));
        StartTest.click(activity, activity.getString(R.string.group_leave));
        StartTest.click(activity, activity.getString(R.string.group_leave));
        StartTest.waitFor(activity, () -> "salido".equals(EngineExchangeTest.one(beto,
                "SELECT estado FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, anaId)));
    }

    /**
     * Expelling (J9): Beto expels Carla from "Familia"; the new list reaches Ana, who marks Carla
     * gone, and Ana's next group text, sent from the group's page, makes no copy for Carla.
     */
    @Test
    public void memberExpelledByTheOwnerGetsNoMoreCopies() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        ChatEngine carla = EngineExchangeTest.engine("carla");
        String groupId = familyWithCarla(activity, beto, carla);
        String carlaId = carla.identity.getPeerId();
        String version = "SELECT lista_version FROM \"groups\" WHERE group_id = ?";
        beto.removeGroupMember(groupId, carlaId);
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, version, groupId).equals(EngineExchangeTest.one(app, version, groupId)));
        assertEquals("salido", EngineExchangeTest.one(app, "SELECT estado FROM group_members WHERE group_id = ? AND peer_id = ?", groupId, carlaId));

        StartTest.type(activity, "Ensayo el jueves");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.groupchat_send));
        StartTest.waitFor(activity, () -> "Ensayo el jueves".equals(EngineExchangeTest.one(beto, "SELECT body FROM messages WHERE body = ?", "Ensayo el jueves")));
        assertEquals("0", EngineExchangeTest.one(app, "SELECT COUNT(*) FROM messages WHERE peer_id = ? AND msg_type = 'group_copy'", carlaId));
    }

    /**
     * Beto's group "Familia" with Ana (the app, who accepts it on its screen, left open) and
     * Carla (who knows Beto from his invitation and acknowledges it); the group's id.
     */
    static String familyWithCarla(Activity activity, ChatEngine beto, ChatEngine carla) throws InterruptedException {
        String anaId = ChatManager.current.app.identity.getPeerId();
        String betoId = beto.identity.getPeerId();
        String carlaId = carla.identity.getPeerId();
        new DatabaseActionTask(beto, "Carla", (byte) 21).run();
        carla.acceptInvite(beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Carla'")), "Beto");
        carla.sendTextMessage(betoId, "hola", null, null);
        StartTest.waitFor(activity, () -> carlaId.equals(EngineExchangeTest.one(beto, "SELECT peer_id FROM contacts WHERE peer_id = ?", carlaId)));
        new DispatchTask3(beto, "Familia", java.util.Arrays.asList(anaId, carlaId), (byte) 25).invoke();
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(carla, "SELECT group_id FROM \"groups\"") != null);
        String groupId = EngineExchangeTest.one(carla, "SELECT group_id FROM \"groups\"");
        carla.sendGroupControl(betoId, groupId, MessageKind.ACK, new byte[0]);
        carla.runMaintenance(betoId);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Familia"));
        StartTest.click(activity, "Familia");
        StartTest.click(activity, activity.getString(R.string.common_button_accept));
        StartTest.waitFor(activity, () -> "2".equals(EngineExchangeTest.one(beto,
                "SELECT COUNT(*) FROM group_members WHERE group_id = ? AND estado = 'activo' AND peer_id <> ?", groupId, betoId))
                && "3".equals(EngineExchangeTest.one(ChatManager.current.app, "SELECT COUNT(*) FROM group_members WHERE group_id = ? AND estado = 'activo'", groupId)));
        return groupId;
    }

    /**
     * Channels (J10): the app's channel, created from the shell menu's "Nuevo canal" and posted to,
     * is served over its onion service, "Adjuntar" posts a picked image and the menu's "Foto del
     * canal" sets its photo; its invitation, copied
     * from the channel's menu, is joined by a second app instance (its own ChatManager and Tor lane
     * over the Arti stand-in), which reads both posts.
     */
    @Test
    public void channelInviteFromItsMenuIsJoinedByASecondApp() throws Exception {
        Activity activity = ConversationTest.created();
        ServiceController<PrivChatService> service = torOnline(activity);
        ChatManager beto = SecondApp.start("beto");
        try {
            ConversationTest.menu(activity, activity.getString(R.string.chatlist_new_channel));
            ConversationTest.channelPosted(activity);
            // "Adjuntar" posts a picked image.
            StartTest.click(activity, activity.getString(R.string.channel_attach_button));
            java.io.File image = new java.io.File(activity.getCacheDir(), "portada.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
                android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            ChannelPostsTest.pickDocument(activity, image);
            StartTest.waitFor(activity, () -> "3".equals(EngineExchangeTest.one(ChatManager.current.app, "SELECT COUNT(*) FROM publicaciones")));
            // Its menu's "Foto del canal" makes a picked image the channel's photo.
            ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.channel_menu_photo));
            ConversationTest.pick(activity, image);
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(ChatManager.current.app, "SELECT length(foto) FROM canales_propios") != null);

            ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.channel_menu_copy_invite));
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            StartTest.waitFor(activity, () -> clipboard.hasPrimaryClip() && unnamed.CanalProtocol.isCanalLink(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

            new ChatActionTask(beto, link, (byte) 7).invoke();
            StartTest.waitFor(activity, () -> {
                beto.canalStore.pollChannels(false);
                return posts(beto, "Noticias").contains("Primera noticia") && posts(beto, "Noticias").contains("imagen");
            });
        } finally {
            beto.shutdown();
            service.destroy();
        }
    }

    /** Channels (J10): posts published at once on an own channel each take their own seq, none replacing another. */
    @Test
    public void postsPublishedAtOnceAreAllKept() throws Exception {
        ChatManager carla = SecondApp.start("carla");
        try {
            new ChannelTask(carla, "Deportes", "", (byte) 2).invoke();
            String channelId = ((ChannelDraft) ((PublishedState) carla.canalStore.feedFlow.getValue()).own.get(0)).channelId;
            Thread[] writers = new Thread[2];
            for (int w = 0; w < writers.length; w++) {
                writers[w] = new Thread(() -> {
                    for (int i = 0; i < 10; i++) {
                        carla.canalStore.post(channelId, "Gol".getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    }
                });
                writers[w].start();
            }
            for (Thread writer : writers) {
                writer.join();
            }
            assertEquals("21", EngineExchangeTest.one(carla.app, "SELECT COUNT(*) FROM publicaciones")); // the header and 20 posts
        } finally {
            carla.shutdown();
        }
    }

    /**
     * Channels (J10): the app joins a second app's channel from its link ("Unirse a un canal" in
     * the shell menu), reads its post on the subscriber's page, names it and sets its timer from the
     * page's menu, and a later post, polled on the service's tick, is noticed.
     */
    @Test
    public void appJoinsAChannelByItsLinkReadsItAndIsNoticedOfNewPosts() throws Exception {
        Activity activity = ConversationTest.created();
        ServiceController<PrivChatService> service = torOnline(activity);
        ChatManager carla = SecondApp.start("carla");
        try {
            new ChannelTask(carla, "Deportes", "", (byte) 2).invoke();
            String channelId = ((ChannelDraft) ((PublishedState) carla.canalStore.feedFlow.getValue()).own.get(0)).channelId;
            carla.canalStore.post(channelId, "Gol".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String link = (String) new ChannelStoreTask(carla, carla.canalStore.channelInfo(channelId), (byte) 0).invoke();

            ConversationTest.menu(activity, activity.getString(R.string.chatlist_join_channel));
            StartTest.type(activity, link);
            StartTest.click(activity, activity.getString(R.string.common_button_subscribe));
            // The row shows the name, with the unread count once the first poll brought the post.
            StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(text -> text.startsWith("Deportes")));
            StartTest.click(activity, StartTest.texts(activity).stream().filter(text -> text.startsWith("Deportes")).findFirst().get());
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Gol"));
            // Its menu: a name on this phone, and the disappearing-post timer.
            ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.contact_profile_rename));
            StartTest.type(activity, "Fútbol");
            StartTest.click(activity, activity.getString(R.string.common_button_save));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Fútbol"));
            ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
            StartTest.click(activity, activity.getString(R.string.chatcomponents_timer_title));
            StartTest.click(activity, activity.getString(R.string.group_timer_one_hour));
            StartTest.waitFor(activity, () -> "3600".equals(EngineExchangeTest.one(ChatManager.current.app,
                    "SELECT ephemeral_ttl FROM suscripciones WHERE canal_id = ?", channelId)));

            // A new post: the service's next tick polls it and posts the new-posts notice.
            carla.canalStore.post(channelId, "Otro gol".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            StartTest.waitFor(activity, () -> {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
                return Shadows.shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> "privchat_canales".equals(n.getChannelId()));
            });
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Otro gol"));
            System.out.println("[channel] " + StartTest.texts(activity));
        } finally {
            carla.shutdown();
            service.destroy();
        }
    }

    /** PrivChatService, started as the app's start asks for it: Tor comes up on the stand-in, the own channels are served. */
    static ServiceController<PrivChatService> torOnline(Activity activity) throws InterruptedException {
        ServiceController<PrivChatService> service = Robolectric.buildService(PrivChatService.class).create().startCommand(0, 1);
        StartTest.waitFor(activity, () -> service.get().torListo);
        return service;
    }

    /** The texts of the posts manager reads in its followed channel name ("imagen" for an image post). */
    static List<String> posts(ChatManager manager, String name) {
        List<String> texts = new ArrayList<>();
        for (Object item : ((PublishedState) manager.canalStore.feedFlow.getValue()).subscriptions) {
            ChannelSnapshot channel = (ChannelSnapshot) item;
            if (name.equals(channel.displayName)) {
                for (Object message : channel.messages) {
                    ChannelMessage post = (ChannelMessage) message;
                    texts.add(post.kind != null && post.kind == 1 ? "imagen" : post.text);
                }
            }
        }
        return texts;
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
