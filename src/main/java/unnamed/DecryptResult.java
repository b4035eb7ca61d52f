package unnamed;

/** What DoubleRatchetSession.decryptMessage returns: the plaintext and the flags byte of its header. */
public final class DecryptResult {
    public final byte[] plaintext;
    public final int flags;

    public DecryptResult(byte[] plaintext, int flags) {
        this.plaintext = plaintext;
        this.flags = flags;
    }
}
