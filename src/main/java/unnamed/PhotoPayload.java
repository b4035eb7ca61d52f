package unnamed;

/** A group photo from a FOTO control (PayloadCodec.parsePhoto): the photo version and the image bytes. */
public final class PhotoPayload {
    public final long version;
    public final byte[] data;

    public PhotoPayload(long version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
