package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ActionJob;
import unnamed.Attachment;
import unnamed.ChatEngine;
import unnamed.ChatManager;

/**
 * View-once photos (J6), the audio speed (J7), the camera screen (J8), the secure screen (J1) and
 * the settings' switches (J18), from MainActivity as ConversationTest drives it (its set-up, its
 * helpers, a second engine as the contact).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class MediaAndSettingsTest {
    @Rule
    public final ConversationTest.App app = new ConversationTest.App();

    /**
     * A photo sent with "Ver una vez" reaches Beto as view-once, and once he has opened it, its file
     * is wiped; Beto's view-once photo opens once at the app ("Ver", then "Cerrar") and is then gone.
     */
    @Test
    public void viewOncePhotoOpensOnceAndIsWiped() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        String anaId = app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        StartTest.click(activity, activity.getString(R.string.channel_attach_button));
        File image = new File(activity.getCacheDir(), "foto.png");
        byte[] png = png();
        java.nio.file.Files.write(image.toPath(), png);
        ConversationTest.pick(activity, image);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.view_once_send)));
        ConversationTest.toggle(activity, activity.getString(R.string.view_once_send));
        StartTest.click(activity, activity.getString(R.string.common_button_send));
        String received = "SELECT %s FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'attachment'";
        StartTest.waitFor(activity, () -> "1".equals(EngineExchangeTest.one(beto, String.format(received, "una_vez"), anaId)));
        String id = EngineExchangeTest.one(beto, String.format(received, "id"), anaId);
        assertTrue(beto.readVaultFile(id).length > 0);
        new ActionJob(beto, new Attachment(id, "foto.png", 0, null, 0, "", false, false, true, false), (byte) 19).invoke();
        assertEquals("2", EngineExchangeTest.one(beto, String.format(received, "una_vez"), anaId));
        assertFalse(new File(beto.storageDir, id).exists());

        // Beto's view-once photo: "Ver" shows it, "Cerrar" wipes it; the row then says it was seen.
        String betoId = beto.identity.getPeerId();
        beto.sendAttachment(anaId, "suya.png", png, "", true);
        String view = activity.getString(R.string.view_once_open);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(view));
        ConversationTest.clickInner(activity, view);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.view_once_note)));
        ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/view-once.png"));
        StartTest.click(activity, activity.getString(R.string.common_button_close));
        StartTest.waitFor(activity, () -> "2".equals(EngineExchangeTest.one(app, String.format(received, "una_vez"), betoId))
                && StartTest.texts(activity).contains("  \u00b7  " + activity.getString(R.string.view_once_opened)));
        assertFalse(StartTest.texts(activity).contains(view));
        assertFalse(new File(app.storageDir, EngineExchangeTest.one(app, String.format(received, "id"), betoId)).exists());
    }

    /**
     * The audio row's speed button: a clip playing at 1x moves to 1.5x, which the player is given
     * (Robolectric's own MediaPlayer has no playback params, and the controller would fall back to
     * 1x: SpeedShadow keeps them as a device's player does).
     */
    @Test
    @org.robolectric.annotation.Config(shadows = SpeedShadow.class)
    public void speedButtonMovesAClipToOneAndAHalf() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3600000, 0));
        StartTest.click(activity, "Beto");
        beto.sendAttachment(anaId, "uno.ogg", new byte[]{1, 2, 3}, "", false);
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains("uno.ogg"));
        ConversationTest.clickInner(activity, activity.getString(R.string.voice_play));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.voice_pause)));
        SpeedShadow.speed = 0f;
        ConversationTest.clickInner(activity, "1x");
        String faster = new java.text.DecimalFormat("0.#").format(1.5) + "x";
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(faster));
        assertEquals(1.5f, SpeedShadow.speed, 0.001f);
        assertTrue(StartTest.texts(activity).toString(), StartTest.texts(activity).contains(activity.getString(R.string.voice_pause)));
    }

    /**
     * The chat menu's "Hacer foto" opens the capture screen: on a phone without a camera it says so,
     * without the permission it says that, and "Reintentar" once it is given shows the viewfinder;
     * "Confirmar" takes the picture (the camera stand-in's JPEG), which reaches Beto.
     */
    @Test
    public void cameraPhotoReachesTheContact() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.camera_take_photo));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.camera_unavailable)));
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        StartTest.click(activity, activity.getString(R.string.common_button_retry));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.camera_permission_needed)));
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        byte[] jpeg = jpeg();
        unnamed.CaptureCameraStandIn.install(jpeg);
        try {
            StartTest.click(activity, activity.getString(R.string.common_button_retry));
            ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/camera.png"));
            StartTest.click(activity, activity.getString(R.string.common_button_confirm));
            String received = "SELECT %s FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'attachment' AND body LIKE 'foto_%%.jpg'";
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, String.format(received, "id"), anaId) != null);
            assertTrue(java.util.Arrays.equals(jpeg, beto.readVaultFile(EngineExchangeTest.one(beto, String.format(received, "id"), anaId))));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        } finally {
            unnamed.CaptureCameraStandIn.uninstall();
        }
    }

    /**
     * The chat menu's "Nota de vídeo" opens the video note panel (AudioMessageContent): on a phone
     * without a camera it says so, without the camera and microphone permissions it says that, and
     * once they are given "Grabar" records (the camera stand-in's clip, into the in-memory file of a
     * MemfdVideoBuffer: Robolectric's ShadowLinux makes it a temporary file) until "Detener y
     * enviar"; the clip reaches Beto.
     */
    @Test
    public void videoNoteReachesTheContact() throws Exception {
        Activity activity = ConversationTest.created();
        String anaId = ChatManager.current.app.identity.getPeerId();
        ChatEngine beto = ConversationTest.introduced(activity, "Beto");
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.video_note_title));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.camera_unavailable)));
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        StartTest.click(activity, activity.getString(R.string.common_button_retry));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.video_note_permission_needed)));
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        byte[] clip = new byte[3000];
        new java.util.Random(7).nextBytes(clip);
        unnamed.VideoNoteCameraStandIn.install(clip);
        try {
            StartTest.click(activity, activity.getString(R.string.common_button_retry));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.video_note_hint)));
            StartTest.click(activity, activity.getString(R.string.video_note_record));
            String stop = activity.getString(R.string.video_note_stop);
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(stop) && StartTest.texts(activity).contains("0:01 / 1:00"));
            ComposeScreens.screenshot(StartTest.decor(activity), new File("target/start/video-note.png"));
            StartTest.click(activity, stop);
            String received = "SELECT %s FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'attachment' AND body LIKE 'videonota_%%.mp4'";
            StartTest.waitFor(activity, () -> EngineExchangeTest.one(beto, String.format(received, "id"), anaId) != null);
            assertTrue(java.util.Arrays.equals(clip, beto.readVaultFile(EngineExchangeTest.one(beto, String.format(received, "id"), anaId))));
            StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.groupchat_input_placeholder)));
        } finally {
            unnamed.VideoNoteCameraStandIn.uninstall();
        }
    }

    /**
     * The document scanner's viewfinder (J8) is bound by CameraPreviewBinder (ImageLoadTask kind 1):
     * with the permission given on a phone whose camera cannot be bound, the binder publishes no
     * camera and the screen says so.
     */
    @Test
    public void scannerWithoutACameraSaysSo() throws Exception {
        Activity activity = ConversationTest.created();
        ConversationTest.introduced(activity, "Beto");
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        StartTest.click(activity, "Beto");
        ConversationTest.clickDescribed(activity, activity.getString(R.string.shell_menu));
        StartTest.click(activity, activity.getString(R.string.shell_scan_document));
        StartTest.waitFor(activity, () -> activity.getString(R.string.camera_unavailable).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The secure screen (J1): on at first, as the privacy panel's switch shows; turned off there,
     * the window may be captured, and after a restart it still may, the switch still off.
     */
    @Test
    public void secureScreenChoiceHoldsAcrossARestart() throws Exception {
        Activity activity = ConversationTest.created();
        String secure = activity.getString(R.string.shell_secure_screen);
        assertTrue(secured(activity));
        ConversationTest.menu(activity, activity.getString(R.string.privacy_section_header));
        assertEquals(Boolean.TRUE, switchOn(activity, secure));
        ConversationTest.toggle(activity, secure);
        assertEquals(Boolean.FALSE, switchOn(activity, secure));
        assertFalse(secured(activity));

        StartTest.processRestart();
        org.robolectric.android.controller.ActivityController<MainActivity> again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        try {
            Activity second = again.get();
            StartTest.waitFor(second, () -> ChatManager.current != null && !StartTest.texts(second).contains(second.getString(R.string.root_starting)));
            assertFalse(secured(second));
            ConversationTest.menu(second, second.getString(R.string.privacy_section_header));
            assertEquals(Boolean.FALSE, switchOn(second, secure));
        } finally {
            again.pause().stop().destroy();
        }
    }

    /**
     * The settings' switches (J18) store what their labels say: the identity (whether contacts get
     * the own name and photo), the online status, the notifications' text, sender and in-app sound,
     * and the cover traffic.
     */
    @Test
    public void settingsSwitchesStoreWhatTheySay() throws Exception {
        Activity activity = ConversationTest.created();
        ChatEngine app = ChatManager.current.app;
        android.content.SharedPreferences ui = activity.getSharedPreferences("privchat_ui", 0);
        ConversationTest.menu(activity, activity.getString(R.string.shell_menu_settings));
        switchAfter(activity, activity.getString(R.string.identity_section_header));
        switchAfter(activity, activity.getString(R.string.settings_online_visibility_header));
        switchAfter(activity, activity.getString(R.string.settings_notifications_content));
        switchAfter(activity, activity.getString(R.string.settings_notifications_sender));
        switchAfter(activity, activity.getString(R.string.settings_notifications_sound));
        switchAfter(activity, activity.getString(R.string.settings_cover_traffic));
        StartTest.waitFor(activity, () -> "0".equals(app.store.getSetting("perfil.identidad")) && "1".equals(app.store.getSetting("perfil.en_linea")));
        assertTrue(unnamed.FileDeleter.isContentPreviewEnabled(activity) && unnamed.FileDeleter.isSenderPreviewEnabled(activity));
        assertFalse(ui.getBoolean("sonido_dentro_enabled", true));
        assertFalse(ui.getBoolean("cover_traffic_enabled", true));
        assertEquals(Boolean.FALSE, switchOn(activity, activity.getString(R.string.settings_cover_traffic)));

        // The hotspot card's "Abrir" opens the nearby panel, with the local-only hotspot.
        clickAfter(activity, activity.getString(R.string.settings_tor_hotspot_stats),
                node -> StartTest.hasText(node, activity.getString(R.string.chatcomponents_link_open)));
        StartTest.waitFor(activity, () -> StartTest.texts(activity).contains(activity.getString(R.string.nearby_body))
                && StartTest.texts(activity).contains(activity.getString(R.string.nearby_hotspot)));
    }

    /** Clicks the first switch that follows the text label on screen (a card's header or a row's label). */
    private static void switchAfter(Activity activity, String label) {
        clickAfter(activity, label, node -> node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState()));
    }

    /** Clicks the first node after the text label on screen that the test accepts. */
    @SuppressWarnings("unchecked")
    private static void clickAfter(Activity activity, String label, java.util.function.Predicate<androidx.compose.ui.semantics.SemanticsNode> target) {
        boolean seen = false;
        for (androidx.compose.ui.semantics.SemanticsNode node : StartTest.nodes(activity)) {
            androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
            seen |= config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())
                    && label.equalsIgnoreCase(config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).get(0).getText());
            if (seen && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && target.test(node)) {
                ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) config.get(
                        androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                StartTest.idle();
                return;
            }
        }
        throw new AssertionError("nothing to click after \"" + label + "\" on screen: " + StartTest.texts(activity));
    }

    private static boolean secured(Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /** Whether the switch in the row that shows label is on; null for no such switch on screen. */
    private static Boolean switchOn(Activity activity, String label) {
        androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.state.ToggleableState> state = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState();
        for (androidx.compose.ui.semantics.SemanticsNode row : StartTest.nodes(activity)) {
            if (row.getChildren().stream().anyMatch(child -> StartTest.hasText(child, label))) {
                for (androidx.compose.ui.semantics.SemanticsNode child : row.getChildren()) {
                    if (child.getConfig().contains(state)) {
                        return child.getConfig().get(state) == androidx.compose.ui.state.ToggleableState.On;
                    }
                }
            }
        }
        return null;
    }

    /** A MediaPlayer that keeps its playback params, as a device's does. */
    @org.robolectric.annotation.Implements(android.media.MediaPlayer.class)
    public static class SpeedShadow extends org.robolectric.shadows.ShadowMediaPlayer {
        static volatile float speed;
        private android.media.PlaybackParams params = new android.media.PlaybackParams().setSpeed(1.0f);

        @org.robolectric.annotation.Implementation
        protected android.media.PlaybackParams getPlaybackParams() {
            return params;
        }

        @org.robolectric.annotation.Implementation
        protected void setPlaybackParams(android.media.PlaybackParams given) {
            params = given;
            speed = given.getSpeed();
        }
    }

    /** A small JPEG, as a camera takes it. */
    private static byte[] jpeg() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff33aa66);
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A small PNG, as a gallery hands a photo over. */
    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
