package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import es.cynovex.privchat.R;
import java.io.FileInputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The video note panel of a contact's chat (opened from the chat's menu): a top bar with the way
 * back over AudioMessageContent: the camera's preview (front lens first; the lens switch), "Grabar"
 * (TrackLambda: a recording by SeekHandler into a new MemfdVideoBuffer, at most LIMIT_MS, the time
 * shown against it) and its stop button; the recording, read from its in-memory file, is sent to
 * the contact and the panel closes. Without a camera on the phone it says so; without the camera and
 * microphone permissions (asked for on opening, and again with "Reintentar") it says that.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class VideoNote {
    /** The longest video note; AudioMessageContent keeps it in a char (at most 65535 ms). */
    static final long LIMIT_MS = 60_000L;

    private VideoNote() {
    }

    static void screen(ChatManager manager, ChatListModel list, Contact contact, Function0 close, Composer c) {
        Context context = list.context;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            // s: 0 the camera and microphone may be used, 1 the front lens, 2 the recording is
            // starting, 3 the recording under way (its MemfdVideoBuffer), 4 the permissions are what
            // is missing (their message, else "no camera"), 5 the camera (AudioSource, made once it
            // may be used), 6 its recorder (SeekHandler).
            Object[] initial = {Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, null, Boolean.FALSE, null, null};
            MutableState[] states = new MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
            }
            MutableIntState elapsed = SnapshotIntStateKt.mutableIntStateOf(0);
            value = new Object[]{states, elapsed, new ActivityResultContracts.RequestMultiplePermissions(), new boolean[1]};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState[] s = (MutableState[]) kept[0];
        MutableIntState elapsed = (MutableIntState) kept[1];
        // Set once the panel is left: a recording that ends after that is dropped, not sent.
        boolean[] left = (boolean[]) kept[3];
        Runnable check = () -> {
            boolean camera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            boolean allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (camera && allowed && s[5].getValue() == null) {
                AudioSource source = new AudioSource(context);
                s[5].setValue(source);
                s[6].setValue(new SeekHandler(source));
            }
            s[0].setValue(camera && allowed);
            s[4].setValue(camera && !allowed);
        };
        Function1 onPermissions = granted -> {
            check.run();
            return Unit.INSTANCE;
        };
        ManagedActivityResultLauncher permissions = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestMultiplePermissions) kept[2], onPermissions, c, 0);
        Function0 retry = () -> {
            check.run();
            if ((Boolean) s[4].getValue()) {
                permissions.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
            }
            return Unit.INSTANCE;
        };
        // On opening: what the phone offers, and the permissions asked for if they are missing.
        EffectsKt.LaunchedEffect(contact.peerId, (Function2) (scope, continuation) -> retry.invoke(), c, 0);
        // Leaving the panel stops a recording under way (dropped) and lets the camera go.
        EffectsKt.DisposableEffect(contact.peerId, (Function1) effect -> (androidx.compose.runtime.DisposableEffectResult) () -> {
            left[0] = true;
            s[3].setValue(null);
            AudioSource source = (AudioSource) s[5].getValue();
            if (s[6].getValue() != null) {
                ((SeekHandler) s[6].getValue()).stop();
            }
            if (source != null && source.controller != null) {
                source.controller.unbind();
            }
        }, c, 0);
        // The recording, read from its in-memory file, goes to the contact; the panel closes.
        Handler main = new Handler(Looper.getMainLooper());
        Function1 onRecorded = recorded -> {
            MemfdVideoBuffer buffer = (MemfdVideoBuffer) recorded;
            String name = "videonota_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.ROOT).format(new java.util.Date()) + ".mp4";
            if (left[0]) {
                buffer.close();
                return Unit.INSTANCE;
            }
            list.run(() -> {
                byte[] video;
                try {
                    FileInputStream in = new FileInputStream(buffer.dupFd.getFileDescriptor());
                    in.getChannel().position(0);
                    video = kotlin.io.ByteStreamsKt.readBytes(in);
                } catch (java.io.IOException e) {
                    video = null;
                } finally {
                    buffer.close();
                }
                if (video != null) {
                    manager.app.sendAttachment(contact.peerId, name, video, "", false);
                }
                return Unit.INSTANCE;
            });
            main.post(close::invoke);
            return Unit.INSTANCE;
        };
        Function3 body = (Function3) ComposableLambdaKt.rememberComposableLambda(-1531906473, true,
                new AudioMessageContent((AudioSource) s[5].getValue(), R.string.video_note_hint, s[0], s[1], s[2], s[3], LIMIT_MS, elapsed, LIMIT_MS,
                        (SeekHandler) s[6].getValue(), context, onRecorded, R.string.video_note_stop, retry, s[4]), c, 54);
        CameraCapture.withBackBar(R.string.video_note_title, close, body, c);
    }
}
