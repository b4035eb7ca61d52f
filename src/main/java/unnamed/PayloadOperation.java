package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;

/**
 * NotificationGatt's write step (sendFrame): writes one frame, with response, to the node's write
 * characteristic: the UART service's (writeCharacteristic) on a MeshCore node, the node service's
 * (rxCharacteristic) otherwise. onCharacteristicWrite then ends the operation.
 */
public final class PayloadOperation implements QueuedOperation {
    public final NotificationGatt owner;
    public final byte[] payload;
    public final byte kind;

    public PayloadOperation(NotificationGatt owner, byte[] payload, byte kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NotificationGatt owner = this.owner;
        BluetoothGatt gatt = owner.gatt;
        BluetoothGattCharacteristic characteristic = owner.meshCore ? owner.writeCharacteristic : owner.rxCharacteristic;
        if (gatt == null || characteristic == null || !owner.connected || owner.closed) {
            return Boolean.FALSE;
        }
        int writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        if (Build.VERSION.SDK_INT >= 33) {
            return gatt.writeCharacteristic(characteristic, payload, writeType) == 0;
        }
        characteristic.setWriteType(writeType);
        characteristic.setValue(payload);
        return gatt.writeCharacteristic(characteristic);
    }
}
