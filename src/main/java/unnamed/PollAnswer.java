package unnamed;

import java.util.List;

/** A vote as a group VOTO message carries it (ChatEngine.recordPollVote): the poll id and the chosen option indices, without repeats. */
public final class PollAnswer {
    public final String pollId;
    public final List indices;

    public PollAnswer(String pollId, List indices) {
        this.pollId = pollId;
        this.indices = indices;
    }
}
