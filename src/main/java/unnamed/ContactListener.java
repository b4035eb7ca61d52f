package unnamed;

/** Told by ChatEngine.registerPeer when a peer becomes a contact for the first time (inviteId of the invitation used, or null). */
public interface ContactListener {
    void onContactAdded(String peerId, String inviteId);
}
