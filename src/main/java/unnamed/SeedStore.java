package unnamed;

/**
 * The post-quantum side of a ratchet session (DoubleRatchetSession.ratchetKdf; RatchetUtils
 * stores it as "pq"): the seeds each DH step may mix into the ratchet KDF (incoming for the receive
 * chain, outgoing for the send chain), the exchange state saved with the session (own and peer),
 * since when it is active and whether it opens envelopes. PqState is the same value under the name
 * RatchetUtils builds it by.
 */
public class SeedStore {
    public final IncomingSeed incoming;
    public final OutgoingSeed outgoing;
    public final PqOwnState own;
    public final PqPeerState peer;
    public long activeSince;
    public boolean opensEnvelopes;
    /** Set when a seed is consumed, so the owner knows the state must be saved again. */
    public boolean changed;

    public SeedStore() {
        this(PqOwnState.empty(), PqPeerState.empty(), 0L, false);
    }

    public SeedStore(PqOwnState own, PqPeerState peer, long activeSince, boolean opensEnvelopes) {
        this.incoming = new IncomingSeed();
        this.outgoing = new OutgoingSeed();
        this.own = own;
        this.peer = peer;
        this.activeSince = activeSince;
        this.opensEnvelopes = opensEnvelopes;
    }

    public final void markChanged() {
        this.changed = true;
    }

    /** The incoming seed fed one receive step: the pending secret saved for it is spent too. */
    public final void incomingUsed() {
        this.peer.pendingSecret = null;
    }

    /** The outgoing seed fed one send step: the pending secret saved for it is spent too. */
    public final void outgoingUsed() {
        this.own.pendingSecret = null;
    }

    public final SeedStore copy() {
        SeedStore copy = new SeedStore(own.copy(), peer.copy(), activeSince, opensEnvelopes);
        incoming.copyInto(copy.incoming);
        outgoing.copyInto(copy.outgoing);
        copy.changed = changed;
        return copy;
    }
}
