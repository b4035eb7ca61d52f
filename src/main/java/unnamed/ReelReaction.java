package unnamed;

/**
 * A contact's latest reaction to one of our reels (ChatQuery kind 17), read by
 * ChatEngine.summarizeReel.
 */
public final class ReelReaction {
    public final String peerId;
    public final String emoji;
    public final double createdAt;

    public ReelReaction(String peerId, String emoji, double createdAt) {
        this.peerId = peerId;
        this.emoji = emoji;
        this.createdAt = createdAt;
    }
}
