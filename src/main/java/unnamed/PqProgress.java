package unnamed;

/** Progress of one side of a session's post-quantum exchange (PqOwnState / PqPeerState). */
public final class PqProgress {
    public int sentUpTo;
    public int confirmed;
    public int roundsWithoutProgress;

    public PqProgress(int sentUpTo, int confirmed, int roundsWithoutProgress) {
        this.sentUpTo = sentUpTo;
        this.confirmed = confirmed;
        this.roundsWithoutProgress = roundsWithoutProgress;
    }
}
