package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

/**
 * A value the user is meant to read out or pass on (ConnectionScreenLambda kind 0 shows the
 * channel's invitation link with it): the whole text, in a monospace font, on a rounded
 * surfaceVariant box that fills the width.
 */
public final class ValueDisplay {
    private ValueDisplay() {
    }

    /** modifier may be null (the box then only fills the width). */
    public static void render(String value, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1093514287);
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Modifier box = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxWidth(base, 1.0F), ColorValue.surfaceVariant(colors), SizeModifiers.rounded(8.0F)), 12.0F, 10.0F);
        TextComposable.text(value, box, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, true, 0, 0, null,
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 130936);
        composer.endReplaceGroup();
    }
}
