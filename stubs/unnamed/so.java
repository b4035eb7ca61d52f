package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: a real Alignment.Vertical held under the short name so that PageContent declares (m43.m, m43.l); la3.a unwraps it. */
public final class so {
    public final Alignment.Vertical value;

    public so(Alignment.Vertical value) {
        this.value = value;
    }
}
