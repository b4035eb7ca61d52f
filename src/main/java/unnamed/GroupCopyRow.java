package unnamed;

/**
 * A group copy still waiting for a session with its member (ChatDbQuery): the copy's row id, the
 * original message id, the group, the text, the id it replies to, the timer, the mentions and the
 * author. ChatEngine.retryDeferredCopies resends it under the names it reads: senderId (the original
 * message id), memberA/memberB (text and reply id), counter (timer), blobs (mentions) and copyTag
 * (author).
 */
public final class GroupCopyRow {
    public final String rowId;
    public final String senderId;
    public final String groupId;
    public final String memberA;
    public final String memberB;
    public final Integer counter;
    public final String blobs;
    public final String copyTag;

    public GroupCopyRow(String rowId, String messageId, String groupId, String body, String replyTo, Integer ttl, String mentions, String author) {
        this.rowId = rowId;
        this.senderId = messageId;
        this.groupId = groupId;
        this.memberA = body;
        this.memberB = replyTo;
        this.counter = ttl;
        this.blobs = mentions;
        this.copyTag = author;
    }
}
