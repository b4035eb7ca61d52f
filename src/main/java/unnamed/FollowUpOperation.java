package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * NotificationGatt's read step (kind 0): reads the node's outgoing-frame characteristic
 * (txCharacteristic). Each non-empty read queues the next one (NotificationGatt.onCharacteristicRead),
 * so the node's waiting frames are read one after another.
 */
public final class FollowUpOperation implements QueuedOperation {
    public final NotificationGatt owner;
    public final byte kind;

    public FollowUpOperation(NotificationGatt owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NotificationGatt owner = this.owner;
        BluetoothGatt gatt = owner.gatt;
        BluetoothGattCharacteristic characteristic = owner.txCharacteristic;
        if (gatt == null || characteristic == null || !owner.connected || owner.closed) {
            return Boolean.FALSE;
        }
        return gatt.readCharacteristic(characteristic);
    }
}
