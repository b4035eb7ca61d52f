package unnamed;

/**
 * The message row under the name the query classes (ChatQuery, ChatDbQuery) build it with; the
 * fields are MessageRow's.
 */
public final class MessageRecord2 extends MessageRow {
    public MessageRecord2(String id, String peerId, boolean outgoing, String body, String msgType, String state,
            int attemptCount, double createdAt, String replyTo, String sender, String caption, boolean pinned,
            boolean pending, Double reminder, Double scheduled, boolean edited, boolean remoteDeleted,
            boolean remoteDeletedForAll, int viewOnce, String mentions, boolean mentionsMe, int headerBytes,
            int tailBytes, String reelId, int reelIndex, long reelPublished, long reelExpiresAt, boolean reelSeen,
            String previousAuthor, boolean gap, int delivered) {
        super(id, peerId, outgoing, body, msgType, state, attemptCount, createdAt, replyTo, sender,
                caption, pinned, pending, reminder, scheduled, edited, remoteDeleted, remoteDeletedForAll,
                viewOnce, mentions, mentionsMe, headerBytes, tailBytes, reelId, reelIndex, reelPublished,
                reelExpiresAt, reelSeen, previousAuthor, gap, delivered);
    }
}
