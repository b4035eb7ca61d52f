package unnamed;

/**
 * The three 32-byte keys of a nearby link (PrivChatKeys.deriveKeySet): the key-confirmation MAC
 * key, then the send and receive keys, in HKDF output order. ActionTask reads them as
 * macKey/sendKey/recvKey; SecureChannel takes the same three as a kotlin.Triple.
 */
public final class TripleHolder extends SessionKeys {
    public final byte kind;

    public TripleHolder(Object macKey, Object sendKey, Object recvKey, byte kind) {
        super(macKey, sendKey, recvKey);
        this.kind = kind;
    }
}
