package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: material3 IconButton under the name PanelComposables.textButton that UiUtils uses (NAMES.md 7a). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PanelComposables {
    private PanelComposables() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its $changed and $default as given. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
