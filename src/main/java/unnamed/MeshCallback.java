package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * BluetoothMeshManager's supplier of the radio link: get() returns the link the mesh sender is
 * using right now (MeshSender.transport, a PacketChannel), or null while no node is connected.
 * The manager hands it (kind 0) to its slot store, TaggedHolder kind 7, which asks it before
 * setting up a channel on the node.
 * Kind 19 (ActionJob kind 27, built without an owner) is the result callback of
 * TaggedHolder.requestStreamSetup when a MeshCore node becomes ready and every own channel slot is
 * set up on it again: it gets whether the node took the channel, and logs a refusal.
 * Kind 1 is the mesh sender's peers supplier (MeshSender.peers, invoke()): each call lists the
 * manager's current contacts (not the own notes chat, not expired, with a stored address) as Peer:
 * peer id, the address the engine sends to (store.getText), the pair's shared keys (ActionJob kind
 * 26, read anew on each use) and the contact's mesh channel slot (readChannelIndex).
 */
public final class MeshCallback implements Function1, Function0 {
    public final Object owner;
    public final byte kind;

    public MeshCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MeshCallback(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object taken) {
        // Kind 19: the node did not take the channel (no ready link, or it answered with an error).
        if (!Boolean.TRUE.equals(taken)) {
            Logger2.INSTANCE.log(LogLevel.AVISO, "ClienteMeshCore", "Canal propio no restaurado en el nodo", null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Kind 1: the peers supplier.
        BluetoothMeshManager manager = (BluetoothMeshManager) owner;
        ChatEngine engine = manager.repository;
        ArrayList peers = new ArrayList();
        for (Object item : ((ChatState3) engine.state.getValue()).contacts) {
            Contact contact = (Contact) item;
            if (contact.isSelf || contact.expired) {
                continue;
            }
            String peerId = contact.peerId;
            String address = engine.store.getText(peerId);
            if (address == null) {
                continue;
            }
            // The pair's shared keys (ActionJob kind 26): the frame key and every key the contact may seal with.
            Peer.KeySource keys = () -> {
                EncodedPayload shared = (EncodedPayload) new ActionJob(manager, contact, (byte) 26).invoke();
                return shared == null ? null : new SessionKey(shared.head, shared.parts);
            };
            peers.add(new Peer(peerId, address, keys, manager.meshClient.readChannelIndex(peerId)));
        }
        return peers;
    }

    public Object get() {
        return ((BluetoothMeshManager) owner).store.transport;
    }
}
