package unnamed;

import java.util.List;

/** One member's vote on a group poll (votos row), read by ChatQuery kind 13: zero-based option indices. */
public final class PollVote {
    public final String messageId;
    public final String voterId;
    public final List choices;

    public PollVote(String messageId, String voterId, List choices) {
        this.messageId = messageId;
        this.voterId = voterId;
        this.choices = choices;
    }
}
