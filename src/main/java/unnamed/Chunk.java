package unnamed;

/**
 * The fields are final, but payload holds the caller's array without copying it.
 */
public final class Chunk {
    public final int version;
    public final byte[] payload;
    public final boolean compressed;

    public Chunk(int version, byte[] payload, boolean compressed) {
        this.version = version;
        this.payload = payload;
        this.compressed = compressed;
    }
}
