package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Adapter: the alignment lambda of Arrangement.spacedBy(space, alignment) under the name
 * AlignmentLambda that UiUtils builds. Kind 2 is Alignment.Start, as the same shape was joined in
 * AgendaScreens (spacedBy(dp, Alignment.Companion.getStart())).
 */
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    public Alignment.Horizontal alignment() {
        if (kind == 2) {
            return Alignment.Companion.getStart();
        }
        throw new IllegalStateException("kind " + kind);
    }
}
