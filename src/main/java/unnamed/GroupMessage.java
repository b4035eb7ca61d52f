package unnamed;

/**
 * A decoded group message body (GroupCodec.decodeGroupMessage / decodeGroupMessageV2; ChatEngine's
 * handleGroupMessage, isNewAuthor, orphan restore): the message's id (first 16 bytes, hex), the id
 * of the same author's previous message in the group (second 16 bytes in v2, null in v1; stored as
 * anterior_autor) and the body. Aliases hold the value of the field they follow.
 */
public final class GroupMessage {
    public final String messageId;
    /** = messageId: where isNewAuthor starts following the author's chain. */
    public final String author;
    public final String previousAuthor;
    /** = previousAuthor. */
    public final String previousId;
    public final byte[] body;
    /** = body. */
    public final byte[] plaintext;

    public GroupMessage(String messageId, String previousAuthor, byte[] body) {
        this.messageId = messageId;
        this.author = messageId;
        this.previousAuthor = previousAuthor;
        this.previousId = previousAuthor;
        this.body = body;
        this.plaintext = body;
    }
}
