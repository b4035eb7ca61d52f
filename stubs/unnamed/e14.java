package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Adapter: a real TextStyle held under the short name e14 that PageContent declares (p64's styles); h04.b unwraps it. */
public final class e14 {
    public final TextStyle style;

    public e14(TextStyle style) {
        this.style = style;
    }
}
