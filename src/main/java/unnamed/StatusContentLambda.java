package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;
import es.cynovex.privchat.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Tor and background-service card of the service status panel (ServiceStatusPanel): the state of
 * the Tor lane (stopped, starting, online, failed with its reason, or no native library), then the
 * background service with a switch that shows whether it runs and calls onToggle when flipped.
 * The switch is disabled while the service preference is not known yet (optIn null); serviceName,
 * when given, is shown under the service title.
 */
public final class StatusContentLambda implements Function3 {
    public final TorStatus torStatus;
    public final boolean serviceRunning;
    public final Boolean optIn;
    public final Function0 onToggle;
    public final String serviceName;

    public StatusContentLambda(TorStatus torStatus, boolean serviceRunning, Boolean optIn, Function0 onToggle, String serviceName) {
        this.torStatus = torStatus;
        this.serviceRunning = serviceRunning;
        this.optIn = optIn;
        this.onToggle = onToggle;
        this.serviceName = serviceName;
    }

    /** The switch's onCheckedChange: the new value is not needed, the owner flips the service. */
    public static final class Toggle implements Function1 {
        public final Function0 onToggle;

        public Toggle(Function0 onToggle) {
            this.onToggle = onToggle;
        }

        @Override
        public Object invoke(Object checked) {
            this.onToggle.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * The unlocked app's own onion address (ChatBackgroundTask kind 10, read again whenever Tor's
     * state changes) and the "doctor": "Comprobar conexión" runs ChatBackgroundTask kind 5 (the
     * onion service's self-test, ActionContinuation label 13), whose progress and result show below.
     * Nothing while the app is locked.
     */
    static void torChecks(TorStatus status, Composer composer) {
        ChatManager manager = ChatManager.current;
        composer.startReplaceGroup(manager != null ? 1503600001 : 1503600002);
        if (manager != null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object empty = Composer.Companion.getEmpty();
            Object value = composer.rememberedValue();
            if (value == empty) {
                MutableState[] states = new MutableState[5];
                for (int i = 0; i < states.length; i++) {
                    states[i] = SnapshotStateKt.mutableStateOf(i == 2 ? Boolean.FALSE : null, SnapshotStateKt.structuralEqualityPolicy());
                }
                value = new Object[]{EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), states};
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) ((Object[]) value)[0];
            // s: 0 the Tor state the address was read for, 1 the address, 2 none published, 3 the
            // doctor's line, 4 its result.
            MutableState[] s = (MutableState[]) ((Object[]) value)[1];
            if (!status.equals(s[0].getValue())) {
                s[0].setValue(status);
                s[2].setValue(Boolean.FALSE);
                new ChatBackgroundTask(scope, manager, s[0], s[2], s[1], (byte) 10).invoke();
            }
            String address = (String) s[1].getValue();
            if (address != null && !Boolean.TRUE.equals(s[2].getValue())) {
                SettingsRows.secondary(StringResources_androidKt.stringResource(R.string.tor_own_address, new Object[]{address}, composer, 0), null, composer);
            }
            ButtonKt.TextButton(ChatBackgroundTask.create(context, scope, s[3], manager, s[4]), null, false, null, null, null, null, null, null,
                    ComposeParts.statsButtonLabel, composer, 805306368, 510);
            String doctor = (String) s[3].getValue();
            if (doctor != null) {
                SettingsRows.secondary(doctor, null, composer);
            }
        }
        composer.endReplaceGroup();
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TorStatus status = this.torStatus;
            String statusText;
            if (status instanceof Online) {
                statusText = StringResources_androidKt.stringResource(R.string.service_status_tor_online, composer, 0);
            } else if (status instanceof Failed) {
                statusText = StringResources_androidKt.stringResource(R.string.service_status_tor_failed,
                        new Object[]{((Failed) status).getReason()}, composer, 0);
            } else if (status instanceof Starting) {
                statusText = StringResources_androidKt.stringResource(R.string.service_status_tor_starting, composer, 0);
            } else if (status instanceof NoNativeLib) {
                statusText = StringResources_androidKt.stringResource(R.string.service_status_tor_no_lib, composer, 0);
            } else {
                statusText = StringResources_androidKt.stringResource(R.string.service_status_tor_stopped, composer, 0);
            }
            SettingsRows.title(StringResources_androidKt.stringResource(R.string.service_status_tor_title, composer, 0), null, composer);
            SettingsRows.secondary(statusText, null, composer);
            torChecks(status, composer);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 0);
            SettingsRows.beginRow(composer, Modifier.Companion);
            // The texts take the width beside the switch.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, SettingsRows.fill());
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            SettingsRows.title(StringResources_androidKt.stringResource(R.string.service_status_background_title, composer, 0), null, composer);
            String name = this.serviceName;
            if (name != null && !StringUtils.isBlank(name)) {
                composer.startReplaceGroup(1503357421);
                SettingsRows.secondary(name, null, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1503479164);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean toggleChanged = composer.changed(this.onToggle);
            Object onChecked = composer.rememberedValue();
            if (toggleChanged || onChecked == Composer.Companion.getEmpty()) {
                onChecked = new Toggle(this.onToggle);
                composer.updateRememberedValue(onChecked);
            }
            SwitchKt.Switch(this.serviceRunning, (Function1) onChecked, null, null, this.optIn != null, null, null, composer, 0, 108);
            SettingsRows.endRow(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
