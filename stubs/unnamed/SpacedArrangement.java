package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: Arrangement.spacedBy(space.dp, alignment) (foundation's SpacedAligned(space, rtlMirror,
 * alignment)) under the name SpacedArrangement that UiUtils builds; rtlMirror is true, as spacedBy
 * makes it.
 */
public final class SpacedArrangement {
    public final Arrangement.Horizontal arrangement;

    public SpacedArrangement(float space, boolean rtlMirror, AlignmentLambda alignment) {
        this.arrangement = SizeModifiers.spacedBy(space, alignment.alignment());
    }
}
