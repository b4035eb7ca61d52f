package unnamed;

/**
 * What the contact-name lambda captures (TaskFunction.ofMessengerContact, kind 1): store saves
 * the edited name of a contact.
 */
public final class Messenger {
    public final ChatEngine engine;
    public final ContactNames store;

    public Messenger(ChatEngine engine) {
        this.engine = engine;
        this.store = new ContactNames(engine);
    }
}
