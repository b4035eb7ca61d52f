package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.time.Duration;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.CloseUtil;
import unnamed.DatabaseActionTask;
import unnamed.EncryptedDatabases;
import unnamed.FenceTransport;
import unnamed.KeyStore2;
import unnamed.LocalIdentity;
import unnamed.PreKeyStore;
import unnamed.PrekeyMaintenance;

/**
 * Contacts from the start command (J5, J23): a contact verified from its safety number's code on its
 * profile and unverified again. Each test starts MainActivity on a fresh data directory without a
 * password, as ConversationTest does, and a second engine (EngineExchangeTest.engine) is the
 * contact. Runs without Conscrypt, as EngineExchangeTest explains.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ContactsTest {
    private static ActivityController<MainActivity> controller;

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
        if (controller != null && !controller.get().isDestroyed()) {
            controller.destroy();
        }
        StartTest.processRestart();
        StartTest.idle();
        org.robolectric.shadows.ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 100 && !main.getNextScheduledTaskTime().isZero(); i++) {
            main.idleFor(Duration.ofMillis(20));
        }
        StartTest.TestKeyStore.uninstall();
    }

    /**
     * The profile shows the contact's and the own safety numbers; the own code is refused as the
     * contact's, Beto's code verifies him (the profile's header and status say so), and "Quitar
     * verificación" takes it back.
     */
    @Test
    public void contactIsVerifiedFromItsCodeAndUnverified() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine beto = EngineExchangeTest.engine("beto");
        String betoId = accepted(beto, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        String number = unnamed.SecurityUtils.encodeIdHash(beto.identity.getIdHash());
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(number)
                && StartTest.texts(activity).contains(unnamed.SecurityUtils.encodeIdHash(app.identity.getIdHash())));

        // Our own code is not Beto's.
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.type(activity, app.getLocalIdHash());
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.contact_profile_key_self, "Beto")));
        assertEquals("0", EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId));

        // Beto's code, handed over: he is verified.
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.type(activity, beto.getLocalIdHash());
        StartTest.click(activity, activity.getString(R.string.verify_check_code));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.contact_profile_key_match, "Beto"))
                && StartTest.texts(activity).contains(activity.getString(R.string.verify_unverify)));
        assertEquals("1", EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId));
        System.out.println("[contacts] " + StartTest.texts(activity));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/verified.png"));

        // And taken back.
        StartTest.click(activity, activity.getString(R.string.verify_unverify));
        StartTest.waitFor(activity, () -> "0".equals(EngineExchangeTest.one(app, "SELECT verified FROM contacts WHERE peer_id = ?", betoId))
                && !StartTest.texts(activity).contains(activity.getString(R.string.verify_unverify)));
    }

    /**
     * The "Invitar" panel's compact link, accepted by a second app instance (its own database and
     * Tor lane): its engine asks the app's onion service for the rest of the invitation
     * (pollPendingInvitations, in the maintenance pass after a new contact), which
     * InvitationResponder answers; its first text makes each a
     * contact of the other.
     */
    @Test
    public void compactLinkIsAnsweredOverTheOnionService() throws Exception {
        Activity activity = created();
        ChatManager manager = ChatManager.current;
        // Tor up, as PrivChatService starts it once the app is unlocked.
        assertTrue(manager.torTransport.start() instanceof unnamed.Online);
        String anaId = manager.app.identity.getPeerId();
        String link = compactLink(activity, "Dani");
        assertTrue(link, unnamed.InvitationCodec.parseAnyInvitation(link) instanceof unnamed.LinkInvitation);

        ChatEngine dani = torEngine("dani");
        try {
            assertEquals(anaId, dani.acceptInvite(link, "Ana"));
            // Its engine asks for the rest at once (the maintenance pass after a new contact).
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(dani, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", anaId) != null);
            dani.sendTextMessage(anaId, "hola Ana", null, null);
            String daniId = dani.identity.getPeerId();
            StartTest.waitFor(activity, () -> "Dani".equals(EngineExchangeTest.one(manager.app, "SELECT display_name FROM contacts WHERE peer_id = ?", daniId))
                    && "hola Ana".equals(EngineExchangeTest.one(manager.app, "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", daniId)));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Dani (1)") && StartTest.texts(activity).contains("hola Ana"));
            // The app's answer reaches Dani over Tor.
            manager.app.sendTextMessage(daniId, "hola Dani", null, null);
            StartTest.waitFor(activity, () -> "hola Dani".equals(EngineExchangeTest.one(dani, "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));
        } finally {
            ((es.cynovex.p2pmsg.transport.TorTransport) ((unnamed.KeyStore2) dani.transport).tor).stop();
        }
    }

    /**
     * A compact link pasted in "Añadir contacto" whose sender does not answer yet: its profile's
     * "Pedir su invitación ahora" (ChatBackgroundTask kind 8) asks again once it does, and the
     * contact gets its keys (its safety number shows).
     */
    @Test
    public void pendingCompactLinkIsFetchedOnRequest() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine fede = EngineExchangeTest.engine("fede");
        new DatabaseActionTask(fede, "Ana", (byte) 21).run();
        String link = (String) unnamed.TaskFunction.ofFirstSecond(fede, null).invoke(EngineExchangeTest.one(fede, "SELECT invite_id FROM invitations WHERE label = 'Ana'"));
        String fedeId = fede.identity.getPeerId();
        menu(activity, activity.getString(R.string.contact_add_title));
        StartTest.type(activity, link);
        StartTest.click(activity, activity.getString(R.string.common_button_add));
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT pendiente_invite_id FROM contacts WHERE peer_id = ?", fedeId) != null
                && StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        String fetch = activity.getString(R.string.invite_fetch_now);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(fetch));

        // Fede's app answers from now on.
        unnamed.InvitationResponder.register(fede, null, null, ((KeyStore2) fede.transport).loopback);
        StartTest.click(activity, fetch);
        String number = unnamed.SecurityUtils.encodeIdHash(fede.identity.getIdHash());
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(number) && !StartTest.texts(activity).contains(fetch));
        assertTrue(EngineExchangeTest.one(app, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", fedeId) != null);
    }

    /** "Invitar" for name, then the panel's "Copiar enlace corto": the compact link on the clipboard. */
    static String compactLink(Activity activity, String name) throws InterruptedException {
        menu(activity, activity.getString(R.string.common_button_invite));
        StartTest.type(activity, name);
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        String copyCompact = activity.getString(R.string.invite_copy_compact);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(copyCompact));
        StartTest.click(activity, copyCompact);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * A second app instance on its own Tor lane (the Arti stand-in), as StoreOpener.build joins one
     * (EngineExchangeTest.engine's files, no in-process lane): envelopes reaching its onion
     * service go to its engine.
     */
    static ChatEngine torEngine(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        dir.mkdirs();
        Context context = new PeerContext(dir);
        byte[] contentKey = new byte[32];
        contentKey[0] = (byte) name.charAt(0);
        LocalIdentity identity = CloseUtil.createKeyPair();
        PreKeyStore preKeys = new PreKeyStore(dir, contentKey);
        preKeys.builder = identity;
        PrekeyMaintenance.run(preKeys);
        es.cynovex.p2pmsg.transport.TorTransport tor = new es.cynovex.p2pmsg.transport.TorTransport(new File(dir, "tor_state"), new File(dir, "tor_cache"),
                new File(dir, "tor_hsid.bin"), unnamed.AeadCipher.randomBytes(32), "", () -> "", "", () -> kotlin.Unit.INSTANCE);
        assertTrue(tor.start() instanceof unnamed.Online);
        KeyStore2 transport = new KeyStore2(tor, new FenceTransport(identity.getPeerId()), null, null);
        File attachments = new File(dir, "attachments");
        attachments.mkdirs();
        ChatEngine engine = new ChatEngine(identity, preKeys, EncryptedDatabases.openDatabase(context, (name + "-pass").toCharArray()), transport, attachments, contentKey);
        tor.listen(envelope -> {
            engine.receiveEnvelope(envelope, false);
            return kotlin.Unit.INSTANCE;
        });
        return engine;
    }

    /** The application context with its own files and databases directory, as a second install has. */
    private static final class PeerContext extends android.content.ContextWrapper {
        private final File dir;

        PeerContext(File dir) {
            super(RuntimeEnvironment.getApplication());
            this.dir = dir;
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public File getFilesDir() {
            return dir;
        }

        @Override
        public File getDatabasePath(String name) {
            return new File(dir, name);
        }
    }

    /** The app accepts an invitation that peer made for Ana, under name; the peer's id. */
    static String accepted(ChatEngine peer, String name) {
        new DatabaseActionTask(peer, "Ana", (byte) 21).run();
        return ChatManager.current.app.acceptInvite(peer.encryptText(EngineExchangeTest.one(peer, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), name);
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

    /** Clicks the clickable node whose content description (an icon button's) is label. */
    @SuppressWarnings("unchecked")
    static void clickDescribed(Activity activity, String label) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && described(node, label)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button on screen: " + StartTest.texts(activity));
    }

    private static boolean described(SemanticsNode node, String label) {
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
