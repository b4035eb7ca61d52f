package unnamed;

/**
 * What ChatBackgroundTask kind 9 (its only user) saves: the value of the card snapshot's state at
 * the moment the "save" button was pressed.
 */
public final class EventFilter {
    public final Object value;

    public EventFilter(Object value) {
        this.value = value;
    }
}
