package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: Arrangement.spacedBy(space) (Compose's SpacedAligned(space, rtlMirror, alignment)) held
 * under the short name ci that PageContent builds for its message list; its one alignment, ch0 kind 2,
 * places items at offset 0, as spacedBy(space) does. ui.g unwraps it.
 */
public final class ci {
    public final Arrangement.HorizontalOrVertical arrangement;
    public final boolean rtlMirror;
    public final ch0 alignment;

    public ci(float space, boolean rtlMirror, ch0 alignment) {
        this.arrangement = SizeModifiers.spacedBy(space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
