package unnamed;

import java.util.Objects;

/**
 * The quoted message shown above a reply (ChatEngine.buildMessageItems): the replied message's id
 * and text, whether it was ours, and whether it is a reel (the text is then the reel's caption).
 */
public final class ReplyPreview {
    public final String messageId;
    public final String text;
    public final boolean outgoing;
    public final boolean isReel;

    public ReplyPreview(String messageId, String text, boolean outgoing, boolean isReel) {
        this.messageId = messageId;
        this.text = text;
        this.outgoing = outgoing;
        this.isReel = isReel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyPreview)) return false;
        ReplyPreview that = (ReplyPreview) other;
        return messageId.equals(that.messageId) && text.equals(that.text) && outgoing == that.outgoing && isReel == that.isReel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, text, outgoing, isReel);
    }
}
