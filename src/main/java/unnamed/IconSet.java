package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;

/**
 * The app's header: its name in the headline style when showTitle, and a one-line subtitle
 * ("Mensajería privada") when showSubtitle, in a Column. Its only user is the restart lambda
 * ThemeEffectFunction, which nothing in the tree constructs yet, so this is a plain reading of the
 * name and the two flags.
 */
public final class IconSet {

    private IconSet() {
    }

    public static void render(boolean showTitle, boolean showSubtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1523077920);
        DialogParts.startColumn(Modifier.Companion, 4.0F, composer);
        composer.startReplaceGroup(-1523077921);
        if (showTitle) {
            DialogParts.text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L,
                    DialogParts.typography(composer).getHeadlineMedium(), composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1523077922);
        if (showSubtitle) {
            DialogParts.text(StringResources_androidKt.stringResource(R.string.app_header_subtitle, composer, 0), null, 0L,
                    DialogParts.typography(composer).getBodyMedium(), composer);
        }
        composer.endReplaceGroup();
        DialogParts.endLayout(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeEffectFunction(changed, showTitle, showSubtitle));
        }
    }
}
