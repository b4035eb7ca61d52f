package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the body of the screen that adds a contact (UiUtils.renderDialogSection, under the top
 * bar of ComposeBlockLambda kind 4), given the scaffold's padding. The invitation comes from a
 * QR code read with the back camera (scanLabel, "Escanear código QR"; QrCameraReader fills the
 * field) or pasted as an invitation link (linkLabel, "Enlace de invitación"), with an optional
 * name for the contact. "Añadir" hands (invitation, name) to onSubmit, the shape of
 * ChatEngine.acceptInvite; a refusal it throws (InviteException: the own invitation, an existing
 * contact, an unreadable one) is shown through messageState as a (title, text) pair, the alert that
 * renderDialogSection draws. Without the camera permission the alert says so instead of scanning,
 * and a camera that cannot run closes the reader with an alert that says why.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda3 implements Function3 {
    public final Function2 onSubmit;
    public final String scanLabel;
    public final String linkLabel;
    public final MutableState messageState;
    public final byte kind;

    public ComposeBlockLambda3(Function2 onSubmit, String scanLabel, String linkLabel, MutableState messageState, byte kind) {
        this.onSubmit = onSubmit;
        this.scanLabel = scanLabel;
        this.linkLabel = linkLabel;
        this.messageState = messageState;
        this.kind = kind;
    }

    private static MutableState rememberState(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        return (MutableState) slot;
    }

    /** OutlinedTextField(value, onValueChange, modifier, label = { Text(label) }, singleLine = true). */
    private static void field(MutableState state, String label, Composer composer) {
        Function1 onChange = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        OutlinedTextFieldKt.OutlinedTextField((String) state.getValue(), onChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null,
                ComposableLambdaUi.textSlot(label), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                composer, 0, 0, 0, 8257464);
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 0) {
            throw new IllegalStateException("ComposeBlockLambda3: no body of kind " + this.kind);
        }
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        MutableState invitation = rememberState(composer, "");
        MutableState name = rememberState(composer, "");
        MutableState scanning = rememberState(composer, Boolean.FALSE);
        Object readerSlot = composer.rememberedValue();
        if (readerSlot == Composer.Companion.getEmpty()) {
            readerSlot = new QrCameraReader();
            composer.updateRememberedValue(readerSlot);
        }
        QrCameraReader reader = (QrCameraReader) readerSlot;
        String nameLabel = StringResources_androidKt.stringResource(R.string.uiparts_contact_name_label, composer, 0);
        String addLabel = StringResources_androidKt.stringResource(R.string.common_button_add, composer, 0);
        String failedTitle = StringResources_androidKt.stringResource(R.string.uiparts_contact_add_failed, composer, 0);
        Modifier modifier = SizeModifiers.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), 16.0F);
        ComposableLambdaUi.column(composer, modifier, () -> {
            Function0 onScan = () -> {
                if ((Boolean) scanning.getValue()) {
                    reader.unbind();
                    scanning.setValue(Boolean.FALSE);
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    scanning.setValue(Boolean.TRUE);
                } else {
                    this.messageState.setValue(new RowValue(this.scanLabel, context.getString(R.string.permission_camera_denied)));
                }
                return Unit.INSTANCE;
            };
            ButtonKt.OutlinedButton(onScan, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, null, null, null, null,
                    ComposableLambdaUi.buttonLabel(this.scanLabel), composer, 805306416, 508);
            if ((Boolean) scanning.getValue()) {
                composer.startReplaceGroup(-1402816225);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 6);
                Function1 onText = text -> {
                    invitation.setValue(((String) text).trim());
                    scanning.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                // A camera that cannot run closes the reader and says why.
                Function1 onFailure = error -> {
                    scanning.setValue(Boolean.FALSE);
                    String reason = ((Throwable) error).getMessage();
                    this.messageState.setValue(new RowValue(this.scanLabel, context.getString(R.string.camera_open_failed, reason != null ? reason : error.toString())));
                    return Unit.INSTANCE;
                };
                Function1 factory = viewContext -> {
                    PreviewView view = new PreviewView((Context) viewContext);
                    reader.bind(view, owner, onText, onFailure);
                    return view;
                };
                AndroidView_androidKt.AndroidView(factory, SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 280.0F),
                        (Function1) view -> Unit.INSTANCE, composer, 0, 0);
                // The camera is released when the reader leaves the screen (closed, code read or screen left).
                Function1 release = effectScope -> (DisposableEffectResult) reader::unbind;
                EffectsKt.DisposableEffect(reader, release, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1402532164);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 24.0F), composer, 6);
            field(invitation, this.linkLabel, composer);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0F), composer, 6);
            field(name, nameLabel, composer);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16.0F), composer, 6);
            String text = ((String) invitation.getValue()).trim();
            Function0 onAdd = () -> {
                try {
                    this.onSubmit.invoke(text, ((String) name.getValue()).trim());
                } catch (Exception refused) {
                    String reason = refused.getMessage();
                    this.messageState.setValue(new RowValue(failedTitle, reason != null ? reason : refused.toString()));
                }
                return Unit.INSTANCE;
            };
            ButtonKt.Button(onAdd, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), text.length() > 0, null, null, null, null, null, null,
                    ComposableLambdaUi.buttonLabel(addLabel), composer, 805306416, 504);
        });
        return Unit.INSTANCE;
    }
}
