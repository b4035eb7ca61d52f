package unnamed;

/**
 * The three keys of a nearby link under the name ActionTask reads them by ({@link TripleHolder},
 * what PrivChatKeys.deriveSessionKeys returns, is the kind in the tree): the key-confirmation MAC
 * key, then the send and receive keys.
 */
public abstract class SessionKeys {
    public final Object macKey;
    public final Object sendKey;
    public final Object recvKey;

    protected SessionKeys(Object macKey, Object sendKey, Object recvKey) {
        this.macKey = macKey;
        this.sendKey = sendKey;
        this.recvKey = recvKey;
    }
}
