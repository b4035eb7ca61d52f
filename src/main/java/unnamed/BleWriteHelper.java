package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The API 33 characteristic write that MultiTask's GATT write kind calls: the value is passed with
 * the call (default write type) and the status code comes back, 0 meaning success.
 */
public final class BleWriteHelper {
    private BleWriteHelper() {
    }

    public static int writeValue(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }
}
