package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: a real Alignment.Horizontal held under the short name ro that PageContent declares (m43.p); ne0.a unwraps it. */
public final class ro {
    public final Alignment.Horizontal value;

    public ro(Alignment.Horizontal value) {
        this.value = value;
    }
}
