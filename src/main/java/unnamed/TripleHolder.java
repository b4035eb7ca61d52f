package unnamed;

/**
 * The three 32-byte keys of a nearby link (PrivChatKeys.deriveKeySet): the key-confirmation MAC
 * key, then the send and receive keys, in HKDF output order. ActionTask reads them as
 * macKey/sendKey/recvKey; SecureChannel takes the same three as a kotlin.Triple.
 */
public final class TripleHolder {
    public final Object macKey;
    public final Object sendKey;
    public final Object recvKey;
    public final byte kind;

    public TripleHolder(Object macKey, Object sendKey, Object recvKey, byte kind) {
        this.macKey = macKey;
        this.sendKey = sendKey;
        this.recvKey = recvKey;
        this.kind = kind;
    }
}
