package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

/** Adapter: material3 LocalTypography, read as a ColorScheme2, under the name ColorKeys2.LOCAL_TYPOGRAPHY that UiUtils uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColorKeys2 {
    private ColorKeys2() {
    }

    /** Follows LocalTypography: computed from the current typography on each read. */
    public static final ProvidableCompositionLocal<ColorScheme2> LOCAL_TYPOGRAPHY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (Function1) scope -> new ColorScheme2((Typography) ((CompositionLocalAccessorScope) scope).getCurrentValue(TypographyKt.getLocalTypography())));
}
