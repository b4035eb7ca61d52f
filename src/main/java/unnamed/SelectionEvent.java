package unnamed;

/**
 * A choice made in a picker: {@link #value} is what was chosen. Its only user is ClickAction kind 22, which hands
 * the value to the picker's one-argument callback.
 */
public final class SelectionEvent {
    public final Object value;

    public SelectionEvent(Object value) {
        this.value = value;
    }
}
