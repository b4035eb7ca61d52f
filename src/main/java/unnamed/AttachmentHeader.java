package unnamed;

/** The parsed header of an attachment (AttachmentCodec.parseHeader): its MIME type and byte length. */
public final class AttachmentHeader {
    public final String mediaType;
    public final String mimeType;
    public final int headerLength;

    public AttachmentHeader(String mediaType, int headerLength) {
        this.mediaType = mediaType;
        this.mimeType = mediaType;
        this.headerLength = headerLength;
    }
}
