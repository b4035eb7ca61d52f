package unnamed;

/**
 * One pair key of a contact (a claves_par row) under the name DispatchTask3 reads it by (kinds 7
 * and 8 cast the rows of ChatDbQuery kind 12 to it and read id, own and status). The rows are built
 * as KeyRow, which extends this class. Seeds are made by one side of the pair (own on that side,
 * "pendiente" until the peer echoes them, then "confirmada") and stored as "recibida" on the other.
 */
public class PeerKey {
    public final int id;
    public final byte[] seed;
    public final boolean own;
    public final String state;
    /** The same value as state, under the name DispatchTask3 reads. */
    public final String status;
    /** Seconds since the epoch. */
    public final double createdAt;

    public PeerKey(int id, byte[] seed, boolean own, String state, double createdAt) {
        this.id = id;
        this.seed = seed;
        this.own = own;
        this.state = state;
        this.status = state;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // The seed stays out of logs.
        return getClass().getSimpleName() + "(id=" + id + ", own=" + own + ", state=" + state + ", createdAt=" + createdAt + ")";
    }
}
