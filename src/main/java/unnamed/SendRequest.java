package unnamed;

/**
 * A payload send addressed to one peer, as ChatBackgroundTask kind 6 (its only user) reads it: the
 * recipient's id. The object really passed is the chat's SessionState (ActionDispatcher kind 5).
 */
public class SendRequest {
    public final String recipientId;

    public SendRequest(String recipientId) {
        this.recipientId = recipientId;
    }
}
