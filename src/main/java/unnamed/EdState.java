package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The saved state of the mesh network card (ComposeContentLambda2 variant 0): ChatBackgroundTask
 * kind 9, its "save" button, registers the filter built from the card's snapshot here. The last
 * saved filter is kept in a Compose state, so a screen reading it recomposes.
 */
public final class EdState implements EventSource {
    public final MutableState saved = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public void register(EventFilter filter) {
        saved.setValue(filter);
    }
}
