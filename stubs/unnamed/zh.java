package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: a real Arrangement.Horizontal held under the short name zh that PageContent declares (ei.a); la3.a unwraps it. */
public final class zh {
    public final Arrangement.Horizontal value;

    public zh(Arrangement.Horizontal value) {
        this.value = value;
    }
}
