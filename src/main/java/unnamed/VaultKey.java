package unnamed;

// One key of the KeyVault: its id and its 32 secret bytes.
public final class VaultKey {
    public final int id;
    public final byte[] secret;

    public VaultKey(int id, byte[] secret) {
        secret.getClass();
        this.id = id;
        this.secret = secret;
    }
}
