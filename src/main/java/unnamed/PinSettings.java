package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings' PIN checks (ConnectionChecker), beside ChatShell.settingsPage: turning the PIN off
 * asks for the current PIN, which checkSecondary verifies before ChatManagerCoroutine kind 3 takes
 * the key file to mode 0 (a wrong PIN shows in the dialog); a panic PIN is stored by checkPrimary
 * unless it is the PIN, which is refused with a message; turning the panic PIN off clears it
 * (LifecycleFactoryTask kind 0).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class PinSettings {
    private PinSettings() {
    }

    /** The states these checks keep: 0 the PIN-off dialog, 1 its message, 2 busy, 3 the panic PIN's refusal. */
    static MutableState[] states(Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            Object[] initial = {Boolean.FALSE, null, Boolean.FALSE, null};
            MutableState[] states = new MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
            }
            value = states;
            c.updateRememberedValue(value);
        }
        return (MutableState[]) value;
    }

    /** The PIN switch turned off: the dialog asking for the current PIN. */
    static Function0 pinOff(MutableState[] p) {
        return () -> {
            p[1].setValue(null);
            p[0].setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    /** The panic PIN switch turned off: its verifier is cleared (panicSet follows it). */
    static Function0 panicOff(ChatManager manager, CoroutineScope scope, MutableState panicSet) {
        return () -> {
            panicSet.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, k) -> new LifecycleFactoryTask(manager, (byte) 0).invoke());
            return Unit.INSTANCE;
        };
    }

    /** The panic PIN dialog's "Guardar": checkPrimary (the dialog closes, panicSet follows). */
    static Function1 panicSave(Context context, ChatManager manager, CoroutineScope scope, MutableState[] p, MutableState dialog, MutableState panicSet) {
        return pin -> {
            p[2].setValue(Boolean.TRUE);
            ConnectionChecker checker = new ConnectionChecker(context, manager, (String) pin, p[3], dialog, panicSet, p[2], (byte) 0);
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> checker.checkPrimary((Continuation) k));
        };
    }

    /**
     * The PIN-off dialog (the current PIN, "Guardar" runs checkSecondary: pinSet follows it) and the
     * panic PIN's refusal.
     */
    static void dialogs(Context context, ChatManager manager, CoroutineScope scope, MutableState[] p, MutableState pinSet, Composer c) {
        boolean open = (Boolean) p[0].getValue() && !(Boolean) p[2].getValue();
        String message = (String) p[1].getValue();
        c.startReplaceGroup(open ? -1227306460 : -1227306461);
        if (open) {
            Object value = c.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue(value);
            }
            MutableState typed = (MutableState) value;
            Function2 field = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1227306462, true, new DialogTextContent(typed, (byte) 22), c, 54);
            String label = StringResources_androidKt.stringResource(R.string.settings_pin_off_current, c, 0);
            ChatShell.panel(R.string.settings_pin_off_title, 0, R.string.common_button_save, () -> {
                p[2].setValue(Boolean.TRUE);
                ConnectionChecker checker = new ConnectionChecker(context, manager, (String) typed.getValue(), pinSet, p[0], p[1], p[2], (byte) 1);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> checker.checkSecondary((Continuation) k));
            }, R.string.common_button_cancel, () -> p[0].setValue(Boolean.FALSE), (Function2) (fc, fch) -> {
                Composer slot = (Composer) fc;
                ComposableLambdaUi.text(label, null, slot);
                field.invoke(slot, 0);
                slot.startReplaceGroup(message != null ? -1227306463 : -1227306464);
                if (message != null) {
                    ComposableLambdaUi.text(message, null, slot);
                }
                slot.endReplaceGroup();
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
        String refused = (String) p[3].getValue();
        c.startReplaceGroup(refused != null ? -1227306465 : -1227306466);
        if (refused != null) {
            ChatShell.panel(R.string.settings_panic_pin, 0, R.string.common_button_accept, () -> p[3].setValue(null), 0, null, (Function2) (pc, pch) -> {
                ComposableLambdaUi.text(refused, null, (Composer) pc);
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
    }
}
