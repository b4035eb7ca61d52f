package unnamed;

/**
 * Opens a chat, as RetryAction kind 18 calls it once an accepted invitation's contact is found
 * among the stored contacts: with the contact's name (the chat title) and its peer id. That kind
 * is its only user.
 */
public interface ChatAction {
    void open(String title, String peerId);
}
