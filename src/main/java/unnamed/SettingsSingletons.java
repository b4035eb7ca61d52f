package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The fixed card contents of the service status panel (ServiceStatusPanel, its only user).
 * infoContent is the "Información" card: the app's name over "Versión x" with the installed
 * version name. Its body is nowhere in the tree; this is a plain reading.
 */
public final class SettingsSingletons {
    private SettingsSingletons() {
    }

    public static final Function3 infoContent = (scope, composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String version;
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            SettingsRows.title(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, composer);
            SettingsRows.secondary(StringResources_androidKt.stringResource(R.string.shell_about_version,
                    new Object[] {version == null ? "?" : version}, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };
}
