package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * One command queued for the MeshCore node (MeshCoreClient.enqueue): the frame to send, the reply
 * codes that answer it (MeshCoreClient.write stores a frame whose first byte is one of them) and
 * the callback handed that reply, or null when none came in time (CameraQuirksSupplier kind 11).
 */
public final class OutgoingPacket implements MeshOrder {
    public final byte[] payload;
    public final Set slots;
    public final Function1 callback;

    public OutgoingPacket(byte[] payload, Set slots, Function1 callback) {
        this.payload = payload;
        this.slots = slots;
        this.callback = callback;
    }
}
