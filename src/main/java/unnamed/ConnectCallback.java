package unnamed;

/**
 * BluetoothMeshManager.connect's frame listener for a new GATT link: hands each frame from the
 * node to the client kept in box (MeshClient or MeshCoreClient, put there once the link is set
 * up); frames that come before that are dropped.
 */
public final class ConnectCallback implements NodeMessageListener {
    public final ValueBox box;
    public final byte kind;

    public ConnectCallback(ValueBox box, byte kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public void onMessage(byte[] frame) {
        Object client = box.value;
        if (client instanceof PacketChannel) {
            ((PacketChannel) client).write(frame);
        }
    }
}
