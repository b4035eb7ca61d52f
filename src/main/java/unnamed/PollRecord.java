package unnamed;

import java.util.List;

/** A stored poll (encuestas row) of a group, read by ChatQuery kind 12 for ChatEngine's message list. */
public final class PollRecord {
    public final String id;
    /** encuestas.autor: the member who opened the poll; null for older rows. */
    public final String author;
    public final List options;
    public final boolean multipleChoice;
    public final boolean closed;
    /** multipleChoice under the name ChatEngine.recordPollVote reads. */
    public final boolean isModerator;
    /**
     * author under the name ChatEngine's group message list reads: null for a poll we opened
     * ourselves (PollAction stores autor as null), else the member who opened it. A poll that is
     * not ours may only be closed from a group we own, as ChatEngine's close handling requires of
     * the sender (the recorded author or the group owner).
     */
    public final String restriction;

    public PollRecord(String id, String author, List options, boolean multipleChoice, boolean closed) {
        this.id = id;
        this.author = author;
        this.options = options;
        this.multipleChoice = multipleChoice;
        this.closed = closed;
        this.isModerator = multipleChoice;
        this.restriction = author;
    }
}
