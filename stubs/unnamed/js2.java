package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Adapter: PaddingValues(start, top, end, bottom) in dp held under the short name js2 that PageContent builds for its message list; ui.g unwraps it. */
public final class js2 {
    public final PaddingValues values;

    public js2(float start, float top, float end, float bottom) {
        this.values = SizeModifiers.paddingValues(start, top, end, bottom);
    }
}
