package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ChannelRegistry2;
import unnamed.ChatEngine;
import unnamed.ChatManager;
import unnamed.ClickAction;
import unnamed.DatabaseActionTask;
import unnamed.EncodedPackage;
import unnamed.FenceTransport;
import unnamed.NearbyShareManager;
import unnamed.StoreOpener;
import unnamed.UnsealResult;

/**
 * Nearby sharing (J16) from the start command: the app is created from MainActivity, Beto's engine
 * (as EngineExchangeTest makes him) becomes a contact over the in-process lane, which is then taken
 * away (neither can reach the other over Tor: Beto has none). The menu's "En persona" opens the
 * nearby panel; its switch turns sharing on for Beto (the Bluetooth permissions it asks for are
 * refused, so the local network carries it), Beto shares with Ana too, the panel shows the link,
 * and a text typed in Beto's chat reaches him over the LAN link (multicast beacons and TCP on this
 * machine's non-loopback interface), as his answer reaches the app at its own address. With sharing
 * off, a text for Beto stays queued: the panel's "Exportar paquete" writes it to the file picked and
 * Beto imports it; Beto's bundle, picked with "Importar paquete", shows his text in the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class NearbyTest {
    private ActivityController<MainActivity> controller;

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
        StartTest.TestKeyStore.uninstall();
    }

    @Test
    public void panelSharesWithAContactOverTheLocalNetworkAndBundlesGoByFile() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        StartTest.idle();
        String create = activity.getString(R.string.common_button_create);
        StartTest.click(activity, create);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(create)
                && !StartTest.texts(activity).contains(activity.getString(R.string.root_starting)));
        ChatManager manager = ChatManager.current;
        ChatEngine app = manager.app;
        String anaId = app.identity.getPeerId();

        // Beto, with his nearby lane joined as the start joins the app's, a contact through the
        // in-process lane (his first text carries the handshake); then that lane is gone.
        ChatEngine beto = EngineExchangeTest.engine("beto");
        String betoId = beto.identity.getPeerId();
        StoreOpener.joinNearby(beto, beto.transport, beto.store);
        NearbyShareManager betoNearby = new NearbyShareManager(RuntimeEnvironment.getApplication(), beto, beto.transport.fenceTransport);
        betoNearby.ensureAdvertisers();
        new DatabaseActionTask(beto, "Ana", (byte) 21).run();
        app.acceptInvite(beto.encryptText(EngineExchangeTest.one(beto, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), "Beto");
        app.sendTextMessage(betoId, "hola Beto", null, null);
        StartTest.waitFor(activity, () -> "hola Beto".equals(EngineExchangeTest.one(beto, "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));
        ChannelRegistry2.sessions.remove(betoId);
        ChannelRegistry2.sessions.remove(anaId);
        FenceTransport.addAnnouncement(beto.transport.fenceTransport, "Ana", anaId, new ClickAction(betoNearby, anaId, (byte) 26), System.currentTimeMillis() + 600_000L);

        try {
            // The panel, and sharing turned on for Beto; the Bluetooth permissions are refused.
            menu(activity, activity.getString(R.string.nearby_title));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.nearby_body)));
            toggle(activity, "Beto");
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
            assertNotNull(asked);
            int[] refused = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
            String linked = activity.getString(R.string.nearby_linked, "Beto", "red-local");
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(linked));
            System.out.println("[nearby] " + StartTest.texts(activity));
            ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/nearby.png"));

            // A text typed in Beto's chat goes over the link; his answer, sent to the app's address,
            // finds the link kept under the app's peer id.
            StartTest.click(activity, activity.getString(R.string.common_button_close));
            StartTest.click(activity, "Beto");
            StartTest.type(activity, "por la red local");
            clickDescribed(activity, activity.getString(R.string.groupchat_send));
            StartTest.waitFor(activity, () -> "por la red local".equals(EngineExchangeTest.one(beto,
                    "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' ORDER BY created_at DESC LIMIT 1", anaId)));
            beto.sendTextMessage(anaId, "recibido", null, null);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("recibido"));

            // Sharing off: a text for Beto stays queued, and goes in the bundle exported for him.
            clickDescribed(activity, activity.getString(R.string.uiutils_back));
            menu(activity, activity.getString(R.string.nearby_title));
            toggle(activity, "Beto");
            StartTest.waitFor(activity, () -> !manager.getNearby().peerStore.links.containsKey(betoId));
            app.sendTextMessage(betoId, "en el paquete", null, null);
            StartTest.click(activity, activity.getString(R.string.nearby_export, "Beto"));
            File exported = new File(RuntimeEnvironment.getApplication().getCacheDir(), "para-beto.privchat");
            Intent createDocument = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(createDocument, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.nearby_exported)));
            UnsealResult opened = beto.unsealPendingEnvelopes(Files.readAllBytes(exported.toPath()));
            assertEquals(anaId, opened.senderId);
            assertEquals("en el paquete", EngineExchangeTest.one(beto,
                    "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' ORDER BY created_at DESC LIMIT 1", anaId));

            // Beto's bundle for the app, picked with "Importar paquete": his text shows in the chat.
            beto.sendTextMessage(anaId, "desde el paquete", null, null);
            EncodedPackage bundle = beto.buildPackage(anaId);
            assertNotNull(bundle);
            File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "de-beto.privchat");
            Files.write(picked.toPath(), bundle.data);
            StartTest.click(activity, activity.getString(R.string.nearby_import));
            Intent getContent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            String imported = activity.getString(R.string.nearby_imported, "Beto", 0, 0).split(":")[0];
            StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(text -> text.startsWith(imported)));
            StartTest.click(activity, activity.getString(R.string.common_button_close));
            StartTest.click(activity, "desde el paquete");
            String placeholder = activity.getString(R.string.groupchat_input_placeholder);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(placeholder) && StartTest.texts(activity).contains("desde el paquete"));
            System.out.println("[nearby] " + StartTest.texts(activity));
        } finally {
            beto.transport.fenceTransport.stop();
        }
    }

    /**
     * The same over Bluetooth LE (the BleRadioStandIn stand-in, through NearbyRadioShadows):
     * Carla's engine has only a Bluetooth medium, so with the permissions granted and the adapter on,
     * the link the panel shows runs over "bluetooth-le" and a text reaches her over it; the panel's
     * "Crear red aquí" starts the local-only hotspot (LocalHotspotStandIn) and shows its network.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = {NearbyRadioShadows.Advertiser.class, NearbyRadioShadows.Scanner.class, NearbyRadioShadows.Adapter.class,
            NearbyRadioShadows.Device.class, NearbyRadioShadows.Wifi.class})
    public void panelSharesOverBluetoothAndStartsTheHotspot() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(NearbyShareManager.requiredPermissions);
        Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        StartTest.idle();
        String create = activity.getString(R.string.common_button_create);
        StartTest.click(activity, create);
        StartTest.waitFor(activity, () -> ChatManager.current != null && !StartTest.texts(activity).contains(create)
                && !StartTest.texts(activity).contains(activity.getString(R.string.root_starting)));
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();

        ChatEngine carla = EngineExchangeTest.engine("carla");
        String carlaId = carla.identity.getPeerId();
        StoreOpener.joinNearby(carla, carla.transport, carla.store);
        // Her start registered the local network medium: she keeps only Bluetooth.
        carla.transport.fenceTransport.transports.clear();
        NearbyShareManager carlaNearby = new NearbyShareManager(application, carla, carla.transport.fenceTransport);
        carla.transport.fenceTransport.register(new unnamed.BleAdvertiser(application));
        new DatabaseActionTask(carla, "Ana", (byte) 21).run();
        app.acceptInvite(carla.encryptText(EngineExchangeTest.one(carla, "SELECT invite_id FROM invitations WHERE label = 'Ana'")), "Carla");
        app.sendTextMessage(carlaId, "hola Carla", null, null);
        StartTest.waitFor(activity, () -> "hola Carla".equals(EngineExchangeTest.one(carla, "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming'", anaId)));
        ChannelRegistry2.sessions.remove(carlaId);
        ChannelRegistry2.sessions.remove(anaId);
        FenceTransport.addAnnouncement(carla.transport.fenceTransport, "Ana", anaId, new ClickAction(carlaNearby, anaId, (byte) 26), System.currentTimeMillis() + 600_000L);

        try {
            menu(activity, activity.getString(R.string.nearby_title));
            toggle(activity, "Carla");
            String linked = activity.getString(R.string.nearby_linked, "Carla", "bluetooth-le");
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(linked));
            app.sendTextMessage(carlaId, "por bluetooth", null, null);
            StartTest.waitFor(activity, () -> "por bluetooth".equals(EngineExchangeTest.one(carla,
                    "SELECT body FROM messages WHERE peer_id = ? AND direction = 'incoming' ORDER BY created_at DESC LIMIT 1", anaId)));

            StartTest.click(activity, activity.getString(R.string.nearby_hotspot));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).stream().anyMatch(text -> text.startsWith("Red: PrivChat-")));
            System.out.println("[nearby] " + StartTest.texts(activity));
        } finally {
            carla.transport.fenceTransport.stop();
            unnamed.BleRadioStandIn.reset();
        }
    }

    /** Opens the shell's menu (declining the permissions its first use asks for) and picks item. */
    private static void menu(Activity activity, String item) {
        clickDescribed(activity, activity.getString(R.string.shell_menu));
        String notNow = activity.getString(R.string.common_button_not_now);
        if (StartTest.texts(activity).contains(notNow)) {
            StartTest.click(activity, notNow);
        }
        StartTest.click(activity, item);
    }

    /** Clicks the button whose content description is label. */
    @SuppressWarnings("unchecked")
    private static void clickDescribed(Activity activity, String label) {
        for (SemanticsNode node : StartTest.nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && described(node, label)) {
                ((AccessibilityAction<Function0<Boolean>>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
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

    /** Clicks the switch in the row labelled label. */
    @SuppressWarnings("unchecked")
    private static void toggle(Activity activity, String label) {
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
}
