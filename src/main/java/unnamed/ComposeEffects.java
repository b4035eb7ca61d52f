package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;

/**
 * The fixed note at the top of the connection section of the service status panel
 * (ServiceStatusPanel, its only user): one secondary line saying that the app keeps its Tor
 * connection to receive messages. Its body is nowhere in the tree; this is a plain reading.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void staticContent(int changed, Composer composer) {
        composer.startReplaceGroup(-1187346300);
        SettingsRows.secondary(StringResources_androidKt.stringResource(R.string.notif_transporte_texto, composer, 0), null, composer);
        composer.endReplaceGroup();
    }
}
