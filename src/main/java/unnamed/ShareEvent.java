package unnamed;

/**
 * An event of the nearby share that is handed to a one-argument callback. Its only user is the last kind of
 * ClickAction, which only passes it on; the case reads no member of it.
 */
public interface ShareEvent {
}
