package unnamed;

/**
 * The opened header of an "En persona" bundle (ChatEngine.unsealPendingEnvelopes): the key of the
 * sealed body and the number of envelopes in it, filled in once the header opens.
 */
public final class SealHeader {
    public byte[] key;
    public int count;

    public SealHeader(int count, int reserved) {
        this.count = count;
    }
}
