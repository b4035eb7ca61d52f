package unnamed;

/**
 * The chat session a screen action works on (ActionDispatcher kind 5, its creator's only user): the
 * peer's id. It is also the SendRequest that ChatBackgroundTask kind 6 sends to, with that id as
 * recipient.
 */
public final class SessionState extends SendRequest {
    public final String id;

    public SessionState(String id) {
        super(id);
        this.id = id;
    }
}
