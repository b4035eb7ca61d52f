package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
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
