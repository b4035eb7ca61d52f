package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

/**
 * What a single-choice picker shows (PickerViews.picker): the options' labels and which one is
 * chosen, as an index in a snapshot state (-1 for none), so the picker recomposes on a change.
 * Its only user is ComposeContentLambda kind 9, the picker's restart block.
 */
public final class PickerState {
    public final List<String> options;
    public final MutableState selected;

    public PickerState(List<String> options, int selected) {
        this.options = options;
        this.selected = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The chosen option's index, -1 for none. */
    public int selectedIndex() {
        return (Integer) this.selected.getValue();
    }

    /** Chooses the option at index. */
    public void select(int index) {
        this.selected.setValue(index);
    }

    /** The chosen option's label, null for none. */
    public String selectedLabel() {
        int index = selectedIndex();
        return index >= 0 && index < this.options.size() ? this.options.get(index) : null;
    }
}
