package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter: LocalTypography under the short name r64.a that PageContent consumes and casts to p64; the
 * value is computed at each read from the current LocalTypography (compositionLocalWithComputedDefaultOf).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r64 {
    private r64() {
    }

    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new p64(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
