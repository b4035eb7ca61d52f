package unnamed;

/**
 * A row of the verify list: the peer whose keys can be checked. ActionJob kind 21 turns a tap on it
 * into a {@link VerifyPeer} in the screen's state.
 */
public final class VerifyItem {
    public final String peerId;

    public VerifyItem(String peerId) {
        this.peerId = peerId;
    }
}
