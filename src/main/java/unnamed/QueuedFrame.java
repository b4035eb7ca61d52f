package unnamed;

/**
 * One mesh frame waiting in MeshSender.outbox (MeshSender.enqueue builds them): the peer it goes
 * to, the packet (sealed for the current epoch only when the send loop, TaskDispatcher kind 23,
 * takes it), and the channel slot it goes out on. The send loop reads the slot as kind and the
 * peer as message (the same peer), to key the first-send time by peer id and slot.
 */
public final class QueuedFrame {
    public final Peer peer;
    public final Packet packet;
    public final int kind;
    /** The same peer as {@link #peer}, under the name the send loop reads. */
    public final Peer message;

    public QueuedFrame(Peer peer, Packet packet, int kind) {
        this.peer = peer;
        this.packet = packet;
        this.kind = kind;
        this.message = peer;
    }
}
