package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Adapter: PaddingValues(start, top, end, bottom) in dp held under the name PaddingSpec that the group
 * chat body (MemberStatusScreen) builds for its message list (ComposeHelpers2.renderItems unwraps it).
 */
public final class PaddingSpec {
    public final PaddingValues values;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.values = SizeModifiers.paddingValues(start, top, end, bottom);
    }
}
