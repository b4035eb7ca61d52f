package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter: FontFamily.Monospace under the name FontFamilies.MONOSPACE that UiUtils uses. */
public final class FontFamilies {
    private FontFamilies() {
    }

    public static final FontFamily MONOSPACE = FontFamily.Companion.getMonospace();
}
