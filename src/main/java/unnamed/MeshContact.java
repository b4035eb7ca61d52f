package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A mesh contact as the receive path (MeshTransportHandler) reads it: one Peer of MeshSender's
 * peers list (MeshSender.contacts builds these views), with its peer id, its mesh address and keys,
 * which gives the peer's current ContactKeys or null while it has none (it may throw when the keys
 * cannot be read, like Peer.keySource).
 */
public final class MeshContact extends DeviceAddress {
    public final Peer peer;
    public final String id;
    public final String address;
    public final Function0 keys;

    public MeshContact(Peer peer) {
        super(peer.id, peer.priority);
        this.peer = peer;
        this.id = peer.id;
        this.address = peer.address;
        this.keys = () -> {
            SessionKey key = (SessionKey) peer.keySource.produce();
            return key == null ? null : new ContactKeys(key);
        };
    }

    @Override
    public Peer peer() {
        return peer;
    }
}
