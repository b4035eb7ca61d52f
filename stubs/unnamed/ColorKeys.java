package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Helper under the name the code uses for the Material 3 colour-scheme composition local and the
 * colour-token look-ups of material3 1.3.2 (ColorSchemeKt). The value of every local here is a
 * {@link ColorScheme}: {@code (ColorScheme) composer.consume(ColorKeys.current)}.
 */
public final class ColorKeys {
    private ColorKeys() {
    }

    /** {@code LocalColorScheme}, under the names the callers use. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<ColorScheme> current = a;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = a;
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = a;

    /** {@code scheme.fromToken(token)}: the packed colour of a scheme role. */
    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }

    /** {@code token.value} read inside a composable: the role's colour in the current scheme. */
    public static long currentFromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }

    /** Same as {@link #currentFromToken}, under the name AppUtilsKt2 uses. */
    public static long read(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }
}
