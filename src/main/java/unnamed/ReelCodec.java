package unnamed;

/**
 * Encodes a reel like any attachment (FileParser.encode: header, media, caption trailer), with the
 * reel block in the trailer; ChatEngine.onAttachmentReceived reads it back.
 */
public final class ReelCodec {
    private ReelCodec() {
    }

    public static byte[] encode(String mimeType, byte[] media, String caption, boolean flagged, ReelBlock reel) {
        return FileParser.encode(mimeType, media, caption, flagged, reel);
    }
}
