package unnamed;

/** The MIME header at the start of an attachment (FileParser.parseHeader): the type and its byte length. */
public final class FileHeader {
    public final String mimeType;
    public final int headerLength;

    public FileHeader(String mimeType, int headerLength) {
        this.mimeType = mimeType;
        this.headerLength = headerLength;
    }
}
