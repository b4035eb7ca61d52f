package unnamed;

/**
 * How many authors reacted to a message with one emoji, and whether we are among them
 * (ChatEngine.withReactions puts a list of these on each MessageItem).
 */
public final class ReactionCount {
    public final String emoji;
    public final int count;
    public final boolean mine;
    /** mine under the name the group chat's reaction row (ChatComponents.showMessageItem) reads. */
    public final boolean selected;

    public ReactionCount(String emoji, int count, boolean mine) {
        this.emoji = emoji;
        this.count = count;
        this.mine = mine;
        this.selected = mine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReactionCount)) return false;
        ReactionCount that = (ReactionCount) other;
        return emoji.equals(that.emoji) && count == that.count && mine == that.mine;
    }

    @Override
    public int hashCode() {
        return (emoji.hashCode() * 31 + count) * 31 + Boolean.hashCode(mine);
    }
}
