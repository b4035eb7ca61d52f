package unnamed;

/**
 * The two keys TaggedHolder2.deriveKeys makes from db_key.bin (and the PIN in PIN mode): the
 * SQLCipher key as 64 hex chars ({@code password}) and the 32-byte content key ({@code salt}) that
 * seals the identity files, attachments and channel material. ChatManager holds one while the app
 * is unlocked, checks a PIN against {@code password} and rekeys to a new pair.
 */
public final class DerivedKeys {
    public final char[] password;
    public final byte[] salt;
    /** The content key ({@code salt}) under the name DeviceMigration reads. */
    public final byte[] key;
    // The keys a session handshake derives (HandshakeKdf.derive), used to seed a DoubleRatchetSession.
    public final byte[] rootKey;
    public final byte[] sendingChainKey;
    public final byte[] receivingChainKey;
    public final byte[] sendingHeaderKey;
    public final byte[] receivingHeaderKey;

    public DerivedKeys(char[] password, byte[] salt) {
        password.getClass();
        salt.getClass();
        this.password = password;
        this.salt = salt;
        this.key = salt;
        this.rootKey = null;
        this.sendingChainKey = null;
        this.receivingChainKey = null;
        this.sendingHeaderKey = null;
        this.receivingHeaderKey = null;
    }

    /** Handshake keys; password and salt stay null. */
    public DerivedKeys(byte[] rootKey, byte[] sendingChainKey, byte[] receivingChainKey, byte[] sendingHeaderKey, byte[] receivingHeaderKey) {
        this.password = null;
        this.salt = null;
        this.key = null;
        this.rootKey = rootKey;
        this.sendingChainKey = sendingChainKey;
        this.receivingChainKey = receivingChainKey;
        this.sendingHeaderKey = sendingHeaderKey;
        this.receivingHeaderKey = receivingHeaderKey;
    }
}
