package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Adapter: a material3 Typography TextStyle under the declared type TextStyleHolder that UiUtils uses. */
public final class TextStyleHolder {
    public final TextStyle style;

    public TextStyleHolder(TextStyle style) {
        this.style = style;
    }
}
