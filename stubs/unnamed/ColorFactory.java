package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Adapter: androidx.compose.ui.graphics.Color(argb: Long) under the name ColorFactory.fromArgb that
 * PaletteCatalog uses; returns the packed Color (Color.value).
 */
public final class ColorFactory {

    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
