package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reply handler for setting one of our channels on the MeshCore node (MeshCoreClient.buildPacket):
 * on OK (code 0) it records the key for the node slot and for our channel index, so incoming
 * datagrams on that slot are matched to the channel, and tells the caller TRUE; otherwise FALSE.
 */
public final class PacketCallback implements Function1 {
    public final MeshCoreClient client;
    public final Function1 callback;
    public final int channel;
    public final byte[] key;
    public final int nodeSlot;

    public PacketCallback(MeshCoreClient client, Function1 callback, int channel, byte[] key, int nodeSlot) {
        this.client = client;
        this.callback = callback;
        this.channel = channel;
        this.key = key;
        this.nodeSlot = nodeSlot;
    }

    @Override
    public Object invoke(Object reply) {
        byte[] frame = (byte[]) reply;
        boolean ok = frame != null && frame.length > 0 && frame[0] == 0;
        if (ok) {
            MutexLock lock = client.lock;
            lock.lock();
            try {
                client.slotChannelKeys.put(nodeSlot, key);
                client.channelKeysByIndex.put(channel, key);
            } finally {
                lock.unlock();
            }
        } else {
            client.logThrottled("El nodo MeshCore no aceptó el canal " + channel + " (ranura " + nodeSlot + ")");
        }
        callback.invoke(ok);
        return Unit.INSTANCE;
    }
}
