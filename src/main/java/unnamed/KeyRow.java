package unnamed;

/**
 * One pair key of a contact (a claves_par row, ChatDbQuery kind 12). Seeds are made by one side of
 * the pair (own on that side, "pendiente" until the peer echoes them, then "confirmada") and
 * stored as "recibida" on the other.
 */
public final class KeyRow {
    public final int id;
    public final byte[] seed;
    public final boolean own;
    public final String state;
    public final String status;
    /** Seconds since the epoch. */
    public final double createdAt;

    public KeyRow(int id, byte[] seed, boolean own, String state, double createdAt) {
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
        return "KeyRow(id=" + id + ", own=" + own + ", state=" + state + ", createdAt=" + createdAt + ")";
    }
}
