package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dialog the thread screen (ThreadBodyLambda, through ComposeHelpers2.snapshotDialog, its only
 * user) shows while a voice note is being recorded: "Grabando…" with the time recorded so far
 * (m:ss, which its timer ticks); "Aceptar" stops the recording and checks the clip (onConfirm,
 * SnapshotAction), "Cancelar" and a dismiss drop it (onClose). The screen's own dialog is nowhere
 * in the tree; this is a plain reading.
 */
final class RecordingDialog {
    private RecordingDialog() {
    }

    static void show(ThreadSnapshot snapshot, Function0 onClose, Function0 onConfirm, Composer composer) {
        composer.startReplaceGroup(-1187346310);
        // The timer (ActionContinuation label 14) ticks the seconds while the recording runs and
        // stops it through onConfirm at ten minutes; blink flips with each tick.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{new SecondsState(), androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())};
            composer.updateRememberedValue(value);
        }
        SecondsState seconds = (SecondsState) ((Object[]) value)[0];
        androidx.compose.runtime.MutableState blink = (androidx.compose.runtime.MutableState) ((Object[]) value)[1];
        androidx.compose.runtime.EffectsKt.LaunchedEffect(snapshot, new ActionContinuation(snapshot, onConfirm, seconds, blink, null, (byte) 14), composer, 0);
        int elapsed = seconds.current();
        String time = String.format(Locale.ROOT, "%d:%02d", elapsed / 60, elapsed % 60);
        String accept = StringResources_androidKt.stringResource(R.string.common_button_accept, composer, 0);
        String cancel = StringResources_androidKt.stringResource(R.string.common_button_cancel, composer, 0);
        Function2 confirm = (c, ch) -> {
            Composer slot = (Composer) c;
            if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                ComposableLambdaUi.textButton(onConfirm, accept, slot);
            } else {
                slot.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, ch) -> {
            Composer slot = (Composer) c;
            if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                ComposableLambdaUi.textButton(onClose, cancel, slot);
            } else {
                slot.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        Function2 title = ComposableLambdaUi.textSlot(StringResources_androidKt.stringResource(R.string.create_reel_recording, composer, 0));
        Widgets.alertDialog(onClose, confirm, null, dismiss, null, title, ComposableLambdaUi.textSlot(time), null, 0L, 0L, 0L, 0L, null,
                composer, 0, 0, 3988);
        composer.endReplaceGroup();
    }
}
