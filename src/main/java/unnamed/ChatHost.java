package unnamed;

/**
 * The unlocked app as the root screen (UiSupport.appScreen) hands it to the main screen shell
 * (PrivChatScreenContent, which reads {@link #manager}): the running ChatManager, or null while
 * the engine has not been started yet, with the keys and the database the unlock produced.
 */
public final class ChatHost {
    /** ChatManager.current when the shell was built; null while the app is not started. */
    public final ChatManager manager;
    /** The database and content keys derived from db_key.bin (and the PIN, in PIN mode). */
    public final DerivedKeys keys;
    /** privchat.db, opened with {@link #keys}; null when the manager was already running. */
    public final ChatDatabase database;

    public ChatHost(ChatManager manager, DerivedKeys keys, ChatDatabase database) {
        this.manager = manager;
        this.keys = keys;
        this.database = database;
    }
}
