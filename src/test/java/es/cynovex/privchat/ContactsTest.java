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
        // Fede's app does not answer yet (its start registered its responder): the link stays pending.
        unnamed.ChannelRegistry2.pending.remove(fedeId);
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

    /**
     * The "Invitar" panel's QR code (the compact link, QrCodes over SwitchingLambda kind 2), read
     * from the panel as drawn by a second app instance: it accepts it and gets the rest of the
     * invitation over the app's onion service.
     */
    @Test
    public void invitationQrIsReadByAnotherPhone() throws Exception {
        Activity activity = created();
        ChatManager manager = ChatManager.current;
        assertTrue(manager.torTransport.start() instanceof unnamed.Online);
        String anaId = manager.app.identity.getPeerId();
        menu(activity, activity.getString(R.string.common_button_invite));
        StartTest.type(activity, "Gala");
        StartTest.click(activity, activity.getString(R.string.common_button_create));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.invite_qr_hint)));
        android.view.View panel = (android.view.View) ComposeScreens.roots(StartTest.decor(activity)).get(0);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        panel.draw(new android.graphics.Canvas(shot));
        ComposeScreens.screenshot(panel, new File("target/start/invitation-qr.png"));
        String read = qrText(shot);
        assertTrue(read, unnamed.InvitationCodec.parseAnyInvitation(read) instanceof unnamed.LinkInvitation);

        ChatEngine gala = torEngine("gala");
        try {
            assertEquals(anaId, gala.acceptInvite(read, "Ana"));
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(gala, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", anaId) != null);
        } finally {
            ((es.cynovex.p2pmsg.transport.TorTransport) ((KeyStore2) gala.transport).tor).stop();
        }
    }

    /**
     * "Añadir contacto" → "Escanear código QR" with the camera stand-in in front of Hugo's QR code
     * (his compact link): the app's QR analyzer (TaggedHolder tag 18) fills the invitation field,
     * and "Añadir" makes him a contact, whose invitation comes from his app.
     */
    @Test
    public void scannedQrFillsTheInvitation() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        ChatEngine hugo = EngineExchangeTest.engine("hugo");
        unnamed.InvitationResponder.register(hugo, null, null, ((KeyStore2) hugo.transport).loopback);
        new DatabaseActionTask(hugo, "Ana", (byte) 21).run();
        String link = (String) unnamed.TaskFunction.ofFirstSecond(hugo, null).invoke(EngineExchangeTest.one(hugo, "SELECT invite_id FROM invitations WHERE label = 'Ana'"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        unnamed.QrCameraStandIn.image = qrPicture(link);
        try {
            menu(activity, activity.getString(R.string.contact_add_title));
            StartTest.click(activity, activity.getString(R.string.contact_add_scan_qr_label));
            StartTest.waitFor(activity, () -> link.equals(fieldText(activity)));
        } finally {
            unnamed.QrCameraStandIn.image = null;
        }
        StartTest.click(activity, activity.getString(R.string.common_button_add));
        String hugoId = hugo.identity.getPeerId();
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", hugoId) != null);
    }

    /** Without a camera (and no stand-in in front of it), "Escanear código QR" says the camera cannot run. */
    @Test
    public void scanWithoutCameraSaysSo() throws Exception {
        Activity activity = created();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        menu(activity, activity.getString(R.string.contact_add_title));
        StartTest.click(activity, activity.getString(R.string.contact_add_scan_qr_label));
        String prefix = activity.getString(R.string.camera_open_failed, "");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(t -> t.startsWith(prefix)));
    }

    /** The text of a QR code in the picture (zxing, as a phone's reader). */
    static String qrText(android.graphics.Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels);
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
    }

    /** A picture of text's QR code, four pixels a module, as a screen shows it to the camera. */
    static android.graphics.Bitmap qrPicture(String text) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(matrix.getWidth() * 4, matrix.getHeight() * 4, android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                picture.setPixel(x, y, matrix.get(x / 4, y / 4) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return picture;
    }

    /** The text of the first text field on screen. */
    static String fieldText(Activity activity) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
                return config.get(SemanticsProperties.INSTANCE.getEditableText()).getText();
            }
        }
        return null;
    }

    /**
     * "Mis invitaciones" lists the invitations made: one revoked there is refused to the peer that
     * asks for it (InvitationResponder: its contact is marked rejected), and "Eliminar" drops it.
     * An invitation already used by one peer is refused to the next.
     */
    @Test
    public void revokedAndUsedInvitationsAreRefused() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        String link = compactLink(activity, "Ines");
        menu(activity, activity.getString(R.string.invite_list_title));
        String row = activity.getString(R.string.invite_list_row, "Ines", activity.getString(R.string.invite_state_unused));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(row));
        StartTest.click(activity, activity.getString(R.string.invite_revoke));
        String revoked = activity.getString(R.string.invite_list_row, "Ines", activity.getString(R.string.invite_state_revoked));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(revoked));

        // Ines's app accepts the link; the rest is refused.
        ChatEngine ines = EngineExchangeTest.engine("ines");
        ines.acceptInvite(link, "Ana");
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(ines, "SELECT pendiente_rechazada FROM contacts WHERE peer_id = ?", anaId)));
        assertEquals(null, EngineExchangeTest.one(ines, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", anaId));

        StartTest.click(activity, activity.getString(R.string.common_button_delete));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.invite_list_empty)));
        assertEquals("0", EngineExchangeTest.one(app, "SELECT COUNT(*) FROM invitations"));
        StartTest.click(activity, activity.getString(R.string.common_button_close));

        // A link whose invitation Juan used is refused to Kai.
        String used = compactLink(activity, "Juan");
        ChatEngine juan = EngineExchangeTest.engine("juan");
        juan.acceptInvite(used, "Ana");
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(juan, "SELECT ratchet_state FROM contacts WHERE peer_id = ?", anaId) != null);
        juan.sendTextMessage(anaId, "hola", null, null);
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(app, "SELECT use_count FROM invitations WHERE label = 'Juan'")));
        ChatEngine kai = EngineExchangeTest.engine("kai");
        kai.acceptInvite(used, "Ana");
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(kai, "SELECT pendiente_rechazada FROM contacts WHERE peer_id = ?", anaId)));
    }

    /**
     * Photos: Beto's photo, in the profile his app sends (ChatEngine.sendProfile), shows in his
     * chat's header (ComposeContentLambda kind 8) in place of his initial, full size when tapped,
     * and on his profile; the settings' "Cambiar foto" makes a picked image the own photo
     * (perfil.mi_foto), which the account card shows.
     */
    @Test
    public void photosAreShownAndTheOwnOneIsSet() throws Exception {
        Activity activity = created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = EngineExchangeTest.engine("beto");
        String betoId = accepted(beto, "Beto");
        app.sendTextMessage(betoId, "hola", null, null);
        StartTest.waitFor(activity, () -> anaId.equals(EngineExchangeTest.one(beto, "SELECT peer_id FROM contacts WHERE peer_id = ?", anaId)));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("Beto"));
        StartTest.click(activity, "Beto");
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("B"));

        unnamed.StoredContact ana = null;
        for (Object contact : beto.store.contacts("caducado = 0")) {
            if (((unnamed.StoredContact) contact).peerId.equals(anaId)) ana = (unnamed.StoredContact) contact;
        }
        beto.sendProfile(ana, System.currentTimeMillis(), jpeg(0xFF3366CC));
        // (queued as sendPendingProfile queues it; its outbox goes out)
        beto.drainOutbox(anaId);
        StartTest.waitFor(activity, () -> EngineExchangeTest.one(app, "SELECT length(foto) FROM contacts WHERE peer_id = ? AND foto IS NOT NULL", betoId) != null
                && !StartTest.texts(activity).contains("B") && StartTest.texts(activity).contains("Beto"));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/contact-photo.png"));
        clickDescribed(activity, activity.getString(R.string.contact_profile_title));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.chat_verify_info_title)) && !StartTest.texts(activity).contains("B"));
        // Back from the profile, and from the chat.
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        StartTest.idle();
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        StartTest.idle();

        // The own photo, from the settings' account card.
        menu(activity, activity.getString(R.string.shell_menu_settings));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.own_photo_change)) && StartTest.texts(activity).contains("?"));
        StartTest.click(activity, activity.getString(R.string.own_photo_change));
        File image = new File(activity.getCacheDir(), "yo.jpg");
        java.nio.file.Files.write(image.toPath(), jpeg(0xFFCC6633));
        pick(activity, image);
        StartTest.waitFor(activity, () -> app.getProfilePhoto() != null && !StartTest.texts(activity).contains("?"));
        assertTrue(app.getProfilePhotoVersion() > 0);
    }

    /** A small picture in one colour, as JPEG. */
    static byte[] jpeg(int color) {
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Answers the system file picker that the app opened with file, as a document provider hands
     * it over: a content URI (as ConversationTest's pick does).
     */
    static void pick(Activity activity, File file) throws ReflectiveOperationException {
        android.content.Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.getAction());
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(activity, "es.cynovex.privchat.attachments", file);
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new android.content.Intent().setData(picked));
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
        Context context = new unnamed.SecondApp.Install(dir);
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
