package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The voice notes of the chat pages: the contact chat's recording (ChatShell.conversation), joined as the
 * own channel page's is (ChatShell.channelPage): its input row's microphone button (ChatComposablesKt.MessageComposer)
 * runs PermissionRequestTask mode 1 (RECORD_AUDIO asked for when missing, its answer taken by SwitchLambda tag 2,
 * else VoiceNoteCapture), the recording shows the channel page's dialog (ComposeHelpers2.snapshotDialog, SnapshotAction
 * kind 0 on "Aceptar") and the clip it accepts goes to the contact as an attachment named voice_dispute_filename. A
 * recording's error text (the permission refused, a clip too short, too large or failed) is shown as a toast, then
 * cleared (showError, for both pages).
 */
final class VoiceNotes {
    private VoiceNotes() {
    }

    /** The contact chat's voice-note recording, remembered per chat; gives the microphone button's action. */
    static Function0 contactRecorder(ChatManager manager, ChatListModel list, Contact contact, CoroutineScope scope, Composer c) {
        Context context = list.context;
        boolean changed = c.changed(contact.peerId);
        Object value = c.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            MutableState[] states = new MutableState[4];
            for (int i = 0; i < states.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(i == 3 ? Boolean.FALSE : null, SnapshotStateKt.structuralEqualityPolicy());
            }
            value = new Object[]{states, new ActivityResultContracts.RequestPermission()};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        // s: 0 the recording, 1 its error text, 2 the clip it gave, 3 a recording being started.
        MutableState[] s = (MutableState[]) kept[0];
        ManagedActivityResultLauncher microphone = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContracts.RequestPermission) kept[1], new SwitchLambda(context, s[3], s[0], s[1]), c, 0);
        ThreadSnapshot recording = (ThreadSnapshot) s[0].getValue();
        c.startReplaceGroup(recording != null ? -1531906330 : -1531906331);
        if (recording != null) {
            ComposeHelpers2.snapshotDialog(recording, new StateResetAction(s[0], (byte) 8), new SnapshotAction(scope, s[0], context, s[1], s[2], (byte) 0), c, 56);
        }
        c.endReplaceGroup();
        byte[] clip = (byte[]) s[2].getValue();
        c.startReplaceGroup(clip != null ? -1531906332 : -1531906333);
        if (clip != null) {
            EffectsKt.SideEffect(() -> {
                s[2].setValue(null);
                list.run(() -> {
                    manager.app.sendAttachment(contact.peerId, context.getString(R.string.voice_dispute_filename), clip, "", false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endReplaceGroup();
        showError(s[1], context, c);
        return new PermissionRequestTask(microphone, context, s[0], s[1]);
    }

    /** A recording's error text, once set, shown as a toast and cleared. */
    static void showError(MutableState error, Context context, Composer c) {
        Object text = error.getValue();
        c.startReplaceGroup(text != null ? -1531906334 : -1531906335);
        if (text != null) {
            EffectsKt.SideEffect(() -> {
                error.setValue(null);
                Toast.makeText(context, text.toString(), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endReplaceGroup();
    }
}
