package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * BluetoothMeshManager.connect's ready hook for a new GATT link (NotificationGatt calls it once
 * the node's services are set up): it starts the client for the node's firmware (MeshCoreClient on
 * the UART service, MeshClient otherwise), keeps it in box so the link's frames reach it, wires it
 * to the mesh sender (received app data to MeshTransportHandler, other nodes' traffic to the
 * airtime account, ActionJob 27 once the handshake is done, a state refresh when the node's names
 * or settings change), makes it the sender's transport and starts the handshake.
 */
public final class EditCommandCallback implements MessageProcessor {
    public final BluetoothMeshManager manager;
    public final BluetoothDevice device;
    public final ValueBox box;
    public final byte kind;

    public EditCommandCallback(BluetoothMeshManager manager, BluetoothDevice device, ValueBox box, byte kind) {
        this.manager = manager;
        this.device = device;
        this.box = box;
        this.kind = kind;
    }

    @Override
    public void onNodeReady(NotificationGatt node) {
        // Discovery marks a node on the UART service (MeshCore firmware).
        PacketChannel client = node.meshCore ? new MeshCoreClient(node) : new MeshClient(node);
        box.value = client;
        MeshSender sender = manager.store;
        client.setConfig(new MeshTransportHandler(sender));
        client.setHandler(new DispatchLambda(sender, client, (byte) 9));
        client.setCallback(new ActionJob(manager, client, (byte) 27));
        if (client instanceof MeshClient) {
            ((MeshClient) client).setOptions(this::refresh);
        }
        PacketChannel previous = sender.transport;
        if (previous != null && previous != client) {
            previous.reset();
        }
        sender.transport = client;
        manager.connecting = false;
        client.isActive();
    }

    /** Gives the state a new revision so the mesh screen reads the node's names and settings again. */
    public void refresh() {
        MutableStateFlow stateFlow = manager.stateFlow;
        Object curr;
        Object next;
        do {
            curr = stateFlow.getValue();
            next = MeshState.copy((MeshState) curr, false, null, null, null, false, null, null, 1 + ((MeshState) curr).retryCount, 127);
        } while (!stateFlow.compareAndSet(curr, next));
    }
}
