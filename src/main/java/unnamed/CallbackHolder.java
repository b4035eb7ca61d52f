package unnamed;

/**
 * Something that carries an update callback (ComposeContentLambda kinds 2 and 7 call
 * {@link #callback} with a key and an EventDraft). ActionSet, the agenda's actions, is one: its
 * callback is the update of an existing entry (message id, EventDraft).
 */
public abstract class CallbackHolder {
    public final ValueCallback callback;

    protected CallbackHolder(ValueCallback callback) {
        this.callback = callback;
    }
}
