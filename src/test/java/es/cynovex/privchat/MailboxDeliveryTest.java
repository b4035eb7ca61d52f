package es.cynovex.privchat;

import android.app.Activity;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChannelRegistry2;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.DatabaseActionTask;

/**
 * Mail to a contact's mailbox (J15): the app's own mailbox (Beto's engine plays it), set in "Mi
 * buzón" and shared with Carla, travels to her inside the app's messages (an extras record of type
 * 1, ChatEngine.buildEncryptedPayload), and her engine keeps it (buzon_de_contacto); once the app
 * cannot be reached, her text to it goes to that mailbox (ChatEngine.sendToMailbox). "Sincronizar
 * ahora" with no nearby link to the mailbox says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class MailboxDeliveryTest {
    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StartTest.TestKeyStore.install();
        StartTest.processRestart();
    }

    @After
    public void tearDown() {
        StartTest.processRestart();
        StartTest.idle();
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void textGoesToTheContactsMailboxWhileTheContactIsAway() throws Exception {
        Activity activity = ConversationTest.created();
        ChatManager manager = ChatManager.current;
        String anaId = manager.app.identity.getPeerId();
        ChatEngine carla = EngineExchangeTest.engine("carla");
        new DatabaseActionTask(carla, "Ana", (byte) 21).run();
        String carlaId = manager.app.acceptInvite(carla.encryptText(EngineExchangeTest.one(carla, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), "Carla");
        ChatEngine beto = EngineExchangeTest.engine("beto");
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();

        // "Mi buzón": Beto's invitation makes him the own mailbox, shared with Carla.
        ConversationTest.menu(activity, activity.getString(R.string.mailbox_title));
        StartTest.click(activity, activity.getString(R.string.mailbox_connect));
        StartTest.type(activity, beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'")));
        StartTest.click(activity, activity.getString(R.string.common_button_save));
        StartTest.waitFor(activity, () -> beto.identity.getPeerId().equals(manager.prefs.getSetting("mi_buzon")) && StartTest.texts(activity).contains("Carla"));
        if (!manager.getMailbox().i(carlaId)) {
            ConversationTest.toggle(activity, "Carla");
            StartTest.waitFor(activity, () -> manager.getMailbox().i(carlaId));
        }
        // "Sincronizar ahora" with the mailbox nowhere near: it says so.
        StartTest.click(activity, activity.getString(R.string.mailbox_sync));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(t -> t.contains(activity.getString(R.string.mailbox_not_near))));

        // The app's texts to Carla (once the first, which carries the handshake, is acknowledged)
        // tell her where its mailbox is; she keeps the address.
        String mailbox = manager.getMailbox().getInternalKey();
        manager.app.sendTextMessage(carlaId, "hola", null, null);
        StartTest.waitFor(activity, () -> "acked".equals(EngineExchangeTest.one(manager.app,
                "SELECT state FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND body = 'hola'", carlaId)));
        manager.app.sendTextMessage(carlaId, "si no estoy, déjamelo en el buzón", null, null);
        StartTest.waitFor(activity, () -> mailbox.equals(EngineExchangeTest.one(carla, "SELECT direccion FROM buzon_de_contacto WHERE peer_id = ?", anaId)));

        // The app is away: Carla's text goes to the mailbox (Beto's lane, watched here).
        ChannelRegistry2.sessions.remove(anaId);
        List<byte[]> kept = new CopyOnWriteArrayList<>();
        ChannelRegistry2.sessions.put(mailbox, (Function1<Object, Object>) envelope -> kept.add((byte[]) envelope));
        carla.sendTextMessage(anaId, "te espero en tu buzón", null, null);
        // Its row is in en_buzon and the text stands sent, unconfirmed.
        StartTest.waitFor(activity, () -> !kept.isEmpty()
                && "1".equals(EngineExchangeTest.one(carla, "SELECT COUNT(*) FROM en_buzon JOIN messages ON messages.id = en_buzon.msg_id"
                        + " WHERE messages.body = 'te espero en tu buzón'"))
                && "sent_unconfirmed".equals(EngineExchangeTest.one(carla,
                        "SELECT state FROM messages WHERE direction = 'outgoing' AND body = 'te espero en tu buzón'")));
    }
}
