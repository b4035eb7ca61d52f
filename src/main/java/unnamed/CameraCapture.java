package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.ImageCapture;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.content.ContextCompat;
import es.cynovex.privchat.R;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The photo capture screen of a contact's chat (the main screen's camera flag, opened from the
 * chat's menu): a top bar with the way back over the capture screen (ComposeScreenLambda kind 0):
 * the viewfinder (Controls.preview) and "Confirmar", which takes the picture through the screen's
 * ImageCapture (CaptureLambda, RetryAction kind 6, NavigationState.submit, LoadingCallback); the
 * JPEG taken is sent to the contact and the screen closes. Without a camera on the phone, or
 * without the permission to use it (asked for on opening, and again with "Reintentar"), the screen
 * says so instead.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class CameraCapture {
    private CameraCapture() {
    }

    static void screen(ChatManager manager, ChatListModel list, Contact contact, Function0 close, Composer c) {
        Context context = list.context;
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            MutableState[] states = new MutableState[4];
            for (int i = 0; i < states.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(i == 1, SnapshotStateKt.structuralEqualityPolicy());
            }
            ExecutorService executor = Executors.newSingleThreadExecutor();
            value = new Object[]{states, new NavigationState(new ImageCapture.Builder().build()), executor, new ActivityResultContracts.RequestPermission()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        // s: 0 the camera may be used (capture), 1 the viewfinder runs, 2 a picture is being
        // taken, 3 the permission is what is missing (its message, else "no camera").
        MutableState[] s = (MutableState[]) kept[0];
        ExecutorService executor = (ExecutorService) kept[2];
        Runnable check = () -> {
            boolean camera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            boolean allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            s[0].setValue(camera && allowed);
            s[3].setValue(camera && !allowed);
        };
        Function1 onPermission = granted -> {
            check.run();
            return Unit.INSTANCE;
        };
        ManagedActivityResultLauncher permission = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestPermission) kept[3], onPermission, c, 0);
        Function0 retry = () -> {
            check.run();
            if ((Boolean) s[3].getValue()) {
                permission.launch(Manifest.permission.CAMERA);
            }
            return Unit.INSTANCE;
        };
        // On opening: what the phone offers, and the permission asked for if it is missing.
        EffectsKt.LaunchedEffect(contact.peerId, (Function2) (scope, continuation) -> retry.invoke(), c, 0);
        EffectsKt.DisposableEffect(executor, (Function1) effect -> (androidx.compose.runtime.DisposableEffectResult) executor::shutdown, c, 0);
        // The picture (on the capture's executor) goes to the contact; the screen closes.
        Handler main = new Handler(Looper.getMainLooper());
        Function2 onCaptured = (jpeg, rotation) -> {
            String name = "foto_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.ROOT).format(new java.util.Date()) + ".jpg";
            list.run(() -> {
                manager.app.sendAttachment(contact.peerId, name, (byte[]) jpeg, "", false);
                return Unit.INSTANCE;
            });
            main.post(close::invoke);
            return Unit.INSTANCE;
        };
        Function3 body = (Function3) ComposableLambdaKt.rememberComposableLambda(-1531906470, true,
                new ComposeScreenLambda((NavigationState) kept[1], s[0], s[1], executor, onCaptured, s[2], retry, s[3]), c, 54);
        withBackBar(R.string.camera_title, close, body, c);
    }

    /** The camera screens' frame: a top bar with the title and a back arrow (close) over the body. */
    static void withBackBar(int titleId, Function0 close, Function3 body, Composer c) {
        ColorScheme colors = (ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme());
        String title = StringResources_androidKt.stringResource(titleId, c, 0);
        String backLabel = StringResources_androidKt.stringResource(R.string.uiutils_back, c, 0);
        Function2 topBar = (tb, tbc) -> {
            Function2 back = (nc, nch) -> {
                Function2 backIcon = (ic, ich) -> {
                    ScannerIcon.draw(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), backLabel, ColorValue.onSurface(colors), (Composer) ic);
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton(close, null, false, null, null, backIcon, (Composer) nc, 0, 30);
                return Unit.INSTANCE;
            };
            Widgets.topAppBar(ComposableLambdaUi.textSlot(title), null, back, null, 0.0F, null, null, (Composer) tb, 0, 122);
            return Unit.INSTANCE;
        };
        Widgets.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, body, c, 0, 509);
    }
}
