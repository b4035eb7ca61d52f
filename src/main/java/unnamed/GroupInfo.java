package unnamed;

import java.util.List;

/**
 * A group poll as stored in encuestas (ChatQuery kind 12): id, author, options, whether several
 * options may be chosen and whether it is closed. ChatEngine.recordPollVote reads multiple under
 * the name isModerator.
 */
public final class GroupInfo {
    public final String id;
    public final String author;
    public final List options;
    public final boolean multiple;
    public final boolean isModerator;
    public final boolean closed;

    public GroupInfo(String id, String author, List options, boolean multiple, boolean closed) {
        this.id = id;
        this.author = author;
        this.options = options;
        this.multiple = multiple;
        this.isModerator = multiple;
        this.closed = closed;
    }
}
