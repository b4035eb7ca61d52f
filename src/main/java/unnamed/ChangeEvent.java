package unnamed;

/**
 * What ComposeContentLambda kind 2 reads as the entry being saved: its {@link #key} is the id the
 * update callback is keyed on. AgendaEntry is one (key = its message id).
 */
public abstract class ChangeEvent {
    /** The id the update is keyed on. */
    public final String key;

    protected ChangeEvent(String key) {
        this.key = key;
    }
}
