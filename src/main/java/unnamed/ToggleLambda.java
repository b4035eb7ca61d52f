package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Action slot of the selection-mode top bar of ComposableLambda kind 3 (kind 3), built with the
 * expanded and selection states. Its body is not in the recovered tree; only the constructor is
 * called.
 */
public final class ToggleLambda {
    public final MutableState expanded;
    public final MutableState selection;
    public final byte kind;

    public ToggleLambda(MutableState expanded, MutableState selection, byte kind) {
        this.expanded = expanded;
        this.selection = selection;
        this.kind = kind;
    }
}
