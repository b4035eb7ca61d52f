package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: foundation Spacer(modifier) under the name RowSpacer.spacer(composer, modifier) that UiUtils uses. */
public final class RowSpacer {
    private RowSpacer() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
