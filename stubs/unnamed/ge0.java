package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter: LocalColorScheme under the short name ge0.a that PageContent consumes and casts to ee0. It
 * is a composition local whose value is computed at each read from the current LocalColorScheme
 * (compositionLocalWithComputedDefaultOf), so it always follows the theme in force.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ge0 {
    private ge0() {
    }

    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ee0(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
