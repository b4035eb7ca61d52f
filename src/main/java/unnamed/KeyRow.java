package unnamed;

/**
 * One pair key of a contact (a claves_par row, ChatDbQuery kind 12). Seeds are made by one side of
 * the pair (own on that side, "pendiente" until the peer echoes them, then "confirmada") and
 * stored as "recibida" on the other. The fields live in PeerKey, the name DispatchTask3 reads the
 * same rows by.
 */
public final class KeyRow extends PeerKey {
    public KeyRow(int id, byte[] seed, boolean own, String state, double createdAt) {
        super(id, seed, own, state, createdAt);
    }
}
