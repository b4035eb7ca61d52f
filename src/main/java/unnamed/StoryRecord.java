package unnamed;

/**
 * One reel of a story, own or received (a messages row of msg_type 'reel', read by TimedQuery kind
 * 1). storyId groups the clips of one story and index orders them; createdAt (published) and
 * expiresAt are in milliseconds. outgoing holds the value of mine, under the name
 * ChatEngine.summarizeReel reads.
 */
public final class StoryRecord {
    public final String id;
    public final String authorId;
    public final boolean mine;
    public final boolean outgoing;
    public final String mediaType;
    public final String caption;
    public final String storyId;
    public final int index;
    public final long createdAt;
    public final long expiresAt;
    public final boolean viewed;

    public StoryRecord(String id, String authorId, boolean mine, String mediaType, String caption, String storyId, int index,
            long createdAt, long expiresAt, boolean viewed) {
        this.id = id;
        this.authorId = authorId;
        this.mine = mine;
        this.outgoing = mine;
        this.mediaType = mediaType;
        this.caption = caption;
        this.storyId = storyId;
        this.index = index;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.viewed = viewed;
    }
}
