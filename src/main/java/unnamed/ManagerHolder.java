package unnamed;

/**
 * Holds the unlocked app (ChatManager) whose content key the password check of
 * ChatStartupContinuation state 3 compares against; that state is its only user.
 */
public final class ManagerHolder {
    public final ChatManager manager;

    public ManagerHolder(ChatManager manager) {
        this.manager = manager;
    }
}
