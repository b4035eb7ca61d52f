package unnamed;

/**
 * An entry picked in a list dialog, as RetryAction kind 24 reads it: it becomes the selection
 * and the list scrolls to value, its position. That kind is its only user.
 */
public final class SelectedItem {
    /** The entry's position in the list. */
    public final int value;

    public SelectedItem(int value) {
        this.value = value;
    }
}
