package unnamed;

/**
 * What the greeting panel of ComposableLambda kind 8 reads about a peer: a count (f) and whether
 * the peer is blocked (g). A blocked peer or a positive count shows only a status line ("blocked"
 * or "greeting sent"). Nothing in the tree creates one.
 */
public final class PeerSummary {
    public final int f;
    public final boolean g;

    public PeerSummary(int f, boolean g) {
        this.f = f;
        this.g = g;
    }
}
