package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes a contact row with its identity keys (ChatEngine.registerPeer, processInvite): a new row,
 * or an update of name, address, keys and verified flag of an existing one, which also stops it
 * being expired.
 */
public final class ContactInsert implements Function0 {
    public final ChatDatabase store;
    public final String peerId;
    public final String name;
    public final String address;
    public final PublicIdentity identity;
    public final boolean verified;

    public ContactInsert(ChatDatabase store, String peerId, String name, String address, PublicIdentity identity, boolean verified) {
        this.store = store;
        this.peerId = peerId;
        this.name = name;
        this.address = address;
        this.identity = identity;
        this.verified = verified;
    }

    @Override
    public final Object invoke() {
        PublicIdentity identity = this.identity;
        this.store.db.execute("INSERT INTO contacts (peer_id, display_name, onion_address, identity_ed25519, identity_x25519, identity_mldsa, verified, caducado)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 0) ON CONFLICT(peer_id) DO UPDATE SET display_name = excluded.display_name,"
                + " onion_address = excluded.onion_address, identity_ed25519 = excluded.identity_ed25519,"
                + " identity_x25519 = excluded.identity_x25519, identity_mldsa = excluded.identity_mldsa,"
                + " verified = excluded.verified, caducado = 0",
                new Object[]{this.peerId, this.name, this.address, identity.ed25519Public, identity.x25519Public, identity.mlDsaPublic, this.verified ? 1 : 0});
        return Unit.INSTANCE;
    }
}
