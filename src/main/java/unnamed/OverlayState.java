package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether the overlay of ComposeLambda kind 13 (Images.overlay) is shown; hidden at first. Its only
 * user is that kind, which nothing in the tree builds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OverlayState {
    private final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isVisible() {
        return (Boolean) this.visible.getValue();
    }

    public void show() {
        this.visible.setValue(Boolean.TRUE);
    }

    public void hide() {
        this.visible.setValue(Boolean.FALSE);
    }
}
