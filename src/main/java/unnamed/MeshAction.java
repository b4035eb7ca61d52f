package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * BluetoothMeshManager's small hooks, by kind. Kind 0 is the error reporter of a GATT link
 * (connect): the link failed or dropped, so the client is reset, the attempt ends and the state
 * shows the link as down with the message. Kind 1 is the mesh sender's permission gate
 * (invoke(peerId)): a contact gets mesh traffic only while its mesh switch is on
 * (isNodeConnected). Kind 2 (the sender's MeshSender.session hook) is not written here: what it
 * must do is nowhere in the tree.
 */
public final class MeshAction implements ErrorReporter, Function1, MeshSession {
    public final BluetoothMeshManager manager;
    public final byte kind;

    public MeshAction(BluetoothMeshManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void report(String message) {
        MeshSender sender = manager.store;
        PacketChannel client = sender.transport;
        if (client != null) {
            client.reset();
        }
        sender.transport = null;
        manager.connection = null;
        manager.connecting = false;
        MutableStateFlow stateFlow = manager.stateFlow;
        Object curr;
        Object next;
        do {
            curr = stateFlow.getValue();
            MeshState state = (MeshState) curr;
            next = MeshState.copy(state, false, null, null,
                    state.address == null ? ConnectionState.SIN_NODO : ConnectionState.DESCONECTADO, false, null, message, 0, 183);
        } while (!stateFlow.compareAndSet(curr, next));
    }

    @Override
    public Object invoke(Object peerId) {
        return Boolean.valueOf(manager.isNodeConnected((String) peerId));
    }
}
