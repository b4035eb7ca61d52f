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

    public DerivedKeys(char[] password, byte[] salt) {
        password.getClass();
        salt.getClass();
        this.password = password;
        this.salt = salt;
    }
}
