package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MeshCoreClient's reply handlers about the node's channel slots, picked by kind. Kind 0 takes the
 * device-info reply (code 13), whose byte at position slot (3) is the number of channel slots the
 * node has: our eight channels take the last eight (baseSlot), and the link is ready, which runs
 * the ready hook (setCallback) and the change hook. Kind 1 takes the reply to clearing channel
 * slot slot (pruneStaleChannels): on OK (code 0) the slot no longer counts as holding a key.
 */
public final class SlotCallback implements Function1 {
    public final MeshCoreClient client;
    public final int slot;
    public final byte kind;

    public SlotCallback(MeshCoreClient client, int slot, byte kind) {
        this.client = client;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        MeshCoreClient client = this.client;
        byte[] frame = (byte[]) reply;
        if (kind == 0) {
            if (frame == null || frame.length <= slot || (frame[0] & 0xff) != 13) {
                client.logThrottled("El nodo MeshCore no dio la información del equipo");
                return Unit.INSTANCE;
            }
            int channels = frame[slot] & 0xff;
            if (channels < 8) {
                client.logThrottled("El nodo MeshCore tiene " + channels + " canales; hacen falta 8");
                return Unit.INSTANCE;
            }
            client.baseSlot = channels;
            client.retryCount = 0;
            client.ready = true;
            Function0 ready = client.callback;
            if (ready != null) {
                ready.invoke();
            }
            PacketOptions options = client.options;
            if (options != null) {
                options.notifyChanged();
            }
            return Unit.INSTANCE;
        }
        if (frame != null && frame.length > 0 && frame[0] == 0) {
            MutexLock lock = client.lock;
            lock.lock();
            try {
                client.slotChannelKeys.remove(slot);
            } finally {
                lock.unlock();
            }
        } else {
            client.logThrottled("El nodo MeshCore no vació la ranura " + slot);
        }
        return Unit.INSTANCE;
    }
}
