package unnamed;

/**
 * The migration archive (mudanza) constants under the name PaintWrapper reads them by: the same
 * arrays PrivChatExporter writes with (header magic and the associated-data prefix).
 */
public final class ChatExporter {
    public static final byte[] MAGIC_HEADER = PrivChatExporter.MAGIC_HEADER;
    public static final byte[] SALT = PrivChatExporter.SALT;

    private ChatExporter() {
    }
}
