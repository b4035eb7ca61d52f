package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card of the service status panel shown after the background service was stopped by something
 * other than the user (ServiceStatusPanel, kind 0): how long it stayed down (downtime, seconds,
 * from the servicio_parada / servicio_arranque times PrivChatService writes to privchat_ui) and
 * why ("sistema": Android stopped it; "tiempo": its run time ran out). "Entendido" forgets the
 * recorded stop and sets the downtime to 0, which hides the card.
 */
public final class StopReasonContentLambda implements Function3 {
    public final Context context;
    public final MutableState downtime;
    public final byte kind;

    public StopReasonContentLambda(Context context, MutableState downtime, byte kind) {
        this.context = context;
        this.downtime = downtime;
        this.kind = kind;
    }

    /** Removes the recorded stop from privchat_ui and clears the downtime state. */
    public static final class Acknowledge implements Function0 {
        public final Context context;
        public final MutableState downtime;

        public Acknowledge(Context context, MutableState downtime) {
            this.context = context;
            this.downtime = downtime;
        }

        @Override
        public Object invoke() {
            this.context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit()
                    .remove("servicio_parada").remove("servicio_parada_motivo").apply();
            this.downtime.setValue(0L);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            long seconds = ((Number) this.downtime.getValue()).longValue();
            long minutes = Math.max(1L, seconds / 60L);
            SettingsRows.title(StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.service_downtime_notice,
                    new Object[]{minutes}, composer, 0), null, composer);
            SharedPreferences prefs = this.context.getApplicationContext().getSharedPreferences("privchat_ui", 0);
            String reason = prefs.getString("servicio_parada_motivo", null);
            if ("sistema".equals(reason) || "tiempo".equals(reason)) {
                composer.startReplaceGroup(-1870524114);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4.0F), composer, 0);
                SettingsRows.secondary(StringResources_androidKt.stringResource("sistema".equals(reason)
                        ? es.cynovex.privchat.R.string.service_downtime_reason_system
                        : es.cynovex.privchat.R.string.service_downtime_reason_time, composer, 0), null, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1870118223);
                composer.endReplaceGroup();
            }
            Object empty = Composer.Companion.getEmpty();
            boolean targetsChanged = composer.changedInstance(this.context) | composer.changed(this.downtime);
            Object onAcknowledge = composer.rememberedValue();
            if (targetsChanged || onAcknowledge == empty) {
                onAcknowledge = new Acknowledge(this.context, this.downtime);
                composer.updateRememberedValue(onAcknowledge);
            }
            ButtonKt.TextButton((Function0) onAcknowledge, null, false, null, null, null, null, null, null,
                    new StringKeys.Label(2131690471, false), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
