package unnamed;

import java.util.ArrayList;

/**
 * The keys whose per-epoch seals identify a contact's mesh chunks (MeshTransportHandler tries each
 * one): built from the peer's current SessionKey, the key the send side seals with.
 */
public final class ContactKeys {
    public final ArrayList sealKeys;

    public ContactKeys(SessionKey key) {
        this.sealKeys = new ArrayList<>(1);
        this.sealKeys.add(key.bytes);
    }
}
