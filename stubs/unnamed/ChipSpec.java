package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: Arrangement.spacedBy(space) (Compose's SpacedAligned(space, rtlMirror, alignment)) held under
 * the name ChipSpec that the group chat body (MemberStatusScreen) builds for its message list
 * (ComposeHelpers2.renderItems unwraps it). Its one alignment, ChipDefaults kind 2, places the items at
 * offset 0, which is where spacedBy(space) places them; SpacedAligned itself is internal to Compose.
 */
public final class ChipSpec {
    public final Arrangement.HorizontalOrVertical arrangement;
    public final boolean rtlMirror;
    public final ChipDefaults alignment;

    public ChipSpec(float space, boolean rtlMirror, ChipDefaults alignment) {
        this.arrangement = SizeModifiers.spacedBy(space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
