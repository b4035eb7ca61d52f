package unnamed;

/**
 * The tail of a received attachment split by ChatEngine: the file body, the caption from the
 * trailer ("" without one), the trailer's flag bit (v2) and the reel it belongs to, if any.
 */
public final class ParsedHeader {
    public final byte[] bodyBytes;
    public final String textValue;
    public final boolean flagged;
    public final ReelBlock reel;

    public ParsedHeader(byte[] bodyBytes, String textValue, boolean flagged, ReelBlock reel) {
        this.bodyBytes = bodyBytes;
        this.textValue = textValue;
        this.flagged = flagged;
        this.reel = reel;
    }
}
