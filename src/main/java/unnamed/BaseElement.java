package unnamed;

/**
 * Takes a contact event under a key, as DispatchTask3 kind 18 hands it on. That kind is its only
 * user.
 */
public interface BaseElement {
    void handle(ContactEvent event, String key);
}
