package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;

/**
 * One reel as the story viewer shows it (ChatEngine.summarizeReel). For an own reel, deliveries is
 * (acked copies, copies sent) or null when no copy was sent, reactions holds one ReactionHistoryUi
 * per contact and replies counts the contacts' text replies; for others' reels they are null,
 * empty and 0. Times are in milliseconds; createdText is createdAt formatted for display.
 */
public final class ReelSummary extends ReelItem {
    public final String storyId;
    public final int index;
    public final long createdAt;
    public final long expiresAt;
    public final String caption;
    public final boolean viewed;
    public final boolean outgoing;
    public final String mediaType;
    public final String createdText;
    public final Pair deliveries;
    public final List reactions;
    public final int replies;

    public ReelSummary(String messageId, String storyId, int index, long createdAt, long expiresAt, String caption, boolean viewed,
            boolean outgoing, String mediaType, String createdText, Pair deliveries, List reactions, int replies) {
        super(messageId);
        this.storyId = storyId;
        this.index = index;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.caption = caption;
        this.viewed = viewed;
        this.outgoing = outgoing;
        this.mediaType = mediaType;
        this.createdText = createdText;
        this.deliveries = deliveries;
        this.reactions = reactions;
        this.replies = replies;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReelSummary)) return false;
        ReelSummary that = (ReelSummary) other;
        return messageId.equals(that.messageId) && storyId.equals(that.storyId) && index == that.index && createdAt == that.createdAt
                && expiresAt == that.expiresAt && caption.equals(that.caption) && viewed == that.viewed && outgoing == that.outgoing
                && Objects.equals(mediaType, that.mediaType) && createdText.equals(that.createdText) && Objects.equals(deliveries, that.deliveries)
                && reactions.equals(that.reactions) && replies == that.replies;
    }

    /** The reel as the own-stories list's row shows it (HistoryItemContent): its description, if any, and when it was made. */
    @Override
    public String toString() {
        return caption != null ? caption + "  ·  " + createdText : createdText;
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, storyId, index, createdAt, expiresAt, caption, viewed, outgoing, mediaType, createdText, deliveries, reactions, replies);
    }
}
