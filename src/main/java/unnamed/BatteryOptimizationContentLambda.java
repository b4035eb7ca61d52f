package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card of the service status panel shown while the app is still subject to battery optimizations
 * and the user has not opted in (ServiceStatusPanel, kind 0): the warning that they can delay
 * messages, and "Ir a ajustes", which asks the system to exempt the app (the manifest holds
 * REQUEST_IGNORE_BATTERY_OPTIMIZATIONS), or opens the optimization list where that request is not
 * available. BatteryCheckLambda hides the card again once the exemption is given.
 */
public final class BatteryOptimizationContentLambda implements Function3 {
    public final Context context;
    public final byte kind;

    public BatteryOptimizationContentLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Opens the system's battery-optimization request for this app. */
    public static final class OpenSettings implements Function0 {
        public final Context context;

        public OpenSettings(Context context) {
            this.context = context;
        }

        @Override
        public Object invoke() {
            Context context = this.context;
            Intent request = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(request);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            SettingsRows.secondary(StringResources_androidKt.stringResource(2131689610, composer, 0), null, composer);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4.0F), composer, 0);
            boolean contextChanged = composer.changedInstance(this.context);
            Object onOpen = composer.rememberedValue();
            if (contextChanged || onOpen == Composer.Companion.getEmpty()) {
                onOpen = new OpenSettings(this.context);
                composer.updateRememberedValue(onOpen);
            }
            ButtonKt.TextButton((Function0) onOpen, null, false, null, null, null, null, null, null,
                    new StringKeys.Label(2131690156, false), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
