package unnamed;

/**
 * What ChatEngine.syncJob holds once the app is up: the helper factory whose Android context
 * ChatEngine.openDocumentStream opens scanned documents and content uris with.
 */
public final class ChatListener {
    public final Object factory;

    public ChatListener(Object factory) {
        this.factory = factory;
    }
}
