package unnamed;

import java.util.ArrayList;

/**
 * The keys whose per-epoch seals identify a contact's mesh chunks (MeshTransportHandler tries each
 * one): the keys the peer may seal with
 * (SessionKey.parts).
 */
public final class ContactKeys {
    public final ArrayList sealKeys;

    public ContactKeys(SessionKey key) {
        this.sealKeys = new ArrayList<>(key.parts);
    }
}
