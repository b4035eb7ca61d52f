package unnamed;

/**
 * What ComposableLambda kind 0 (picking a search result in a contact's chat) forwards a result of
 * another chat through: b holds a ClientHolder whose f is the (chatId, messageId) handler. Nothing
 * in the tree creates one.
 */
public final class ScreenHolder {
    public final ClientHolder b;

    public ScreenHolder(ClientHolder b) {
        this.b = b;
    }
}
