package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * BluetoothMeshManager's channel-use hook for the mesh sender (MeshSender.connection, kind 19):
 * invoke(peerId, slot), called through MeshSender.signalCallback when a contact's chunk arrives on a
 * channel slot. When that slot is the one stored for the contact, the contact is marked as using
 * our channel (TaggedHolder.markSlotInUse: the "malla_usa_" marker that listNodes shows as LA_USA).
 * Kind 19 is the only kind constructed in the tree.
 */
public final class WeightComparator implements Function2, SignalCallback {
    public final Object payload;
    public final byte kind;

    public WeightComparator(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object peerId, Object slot) {
        BluetoothMeshManager manager = (BluetoothMeshManager) payload;
        manager.meshClient.markSlotInUse(((Number) slot).intValue(), (String) peerId);
        return Unit.INSTANCE;
    }

    @Override
    public void onSignal(String peerId, Integer slot) {
        invoke(peerId, slot);
    }
}
