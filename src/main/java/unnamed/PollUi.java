package unnamed;

import java.util.ArrayList;

/**
 * A poll message as the chat shows it (MessageUi.poll), built by ChatEngine from the poll row and
 * its votes: question, options with counts, how many members voted, and whether we may still vote.
 */
public final class PollUi {
    public final String messageId;
    public final String question;
    public final ArrayList options;
    public final boolean multipleChoice;
    public final int totalVotes;
    public final boolean closed;
    public final boolean canVote;

    public PollUi(String messageId, String question, ArrayList options, boolean multipleChoice, int totalVotes, boolean closed, boolean canVote) {
        this.messageId = messageId;
        this.question = question;
        this.options = options;
        this.multipleChoice = multipleChoice;
        this.totalVotes = totalVotes;
        this.closed = closed;
        this.canVote = canVote;
    }
}
