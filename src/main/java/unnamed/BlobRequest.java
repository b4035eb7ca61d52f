package unnamed;

import kotlin.Unit;

/**
 * MeshClient.putBlob's admin step: with the node's admin reply (its session passkey) it sets
 * channel slot blobId on the node as a secondary channel named data whose key is the SHA-256 of
 * the channel secret seg; onComplete gets whether the request went out. No reply (null) gives
 * false.
 */
public final class BlobRequest implements MeshClient.ResultCallback {
    public final byte kind;
    public final int blobId;
    public final MeshClient client;
    public final MeshClient.ResultCallback onComplete;
    public final String data;
    public final byte[] seg;

    public BlobRequest(byte kind, int blobId, MeshClient client, MeshClient.ResultCallback onComplete, String data, byte[] seg) {
        this.kind = kind;
        this.blobId = blobId;
        this.client = client;
        this.onComplete = onComplete;
        this.data = data;
        this.seg = seg;
    }

    @Override
    public Object invoke(Object result) {
        ParsedEnvelope envelope = (ParsedEnvelope) result;
        boolean sent = false;
        if (envelope != null && client.connected && client.myNodeNum != 0L) {
            // Role 2 is a secondary channel.
            byte[] request = ProtoFrames.encodeRequest(blobId, data, AppUtilsKt.sha256(seg), 2, envelope.payload);
            byte[] packet = ProtoFrames.buildPacket(client.myNodeNum, 0, MeshClient.nextId(), request, 0, 192);
            sent = packet != null && client.transport.send(packet);
        }
        onComplete.onResult(Boolean.valueOf(sent));
        return Unit.INSTANCE;
    }
}
