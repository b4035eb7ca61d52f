package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The account card: the own photo (ChatEngine.myPhoto of the running app) with "Cambiar foto",
 * which picks an image and makes it the own photo (OwnPhoto, on the engine's queue), then the
 * account label and an "Editar" button that hands the label to onEdit.
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LabeledContentLambda implements Function3 {
    public final String label;
    public final Function1 onEdit;
    public final byte kind;

    public LabeledContentLambda(String label, Function1 onEdit, byte kind) {
        this.label = label;
        this.onEdit = onEdit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ChatManager manager = ChatManager.current;
            if (manager != null) {
                composer.startReplaceGroup(-1207001001);
                photo(manager.app, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1207001002);
                composer.endReplaceGroup();
            }
            SettingsCardRows.textWithButton(label, StringResources_androidKt.stringResource(R.string.common_button_edit, composer, 0),
                    () -> {
                        onEdit.invoke(label);
                        return Unit.INSTANCE;
                    }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The own photo (or the initial of the own name) and "Cambiar foto". */
    private void photo(ChatEngine engine, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{SnapshotStateKt.mutableStateOf(engine.getProfilePhoto(), SnapshotStateKt.structuralEqualityPolicy()),
                    new ActivityResultContracts.GetContent()};
            composer.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState photo = (MutableState) kept[0];
        Handler main = new Handler(Looper.getMainLooper());
        Function1 onPicked = uri -> {
            if (uri != null) {
                engine.dispatcher.execute(() -> {
                    try {
                        OwnPhoto.pick(context, engine, (Uri) uri);
                        byte[] stored = engine.getProfilePhoto();
                        main.post(() -> photo.setValue(stored));
                    } catch (RuntimeException e) {
                        String message = e.getMessage() != null ? e.getMessage() : e.toString();
                        main.post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
                    }
                });
            }
            return Unit.INSTANCE;
        };
        androidx.activity.compose.ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.GetContent) kept[1], onPicked, composer, 0);
        String change = StringResources_androidKt.stringResource(R.string.own_photo_change, composer, 0);
        String name = label != null ? label : "";
        ComposableLambdaUi.row(composer, Modifier.Companion, () -> {
            UiUtils.avatar(engine.identity.getPeerId(), name, 48.0F, (byte[]) photo.getValue(), null, composer, 384, 0x10);
            Function0 choose = () -> {
                picker.launch("image/*");
                return Unit.INSTANCE;
            };
            ComposableLambdaUi.textButton(choose, change, composer);
        });
    }
}
