package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Adapter: material3 Text(...) under the short name h04.b (PageContent), through TextComposable.text
 * (no autoSize, no onTextLayout); the flags are passed on as given.
 */
public final class h04 {
    private h04() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, e14 style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style == null ? null : style.style, composer,
                changed, changed1, defaults);
    }
}
