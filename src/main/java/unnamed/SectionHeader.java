package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The heading of a settings section: its title in the theme's titleMedium style, the same look as
 * the privacy heading OptionsScreenContent draws inline. OptionsScreenContent kind 0 uses it for
 * the identity section. defaults bit 2 means no modifier was passed.
 */
public final class SectionHeader {

    private SectionHeader() {
    }

    public static void render(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1523077915);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        Modifier used = modifier;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 2) != 0) {
                used = Modifier.Companion;
            }
            TextComposable.text(title, used, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, dirty & 126, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier passed = used;
            recomposeScope.updateScope((c, f) -> {
                render(title, passed, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
