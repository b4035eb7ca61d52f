package unnamed;

/**
 * The attachment body format under the name ChatEngine uses: MIME header, file bytes, then the
 * caption trailer (optional flags and reel block, magic, version). AttachmentCodec writes and
 * reads it; this only forwards, so both names give the same bytes.
 */
public final class FileParser {
    public static final byte[] EMPTY = AttachmentCodec.EMPTY;

    private FileParser() {
    }

    public static byte[] encode(String mime, byte[] body, String caption, boolean viewOnce, ReelBlock reel) {
        return AttachmentCodec.encode(mime, body, caption, viewOnce, reel);
    }

    /** The same encoding; ChatEngine.handleIncomingMessage calls it under this name when it shares reels. */
    public static byte[] parseAttachment(String mime, byte[] body, String caption, boolean viewOnce, ReelBlock reel) {
        return encode(mime, body, caption, viewOnce, reel);
    }

    public static byte[] encodeMime(String mime) {
        return AttachmentCodec.encodeMime(mime);
    }

    public static byte[] encodeCaption(String caption, boolean viewOnce, ReelBlock reel) {
        return AttachmentCodec.encodeCaption(caption, viewOnce, reel);
    }

    /** Null when the data does not start with a readable header. */
    public static FileHeader parseHeader(byte[] data) {
        AttachmentHeader header = AttachmentCodec.parseHeader(data);
        return header == null ? null : new FileHeader(header.mimeType, header.headerLength);
    }
}
