package unnamed;

/** SeedStore under the name RatchetUtils.deserializeRatchetState builds it by. */
public final class PqState extends SeedStore {
    public PqState() {
        super();
    }

    public PqState(PqOwnState own, PqPeerState peer, long activeSince, boolean opensEnvelopes) {
        super(own, peer, activeSince, opensEnvelopes);
    }
}
