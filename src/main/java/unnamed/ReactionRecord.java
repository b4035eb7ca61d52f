package unnamed;

/**
 * One stored reaction (ChatQuery kind 8, ChatDatabase.reactions): the message it answers, the
 * emoji (empty when the author took the reaction back), whether it is our own, its author and
 * time. Files read the same values under different names; each alias holds the value of the field
 * it follows.
 */
public final class ReactionRecord {
    public final String messageId;
    public final String emoji;
    public final String reaction;
    public final boolean outgoing;
    public final boolean mine;
    public final boolean own;
    public final boolean active;
    public final String senderId;
    public final double createdAt;

    public ReactionRecord(String messageId, String emoji, boolean outgoing, String senderId, double createdAt) {
        this.messageId = messageId;
        this.emoji = emoji;
        this.reaction = emoji;
        this.outgoing = outgoing;
        this.mine = outgoing;
        this.own = outgoing;
        this.active = outgoing;
        this.senderId = senderId;
        this.createdAt = createdAt;
    }
}
