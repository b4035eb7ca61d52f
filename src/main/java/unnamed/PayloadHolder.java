package unnamed;

/**
 * A file ready to send: its name and its bytes. Made by AppTheme.prepareUpload (a photo turned
 * upright and re-encoded as "foto-<time>.jpg") and AppUtilsKt2.readAttachment (a picked file);
 * PollAction sends it with ChatEngine.sendAttachment. Callers read the pair as name/bytes or
 * first/second.
 */
public final class PayloadHolder {
    public final String name;
    public final byte[] bytes;
    public final String first;
    public final byte[] second;

    public PayloadHolder(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
        this.first = name;
        this.second = bytes;
    }
}
