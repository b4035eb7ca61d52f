package unnamed;

import kotlin.Unit;

/**
 * MeshClient.requestChannel's admin step: with the node's admin reply (its session passkey) it
 * frees channel slot index on the node (channel disabled, no name, no key) so the slot can be
 * given to one of our channels; the callback gets whether the request went out. No reply (null)
 * gives false.
 */
public final class ChannelRequest implements MeshClient.ResultCallback {
    public final MeshClient client;
    public final BooleanCallback callback;
    public final int index;
    public final byte kind;

    public ChannelRequest(MeshClient client, BooleanCallback callback, int index, byte kind) {
        this.client = client;
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ParsedEnvelope envelope = (ParsedEnvelope) result;
        boolean sent = false;
        if (envelope != null && client.connected && client.myNodeNum != 0L) {
            byte[] request = ProtoFrames.encodeRequest(index, "", new byte[0], 0, envelope.payload);
            byte[] packet = ProtoFrames.buildPacket(client.myNodeNum, 0, MeshClient.nextId(), request, 0, 192);
            sent = packet != null && client.transport.send(packet);
        }
        callback.onComplete(Boolean.valueOf(sent));
        return Unit.INSTANCE;
    }
}
