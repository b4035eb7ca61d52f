package unnamed;

/**
 * Saves the name the user typed for a contact (Messenger.store, TaskFunction kind 1): the
 * engine renames the contact's row, a blank name falling back to "Peer " and the id's start.
 */
public final class ContactNames {
    public final ChatEngine engine;

    public ContactNames(ChatEngine engine) {
        this.engine = engine;
    }

    public final void save(Contact contact, String name) {
        engine.renameContact(contact.peerId, name);
    }
}
