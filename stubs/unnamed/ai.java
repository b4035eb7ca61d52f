package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: a real Arrangement.Vertical held under the short name ai that PageContent declares (ei.c); ne0.a unwraps it. */
public final class ai {
    public final Arrangement.Vertical value;

    public ai(Arrangement.Vertical value) {
        this.value = value;
    }
}
